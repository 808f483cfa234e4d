/*
 * Static access point for the current activity and its views. getCurrentActivity asks the
 * registered ActivityTrackerCallbacks, while the view helpers read only from the activity passed
 * in. The injector is a single shared instance, so the lifecycle callbacks can dispose of what it
 * added.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity on screen (kept by the registered callbacks), the views of its content, and the
 * injector of per-tag draw listeners into its window.
 */
public final class ActivityTracker {
    /**
     * Null until something assigns it; until then getCurrentActivity returns null.
     */
    public static ActivityTrackerCallbacks callbacks;
    public static final ViewInjector injector = new ViewInjector();

    private ActivityTracker() {}

    public static Activity getCurrentActivity() {
        // Null also when the tracked activity has been garbage collected, because the callbacks
        // hold it weakly.
        return callbacks == null ? null : callbacks.getCurrentActivity();
    }

    /** The top-level views of the activity's content. */
    public static List<View> getViews(Activity activity) {
        List<View> views = new ArrayList<>();
        // A null activity, or one without a content view yet, yields an empty list rather than
        // null.
        if (activity == null) return views;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return views;
        // Only the direct children of the content frame are collected, not their descendants.
        for (int i = 0; i < content.getChildCount(); i++) views.add(content.getChildAt(i));
        return views;
    }

    /** The activity's own window with its decor view; other windows are not visible from here. */
    public static HashMap<WindowManager.LayoutParams, View> getWindowViews(Activity activity) {
        HashMap<WindowManager.LayoutParams, View> windows = new HashMap<>();
        if (activity != null && activity.getWindow() != null) {
            // The map holds at most one entry, keyed by the window's current layout params.
            windows.put(activity.getWindow().getAttributes(), activity.getWindow().getDecorView());
        }
        return windows;
    }
}
