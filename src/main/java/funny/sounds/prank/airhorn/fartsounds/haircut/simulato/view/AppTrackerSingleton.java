/*
 * Holds the process-wide tracker in a static field.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * The one activity tracker of the process, created by the first activity callback.
 */
public final class AppTrackerSingleton {
    /**
     * volatile, so a tracker stored on one thread is seen by others without locking.
     */
    public static volatile AppTrackerSingleton instance;
}
