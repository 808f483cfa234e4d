/*
 * Attaches the listeners that ActivityListenerTracker keeps for an activity's class to that
 * activity's decor view tree observer. It is written as a Runnable, and all of its work happens in
 * run.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.view.ViewTreeObserver;

import java.util.HashMap;

/**
 * Runs after an activity has started: attaches the layout, draw and keyed draw listeners that the
 * tracker keeps for the activity's class to its decor view (onActivityStopped detaches them).
 */
public final class ActivityStartTask implements Runnable {
    public final ActivityListenerTracker tracker;
    public final Activity activity;

    public ActivityStartTask(ActivityListenerTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The observer is fetched outside the lock; only the reads of the tracker's maps need the
        // tracker's monitor.
        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
        // Holding the tracker's monitor keeps the three map reads consistent with any code that
        // changes those maps under the same lock.
        synchronized (tracker) {
            // The maps are keyed by class, so every instance of one activity class gets the same
            // listener objects.
            ViewTreeObserver.OnGlobalLayoutListener layout = tracker.globalLayoutListeners.get(activity.getClass());
            if (layout != null) {
                observer.addOnGlobalLayoutListener(layout);
            }
            ViewTreeObserver.OnDrawListener draw = tracker.drawListeners.get(activity.getClass());
            if (draw != null) {
                observer.addOnDrawListener(draw);
            }
            HashMap<String, ViewTreeObserver.OnDrawListener> keyed = tracker.keyedDrawListeners.get(activity.getClass());
            if (keyed != null) {
                // Every listener in the keyed map is attached; the string keys play no part here.
                for (ViewTreeObserver.OnDrawListener listener : keyed.values()) {
                    observer.addOnDrawListener(listener);
                }
            }
        }
    }
}
