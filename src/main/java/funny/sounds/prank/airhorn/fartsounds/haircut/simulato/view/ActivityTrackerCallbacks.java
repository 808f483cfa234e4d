/*
 * Tracks the most recently resumed activity through lifecycle callbacks and cleans up injected
 * listeners when an activity stops.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps the resumed activity for ActivityTracker, and drops the draw listeners injected into an
 * activity once it stops.
 */
public final class ActivityTrackerCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Held weakly so that tracking never keeps a finished activity in memory.
     */
    private WeakReference<Activity> current;

    public Activity getCurrentActivity() {
        return current == null ? null : current.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume replaces the previous reference, so the last activity resumed is the current
        // one.
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {
        // Runs on every stop, so listeners are injected again only by a later start.
        ActivityTracker.injector.disposeAll(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the tracked one. Destroying some other
        // activity leaves the current reference unchanged.
        if (getCurrentActivity() == activity) current = null;
    }
}
