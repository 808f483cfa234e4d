/*
 * Keeps the foreground flag and the time the app went to the background in the shared StateHolder.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Records in the state holder whether the app is in the foreground and since when it is not.
 */
public final class BackgroundTracker implements Resource {
    public final StateHolder state;

    public BackgroundTracker(StateHolder state) {
        this.state = state;
    }

    @Override
    public void onAppStarted() {
        // Leaves backgroundSince unchanged, so it is only meaningful while foreground is false.
        state.foreground = true;
    }

    @Override
    public void onAppStopped() {
        // The flag is cleared before the time is stamped; both go into the same state object.
        state.foreground = false;
        state.backgroundSince = System.currentTimeMillis();
    }
}
