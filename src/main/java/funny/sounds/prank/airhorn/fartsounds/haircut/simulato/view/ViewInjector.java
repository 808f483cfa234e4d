/*
 * Tracks, per activity and tag, the draw listener registered on that activity's decor view, so one
 * tag has at most one listener registered at a time. All three methods lock on this instance.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.view.ViewTreeObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Adds draw listeners to an activity's window, one per ad container tag, and removes them.
 */
public final class ViewInjector {
    /**
     * The keys are weak, so the map by itself does not keep an activity reachable.
     */
    private final WeakHashMap<Activity, HashMap<String, ViewTreeObserver.OnDrawListener>> listeners = new WeakHashMap<>();

    public synchronized void attach(Activity activity, String tag, ViewTreeObserver.OnDrawListener listener) {
        if (activity == null) return;
        // Any listener already held for this tag is removed first: attach(a, "banner", L1)
        // followed by attach(a, "banner", L2) leaves only L2 registered.
        dispose(activity, tag);
        HashMap<String, ViewTreeObserver.OnDrawListener> byTag = listeners.get(activity);
        if (byTag == null) listeners.put(activity, byTag = new HashMap<>());
        byTag.put(tag, listener);
        activity.getWindow().getDecorView().getViewTreeObserver().addOnDrawListener(listener);
    }

    public synchronized void dispose(Activity activity, String tag) {
        HashMap<String, ViewTreeObserver.OnDrawListener> byTag = activity == null ? null : listeners.get(activity);
        ViewTreeObserver.OnDrawListener listener = byTag == null ? null : byTag.remove(tag);
        // A null activity or an unknown tag finds no listener, so nothing is removed.
        if (listener != null) activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(listener);
    }

    public synchronized void disposeAll(Activity activity) {
        HashMap<String, ViewTreeObserver.OnDrawListener> byTag = listeners.remove(activity);
        if (byTag == null) return;
        for (Map.Entry<String, ViewTreeObserver.OnDrawListener> entry : byTag.entrySet()) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(entry.getValue());
        }
    }
}
