/*
 * One shared instance whose public fields are assigned from outside. The current activity is held
 * weakly, so getCurrentActivity returns null both when none was ever set and when the activity has
 * been garbage-collected.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's foreground state: the activity on screen, whether the app is in the foreground, and
 * when it last went to the background; with the observers that keep it.
 */
public final class StateHolder {
    public static final StateHolder instance = new StateHolder();
    public ActivityObserver activityObserver;
    public Resource resource;
    public WeakReference<Activity> currentActivity;
    public boolean foreground;
    public long backgroundSince;
    /** The dialog that ImmersiveShowListener shows, and whether it is shown. */
    public android.app.Dialog dialog;
    /**
     * Being an AtomicBoolean, shown lets one thread claim showing the dialog with compareAndSet.
     */
    public final AtomicBoolean shown = new AtomicBoolean();

    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }
}
