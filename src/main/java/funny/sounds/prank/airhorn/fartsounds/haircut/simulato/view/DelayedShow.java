/*
 * Shows an ad after a delay, unless the screen is gone by then, in which case it tells the
 * callback the show failed.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Shows the ad once the dialog's wait is over, unless the screen went away meanwhile.
 */
public final class DelayedShow implements Runnable {
    public final AppOpenAdManager manager;
    public final ShowParams params;
    /**
     * Holding the activity weakly means the delayed run does not keep a closed screen in memory.
     */
    public final WeakReference<Activity> activityRef;
    public final ShowCallback callback;
    public final DisplayCallback displayCallback;

    public DelayedShow(AppOpenAdManager manager, ShowParams params, WeakReference activityRef, ShowCallback callback, DisplayCallback displayCallback) {
        this.manager = manager;
        this.params = params;
        this.activityRef = activityRef;
        this.callback = callback;
        this.displayCallback = displayCallback;
    }

    @Override
    public void run() {
        Activity activity = activityRef.get();
        // A screen that is gone, finishing or destroyed cannot show an ad.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            callback.onAdFailed(null);
            // onAdFailed comes first and onAdComplete(false) after it, so the callback always gets
            // a completion on this path.
            callback.onAdComplete(false);
            return;
        }
        // The manager loads and shows the ad for the activity that is still live, and reports to
        // the same callback.
        manager.loadAd(activity, params, callback);
    }
}
