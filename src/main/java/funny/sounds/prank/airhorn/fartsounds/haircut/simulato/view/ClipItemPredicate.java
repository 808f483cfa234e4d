/*
 * Adapts a java.util.function.Predicate over ClipData.Item to the androidx Predicate type by
 * casting each tested object before delegating to it. and, or and negate build combined predicates
 * through PredicateDefaults, with this instance as one side.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class ClipItemPredicate implements Predicate {
    public final java.util.function.Predicate delegate;

    public ClipItemPredicate(java.util.function.Predicate predicate) {
        this.delegate = predicate;
    }

    public final Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    public final Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // An argument that is not a ClipData.Item fails this cast with ClassCastException.
        return this.delegate.test((ClipData.Item) obj);
    }
}
