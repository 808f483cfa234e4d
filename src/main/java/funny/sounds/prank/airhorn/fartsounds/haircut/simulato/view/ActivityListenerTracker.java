/*
 * Keeps per-activity bookkeeping for an Application lifecycle callback. It tracks the activities
 * created and not yet destroyed, a weak reference to the most recently resumed one, and three maps
 * of view tree listeners keyed by activity class. onActivityStopped detaches the global-layout and
 * draw listeners for the stopped activity's class from its decor view, then drops all three map
 * entries for that class. Keyed draw listeners are added and removed under the tracker's own lock.
 * The lifecycle callbacks run without that lock.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Tracks created and resumed activities together with the view tree listeners registered per
 * activity class.
 */
public final class ActivityListenerTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Keyed by class, not by instance, so two live activities of the same class share one entry,
     * and stopping either one clears it.
     */
    public final HashMap<Class<? extends Activity>, ViewTreeObserver.OnGlobalLayoutListener>
            globalLayoutListeners = new HashMap<>();
    public final HashMap<Class<? extends Activity>, ViewTreeObserver.OnDrawListener> drawListeners =
            new HashMap<>();
    /**
     * For each activity class, maps a caller-chosen key to a draw listener; putting the same key
     * again replaces the earlier listener.
     */
    public final HashMap<Class<? extends Activity>, HashMap<String, ViewTreeObserver.OnDrawListener>>
            keyedDrawListeners = new HashMap<>();
    /**
     * Holds each activity from onActivityCreated until onActivityDestroyed, in creation order.
     */
    public final ArrayList<Activity> activities = new ArrayList<>();
    /**
     * Weak, so this tracker does not keep a resumed activity alive; null until the first resume
     * and after the resumed activity is destroyed.
     */
    public WeakReference<Activity> resumedActivity = null;

    public final void addKeyedListener(
            Activity activity,
            String key,
            FrameDrawMonitor.KeyedDrawListener listener) {
        synchronized (this) {
            WeakReference<Activity> targetActivity = new WeakReference<>(activity);
            // Creates the inner map when the first keyed listener for this class arrives.
            if (targetActivity.get() == null
                    || keyedDrawListeners.get(targetActivity.get().getClass()) == null) {
                keyedDrawListeners.put(targetActivity.get().getClass(), new HashMap<>());
            }
            HashMap<String, ViewTreeObserver.OnDrawListener> keyedListener =
                    keyedDrawListeners.get(targetActivity.get().getClass());

            keyedListener = keyedListener != null ? keyedListener : new HashMap<>();
            // An existing listener under the same key is replaced, not kept alongside.
            keyedListener.put(key, listener);
            keyedDrawListeners.put(targetActivity.get().getClass(), keyedListener);
        }
    }

    public final void removeKeyedListener(Activity activity, String key) {
        synchronized (this) {
            WeakReference<Activity> targetActivity = new WeakReference<>(activity);
            // Nothing is registered for this class, so there is nothing to remove.
            if (targetActivity.get() == null
                    || keyedDrawListeners.get(targetActivity.get().getClass()) == null) {
                return;
            }
            HashMap<String, ViewTreeObserver.OnDrawListener> keyedListener =
                    keyedDrawListeners.get(targetActivity.get().getClass());
            if (keyedListener == null) {
                return;
            }
            // An inner map left empty stays in place until onActivityStopped removes the whole
            // class entry.
            keyedListener.remove(key);
            keyedDrawListeners.put(targetActivity.get().getClass(), keyedListener);
        }
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        // Compares by identity, so destroying an older activity leaves a newer resumed one in
        // place.
        if (resumedActivity != null && resumedActivity.get() == activity) {
            resumedActivity = null;
        }
        activities.remove(activity);
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
        // Listeners are looked up by the stopped activity's class and detached from its decor
        // view's observer before their map entries are removed.
        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(globalLayoutListeners.get(activity.getClass()));
        globalLayoutListeners.remove(activity.getClass());

        observer.removeOnDrawListener(drawListeners.get(activity.getClass()));
        drawListeners.remove(activity.getClass());

        // Keyed draw listeners for the class are discarded as a whole here.
        keyedDrawListeners.remove(activity.getClass());
    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        // Posted rather than run inline, so the task runs later on the UI thread once the decor
        // view processes its message queue.
        activity.getWindow().getDecorView().post(new ActivityStartTask(this, activity));
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        resumedActivity = new WeakReference<>(activity);
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
        // Nothing to do here.
    }

    @Override
    public final void onActivitySaveInstanceState(
            @NonNull Activity activity, @NonNull Bundle bundle) {
        // Nothing to do here.
    }
}
