package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * An observer of the whole app's lifecycle: first activity created, started and resumed, the app
 * going to the foreground or background, and the release of its first-start hold.
 */
public interface Resource {
    default void onAppCreated() {}

    default void onAppStarted() {}

    default void onAppResumed() {}

    default void onForeground() {}

    default void onBackground() {}

    default void release() {}
}
