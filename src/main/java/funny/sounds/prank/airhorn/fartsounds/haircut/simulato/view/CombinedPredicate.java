/*
 * A predicate built from two others: test hands both of them and the input to
 * PredicateDefaults.testCombined, and and, negate and or wrap this predicate in new composed
 * predicates.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {
    public final Predicate first;
    public final Predicate second;

    public CombinedPredicate(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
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

    @Override
    public final boolean test(Object obj) {
        // How first and second are joined is decided inside testCombined, not here.
        return PredicateDefaults.testCombined(this.first, this.second, obj);
    }
}
