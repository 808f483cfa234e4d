package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface PlayerEventListener {
    // Player callbacks; a listener overrides the ones it needs.
    default void onStateChanged() {
    }

    default void onStateSettled() {
    }

    default void onCleared() {
    }

    default void onStarted() {
    }

    default void onStopped() {
    }
}
