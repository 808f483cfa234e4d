/*
 * Static helpers that build combined androidx Predicates from existing ones.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.core.util.Predicate;

import java.util.Objects;

/**
 * The and/negate/or combinators of a predicate (androidx core 1.6.0's Predicate has only test).
 */
public final class PredicateDefaults {

    public static Predicate and(Predicate self, Predicate other) {
        // other is checked when the predicate is built, so a null fails now instead of on the
        // first test; self is not checked.
        Objects.requireNonNull(other);
        return new CombinedPredicate(self, other);
    }

    public static Predicate negate(Predicate self) {
        return obj -> !self.test(obj);
    }

    public static Predicate or(Predicate self, Predicate other) {
        Objects.requireNonNull(other);
        // Short-circuits: other is not asked when self already holds.
        return obj -> self.test(obj) || other.test(obj);
    }

    /** The test of the predicate that and() builds: both must hold, the second asked only if the first does. */
    public static boolean testCombined(Predicate first, Predicate second, Object obj) {
        return first.test(obj) && second.test(obj);
    }
}
