/*
 * Activity observer that records the most recently resumed activity in the shared state holder and
 * forgets it when that activity is destroyed; the other callbacks do nothing.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity on screen in the state holder.
 */
public final class ForegroundTracker implements ActivityObserver {
    public final StateHolder state;

    public ForegroundTracker(StateHolder state) {
        this.state = state;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {
        // The reference is weak, so the holder never keeps a finished activity from being
        // collected. Each resume replaces the previous entry.
        state.currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The entry is cleared only if the destroyed activity is the tracked one, so an older
        // activity ending after a newer one resumed leaves the newer one in place.
        if (state.getCurrentActivity() == activity) state.currentActivity = null;
    }
}
