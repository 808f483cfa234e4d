/*
 * Fans out the application's lifecycle events to whichever of the app's listeners are
 * AdEventListeners.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.ArrayList;

/**
 * Passes the whole app's lifecycle to the ad listeners the application keeps: created, started,
 * resumed, stopped (no screen started any more) and destroyed (no screen left).
 */
public final class AppEventRelay implements Resource {
    public final NetworkChecker app;

    public AppEventRelay(NetworkChecker app) {
        this.app = app;
    }

    /**
     * Snapshots app.listeners before looping, so a listener that adds or removes listeners during
     * dispatch does not make the loop throw ConcurrentModificationException.
     */
    private ArrayList<AdEventListener> listeners() {
        ArrayList<AdEventListener> list = new ArrayList<>();
        // The copy keeps the registration order, so listeners hear each event in the order they
        // were added.
        for (Object listener : new ArrayList<>(app.listeners)) {
            // Entries of other types are skipped silently.
            if (listener instanceof AdEventListener) list.add((AdEventListener) listener);
        }
        return list;
    }

    @Override
    public void onAppCreated() {
        // Each event builds a fresh snapshot, so a listener added after one event still hears the
        // next.
        for (AdEventListener listener : listeners()) listener.onAppCreated();
    }

    @Override
    public void onAppStarted() {
        for (AdEventListener listener : listeners()) listener.onAppStarted();
    }

    @Override
    public void onAppResumed() {
        for (AdEventListener listener : listeners()) listener.onAppResumed();
    }

    @Override
    public void onAppStopped() {
        for (AdEventListener listener : listeners()) listener.onAppStopped();
    }

    @Override
    public void onAppDestroyed() {
        for (AdEventListener listener : listeners()) listener.onAppDestroyed();
    }
}
