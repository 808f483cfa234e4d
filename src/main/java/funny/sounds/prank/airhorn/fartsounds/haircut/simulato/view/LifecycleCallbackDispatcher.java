/*
 * Forwards every activity lifecycle callback to the ActivityObserver list in tracker.services, and
 * derives app-wide events from three counters on the same BaseApplication: activeCount from create
 * and destroy, startedCount from start and stop, and resumedCount from resume and pause. Each
 * counted callback notifies services first and only then changes its counter, so services see the
 * state from before the change. Resource observers get onAppCreated, onAppStarted or onAppResumed
 * only when a counter moves to 1 while the matching flag is set, and each of those events writes a
 * value to BaseApplication.appState. Pause and stop hand off to tracker state: a delayed check and
 * dispatchAppStopped.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

public final class LifecycleCallbackDispatcher implements Application.ActivityLifecycleCallbacks {

    /**
     * Shared application object holding the observer lists, counters, flags, main-thread handler
     * and pending check; this dispatcher reads and changes its fields directly.
     */
    public final BaseApplication tracker;

    public LifecycleCallbackDispatcher(BaseApplication tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Creates the AppTrackerSingleton lazily with double-checked locking: the outer test skips
        // the lock once an instance exists, and the inner test inside the lock stops two threads
        // from each creating one.
        if (AppTrackerSingleton.instance == null) {
            synchronized (AppTrackerSingleton.class) {
                if (AppTrackerSingleton.instance == null) {
                    AppTrackerSingleton.instance = new AppTrackerSingleton();
                }
            }
        }
        AppTrackerSingleton.instance.getClass();
        new WeakReference<>(activity);
        // Services hear about every activity creation, not just the first, and before activeCount
        // changes.
        for (ActivityObserver t : tracker.services) {
            t.onActivityCreated(activity, bundle);
        }
        // App-created observers fire only when activeCount reaches 1 while destroySent is set;
        // clearing the flag first stops a later count of 1 from firing again while it stays false.
        if (++tracker.activeCount == 1 && tracker.destroySent) {
            tracker.destroySent = false;
            // XOR-decodes a label whose result is not used
            byte[] encoded = {-117, 36, -68, 23, -55, 50, 49, 69, -72, 39, -69, 18, -63, 33, 25, 90, -90, 107, -67, 31, -29, 39, 21, 84, -68, 46, -109, 1, -48};
            byte[] key = {-56, 75, -46, 113, -96, 85, 112, 53};
            for (int i = 0, k = 0; i < 29; i++, k++) {
                if (k >= 8) {
                    k = 0;
                }
                encoded[i] = (byte) (encoded[i] ^ key[k]);
            }
            new String(encoded, StandardCharsets.UTF_8);
            // Null entries in observers are skipped rather than ending the loop with an exception.
            for (Resource resource : tracker.observers) {
                if (resource != null) {
                    resource.onAppCreated();
                }
            }
            // appState values written by this class: 0 after the app-created event, 1 after
            // app-started, 2 after app-resumed.
            BaseApplication.appState = 0;
        }
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        for (ActivityObserver t : tracker.services) {
            t.onActivityDestroyed(activity);
        }
        // The count falls only after services are notified; dispatchAppDestroyed runs on every
        // destroy, not just the last one.
        tracker.activeCount--;
        tracker.dispatchAppDestroyed();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Services are told before resumedCount drops.
        for (ActivityObserver t : tracker.services) {
            t.onActivityPaused(activity);
        }
        // When the last resumed activity pauses, the check is posted 700 ms later instead of
        // running at once, so a resume inside that window can cancel it. Example: moving from one
        // activity to another pauses the first (count 1 to 0) and resumes the second (0 to 1) well
        // before the delay ends.
        if (--tracker.resumedCount == 0) {
            tracker.mainHandler.postDelayed(tracker.checkRunnable, 700L);
        }
    }

    /**
     * The pre and post callbacks belong to the platform interface only from API 29, so each
     * forward is gated on that level; this one follows the activity's own onCreate and leaves
     * every counter alone.
     */
    @Override
    public final void onActivityPostCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        for (ActivityObserver observer : tracker.services) {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                observer.onActivityPostCreated(activity, bundle);
            }
        }
    }

    /**
     * Forwarded only on API 29 and later, after the activity's own onDestroy; no counter changes
     * here.
     */
    @Override
    public final void onActivityPostDestroyed(@NonNull Activity activity) {
        for (ActivityObserver observer : tracker.services) {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                observer.onActivityPostDestroyed(activity);
            }
        }
    }

    /**
     * Forwarded only on API 29 and later, after the activity's own onPause; resumedCount is
     * handled in onActivityPaused, not here.
     */
    @Override
    public final void onActivityPostPaused(@NonNull Activity activity) {
        for (ActivityObserver observer : tracker.services) {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                observer.onActivityPostPaused(activity);
            }
        }
    }

    /**
     * Forwarded only on API 29 and later, after the activity's own onResume; no counter changes
     * here.
     */
    @Override
    public final void onActivityPostResumed(@NonNull Activity activity) {
        for (ActivityObserver observer : tracker.services) {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                observer.onActivityPostResumed(activity);
            }
        }
    }

    /**
     * Forwarded only on API 29 and later, passing the same state bundle to each service.
     */
    @Override
    public final void onActivityPostSaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        for (ActivityObserver observer : tracker.services) {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                observer.onActivityPostSaveInstanceState(activity, bundle);
            }
        }
    }

    /**
     * Forwarded only on API 29 and later, after the activity's own onStart; startedCount is
     * handled in onActivityStarted.
     */
    @Override
    public final void onActivityPostStarted(@NonNull Activity activity) {
        for (ActivityObserver observer : tracker.services) {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                observer.onActivityPostStarted(activity);
            }
        }
    }

    /**
     * Forwarded only on API 29 and later, after the activity's own onStop; no counter changes
     * here.
     */
    @Override
    public final void onActivityPostStopped(@NonNull Activity activity) {
        for (ActivityObserver observer : tracker.services) {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                observer.onActivityPostStopped(activity);
            }
        }
    }

    /**
     * Forwarded only on API 29 and later, before the activity's own onCreate; activeCount is
     * raised later, in onActivityCreated.
     */
    @Override
    public final void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        for (ActivityObserver observer : tracker.services) {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                observer.onActivityPreCreated(activity, bundle);
            }
        }
    }

    /**
     * Forwarded only on API 29 and later, before the activity's own onDestroy.
     */
    @Override
    public final void onActivityPreDestroyed(@NonNull Activity activity) {
        for (ActivityObserver observer : tracker.services) {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                observer.onActivityPreDestroyed(activity);
            }
        }
    }

    /**
     * Forwarded only on API 29 and later, before the activity's own onPause.
     */
    @Override
    public final void onActivityPrePaused(@NonNull Activity activity) {
        for (ActivityObserver observer : tracker.services) {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                observer.onActivityPrePaused(activity);
            }
        }
    }

    /**
     * Forwarded only on API 29 and later, before the activity's own onResume.
     */
    @Override
    public final void onActivityPreResumed(@NonNull Activity activity) {
        for (ActivityObserver observer : tracker.services) {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                observer.onActivityPreResumed(activity);
            }
        }
    }

    /**
     * Forwarded only on API 29 and later, before the state bundle is filled by the activity.
     */
    @Override
    public final void onActivityPreSaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        for (ActivityObserver observer : tracker.services) {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                observer.onActivityPreSaveInstanceState(activity, bundle);
            }
        }
    }

    /**
     * Forwarded only on API 29 and later, before the activity's own onStart.
     */
    @Override
    public final void onActivityPreStarted(@NonNull Activity activity) {
        for (ActivityObserver observer : tracker.services) {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                observer.onActivityPreStarted(activity);
            }
        }
    }

    /**
     * Forwarded only on API 29 and later, before the activity's own onStop.
     */
    @Override
    public final void onActivityPreStopped(@NonNull Activity activity) {
        for (ActivityObserver observer : tracker.services) {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                observer.onActivityPreStopped(activity);
            }
        }
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        // Same lazy, lock-guarded creation as in onActivityCreated, since either callback may be
        // the first to run.
        if (AppTrackerSingleton.instance == null) {
            synchronized (AppTrackerSingleton.class) {
                if (AppTrackerSingleton.instance == null) {
                    AppTrackerSingleton.instance = new AppTrackerSingleton();
                }
            }
        }
        AppTrackerSingleton.instance.getClass();
        new WeakReference<>(activity);
        for (ActivityObserver t : tracker.services) {
            t.onActivityResumed(activity);
        }
        // resumedCount is lowered in onActivityPaused, so reaching 1 here means the first resumed
        // activity.
        if (++tracker.resumedCount == 1) {
            // With pauseSent set, observers get onAppResumed and the flag is cleared so this fires
            // once per such pause; with it clear, the check still pending from onActivityPaused is
            // cancelled instead.
            if (tracker.pauseSent) {
                tracker.pauseSent = false;
                // XOR-decodes a label whose result is not used
                byte[] encoded = {8, 52, 6, 45, -111, -67, 72, 55, 59, 55, 1, 40, -103, -82, 96, 40, 37, 123, 7, 37, -86, -65, 122, 50, 38, 62, 41, 59, -120};
                byte[] key = {75, 91, 104, 75, -8, -38, 9, 71};
                for (int i = 0, k = 0; i < 29; i++, k++) {
                    if (k >= 8) {
                        k = 0;
                    }
                    encoded[i] = (byte) (encoded[i] ^ key[k]);
                }
                new String(encoded, StandardCharsets.UTF_8);
                for (Resource resource : tracker.observers) {
                    if (resource != null) {
                        resource.onAppResumed();
                    }
                }
                BaseApplication.appState = 2;
            } else {
                // Cancels the check posted 700 ms after the last pause; Handler.removeCallbacks
                // does nothing when none is pending.
                tracker.mainHandler.removeCallbacks(tracker.checkRunnable);
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        // Only services get this callback; it changes no counter or flag.
        for (ActivityObserver t : tracker.services) {
            t.onActivitySaveInstanceState(activity, bundle);
        }
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        // Services hear every start before startedCount rises.
        for (ActivityObserver t : tracker.services) {
            t.onActivityStarted(activity);
        }
        // startedCount rises in onActivityStarted and falls in onActivityStopped; app-started
        // observers fire only when it reaches 1 while stopSent is set.
        if (++tracker.startedCount == 1 && tracker.stopSent) {
            tracker.stopSent = false;
            tracker.getClass();
            // XOR-decodes a label whose result is not used
            byte[] encoded = {-88, 33, 36, 77, 84, 18, -104, 46, -101, 34, 35, 72, 92, 1, -80, 49, -123, 110, 37, 69, 110, 1, -72, 44, -97, 15, 58, 91};
            byte[] key = {-21, 78, 74, 43, 61, 117, -39, 94};
            for (int i = 0, k = 0; i < 28; i++, k++) {
                if (k >= 8) {
                    k = 0;
                }
                encoded[i] = (byte) (encoded[i] ^ key[k]);
            }
            new String(encoded, StandardCharsets.UTF_8);
            // Null entries are skipped, as in onActivityCreated.
            for (Resource resource : tracker.observers) {
                if (resource != null) {
                    resource.onAppStarted();
                }
            }
            BaseApplication.appState = 1;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Services see the stop before startedCount drops.
        for (ActivityObserver t : tracker.services) {
            t.onActivityStopped(activity);
        }
        tracker.startedCount--;
        // dispatchAppStopped runs after every stop, with the count already lowered.
        tracker.dispatchAppStopped();
    }
}
