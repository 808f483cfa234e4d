/*
 * Every callback has an empty default body, so an observer overrides only the app-level events it
 * cares about and ignores the rest.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * An observer of the whole app's lifecycle: first activity created, started and resumed, and the
 * app paused (no activity resumed), stopped (none started) and destroyed (none left).
 */
public interface Resource {
    default void onAppCreated() {}

    default void onAppStarted() {}

    default void onAppResumed() {}

    default void onAppStopped() {}

    default void onAppDestroyed() {}

    default void onAppPaused() {}
}
