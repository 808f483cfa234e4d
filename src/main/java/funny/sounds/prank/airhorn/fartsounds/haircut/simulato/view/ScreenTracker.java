/*
 * Static, stateless helpers built on Math.min and Math.max.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Keeps counters and positions inside their range.
 */
public final class ScreenTracker {
    private ScreenTracker() {}

    /** The count, held at max once it gets there. */
    public static int cap(int count, int max) {
        // There is no lower bound: cap(-3, 10) returns -3.
        return Math.min(count, max);
    }

    /** The value kept within 0..max. */
    public static int clampInt(int value, int max) {
        // clampInt(15, 10) is 10 and clampInt(-2, 10) is 0. A negative max always yields 0,
        // because min is applied before max.
        return Math.max(0, Math.min(value, max));
    }

    /**
     * A NaN value gives NaN, because Math.min and Math.max pass NaN through.
     */
    public static float clampFloat(float value, float max) {
        return Math.max(0f, Math.min(value, max));
    }
}
