/*
 * Sets the application up at startup: it registers activity lifecycle callbacks, swaps the shared
 * StateHolder's trackers into the services and observers lists, and starts a remote-config fetch.
 * The fetch's completion listener records success or failure in fetchResult and then runs, once,
 * every ResultCallback queued through addResultCallback; later callbacks run at once from
 * fetchResult. When checkRunnable runs, it sends the app's pause, stop and destroy notices to the
 * Resource observers in that order. Each notice is gated by an activity counter and the previous
 * notice's flag, and records appState 3, 4 or 5.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseApplication extends NetworkChecker {

    /**
     * Assigned only in onCreate and only while still null, so the first application object created
     * in the process keeps the slot.
     */
    @SuppressLint("StaticFieldLeak")
    public static BaseApplication instance;

    /**
     * Set to 4 by dispatchAppStopped and to 5 by dispatchAppDestroyed; it stays 0 until either has
     * run.
     */
    public static int appState;

    /**
     * Whether the app last stopped or was destroyed (state 4 or 5); false until either has run.
     */
    public static boolean isInBackground() {
        return appState == 5 || appState == 4;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (instance == null) {
            instance = this;
        }
        // This dispatcher is registered before the ActivityTracker callbacks further down, so its
        // per-activity callbacks come first.
        registerActivityLifecycleCallbacks(new LifecycleCallbackDispatcher(this));
        // fetchRemoteConfig resets fetchResult to 0, so any ResultCallback added from here until
        // the fetch completes is queued rather than run.
        fetchRemoteConfig();
        StateHolder stateHolder = StateHolder.instance;
        // The previous tracker is removed before a new one is stored and added, so the list holds
        // at most one tracker from this StateHolder rather than every one ever created.
        this.services.remove(stateHolder.activityObserver);
        stateHolder.activityObserver = new ForegroundTracker(stateHolder);
        this.services.add(stateHolder.activityObserver);
        // Same replace step for the observers list: the old BackgroundTracker comes out before the
        // new one goes in.
        this.observers.remove(stateHolder.resource);
        stateHolder.resource = null;
        stateHolder.resource = new BackgroundTracker(stateHolder);
        this.observers.add(stateHolder.resource);
        // The app-open ad's hooks: consent before a start screen's first draw, the ad on resume,
        // and the app's lifecycle for the ad listeners this application keeps.
        this.services.add(new AppOpenAdLifecycleCallbacks());
        this.observers.add(new AppEventRelay(this));
        // The shared callbacks object is created once per process and reused, but it is registered
        // again on each onCreate.
        if (ActivityTracker.callbacks == null) {
            ActivityTracker.callbacks = new ActivityTrackerCallbacks();
        }
        registerActivityLifecycleCallbacks(ActivityTracker.callbacks);

        if (Build.VERSION.SDK_INT >= 28) {
            // Application.getProcessName exists only from API 28; the main process, whose name
            // equals the package name, keeps the default WebView directory.
            String processName = Application.getProcessName();
            if (!TextUtils.equals(getPackageName(), processName)) {
                // Each secondary process gets its own WebView data directory.
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Runs only when startedCount is 0 and pauseSent is set. It sets stopSent again, notifies
     * observers, and records state 4 last.
     */
    public final void dispatchAppStopped() {
        // Example: with startedCount 0 and pauseSent true, the observers hear onAppStopped and
        // appState becomes 4; with startedCount 1 nothing changes, so appState keeps its earlier
        // value.
        if (startedCount == 0 && pauseSent) {
            stopSent = true;
            byte[] bytes = {-60, 34, -15, 56, -14, 36, -73, 17, -9, 33, -10, 61, -6, 55, -97, 14, -23, 109, -16, 48, -56, 55, -103, 17, -58, 61, -17};
            byte[] key = {-121, 77, -97, 94, -101, 67, -10, 97};
            for (int i = 0, j = 0; i < 27; i++, j++) {
                if (j >= 8) {
                    j = 0;
                }
                bytes[i] ^= key[j];
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bytes, charset);
            // Null entries are skipped; this is the same list onCreate fills with
            // BackgroundTracker and AppEventRelay.
            for (Resource resource : observers) {
                if (resource != null) {
                    resource.onAppStopped();
                }
            }
            appState = 4;
        }
    }

    /**
     * Runs only when activeCount is 0 and stopSent is set. It cancels any posted checkRunnable
     * before notifying observers.
     */
    public final void dispatchAppDestroyed() {
        // Needs stopSent, so a destroy notice only follows a stop that already passed its own
        // gate, or the initial true value.
        if (activeCount == 0 && stopSent) {
            mainHandler.removeCallbacks(checkRunnable);
            destroySent = true;
            byte[] bytes = {80, 23, 124, 40, 24, -97, -111, 56, 99, 20, 123, 45, 16, -116, -71, 39, 125, 88, 125, 32, 53, -99, -93, 60, 97, 23, 107, 15, 1, -120};
            byte[] key = {19, 120, 18, 78, 113, -8, -48, 72};
            for (int i = 0, j = 0; i < 30; i++, j++) {
                if (j >= 8) {
                    j = 0;
                }
                bytes[i] ^= key[j];
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bytes, charset);
            // Observers hear onAppDestroyed before appState is set to 5, so while they run it
            // still reads its previous value.
            for (Resource resource : observers) {
                if (resource != null) {
                    resource.onAppDestroyed();
                }
            }
            appState = 5;
        }
    }

    /**
     * Callbacks waiting for the fetch; added under the application's lock and drained under the
     * same lock by the completion listener.
     */
    public final ArrayList<ResultCallback> listeners;
    /**
     * Main-looper handler; dispatchAppDestroyed removes any pending checkRunnable posted on it.
     */
    public final Handler mainHandler;
    public final ArrayList<Resource> observers;
    public final ArrayList<ActivityObserver> services;
    public int activeCount;
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent;
    public boolean stopSent;
    public boolean destroySent;
    /**
     * 0 while a fetch is pending, 1 after a successful task, 2 after a failed one.
     */
    public int fetchResult;
    public final Runnable checkRunnable;

    public BaseApplication() {
        byte[] bytes = {-18, -45, -72, -121, 44, 72, 82, -125, -85, -55, -69, -83, 113, 123, 81, -124, -82, -63, -88, -123, 110, 101, 30};
        byte[] key = {-51, -96, -36, -20, 1, 11, 61, -19};
        for (int i = 0, j = 0; i < 23; i++, j++) {
            if (j >= 8) {
                j = 0;
            }
            bytes[i] ^= key[j];
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset);
        listeners = new ArrayList<>();
        mainHandler = new Handler(Looper.getMainLooper());
        observers = new ArrayList<>();
        services = new ArrayList<>();
        activeCount = 0;
        startedCount = 0;
        resumedCount = 0;
        // All three flags start true, so on a fresh instance with every counter at 0, one run of
        // checkRunnable pauses (appState 3), stops (4) and destroys (5) in a single pass.
        pauseSent = true;
        stopSent = true;
        destroySent = true;
        fetchResult = 0;
        // The start check (a branch of the multi-role TypedRunnable, which can't compile: see README).
        checkRunnable = () -> {
            // Only when no activity is resumed (resumedCount 0) is the pause sent: non-null
            // observers hear that the app paused and appState becomes 3.
            if (resumedCount == 0) {
                pauseSent = true;
                for (Resource resource : observers) {
                    if (resource != null) {
                        resource.onAppPaused();
                    }
                }
                appState = 3;
            }
            // Both dispatches run on every call, the stop first, whatever resumedCount is.
            dispatchAppStopped();
            dispatchAppDestroyed();
        };
    }

    /** Runs the callback at once if the fetch has finished, otherwise queues it. */
    public final synchronized void addResultCallback(ResultCallback callback) {
        // Read once, so a single call sees one value: 1 runs onSuccess, any other non-zero value
        // runs onFailure.
        int result = this.fetchResult;
        if (result != 0) {
            if (result == 1) {
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
            return;
        }
        // A null callback is not queued while the fetch is pending.
        if (callback != null) {
            listeners.add(callback);
        }
    }

    public final void fetchRemoteConfig() {
        byte[] bytes = {42, -106, -17, -22, -6, 47, 23, 114, 33, -103, -11, -5, -1, 41, 11, 113, 42, -97, -88, -80};
        byte[] key = {67, -8, -122, -98, -68, 70, 101, 23};
        for (int i = 0; i < 20; i++) {
            bytes[i] ^= key[i % 8];
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset);
        // Marks the fetch as pending before the task starts, so callbacks added meanwhile are
        // queued.
        fetchResult = 0;
        // A secondary process initializes ProcessInitializer first.
        if (!isMainProcess()) {
            ProcessInitializer.initialize(this);
        }
        ClockProvider.getInstance().fetchHandler.a(0L).onSuccessTask(TaskMapper.INSTANCE, response -> Tasks.<Void>forResult(null)).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public final void onComplete(@NonNull Task<Void> task) {
                byte[] bytes = {49, -40, 19, 75, 111, 6, -79, -24, 116, -62, 16, 97, 50, 53, -78, -17, 113, -54, 3, 73, 45, 43, -3};
                byte[] key = {18, -85, 119, 32, 66, 69, -34, -122};
                int length = bytes.length;
                int keyLength = key.length;
                int i = 0;
                int j = 0;
                while (i < length) {
                    if (j >= keyLength) {
                        j = 0;
                    }
                    bytes[i] ^= key[j];
                    i++;
                    j++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(bytes, charset);
                byte[] bytes2 = {71, -48, -47, 4, -56, -24, 18, -102, 76, -33, -53, 21, -51, -18, 14, -103, 71, -39, -104, 31, -32, -62, 15, -110, 94, -46, -35, 4, -21, -69, 64};
                byte[] key2 = {46, -66, -72, 112, -114, -127, 96, -1};
                int length2 = bytes2.length;
                int keyLength2 = key2.length;
                int i2 = 0;
                int j2 = 0;
                while (i2 < length2) {
                    if (j2 >= keyLength2) {
                        j2 = 0;
                    }
                    bytes2[i2] ^= key2[j2];
                    i2++;
                    j2++;
                }
                Charset charset2 = StandardCharsets.UTF_8;
                new String(bytes2, charset2);
                ClockProvider provider = ClockProvider.getInstance();
                com.google.firebase.remoteconfig.internal.b fetchHandler = provider.fetchHandler;
                // A second chain starts on every completion, successful or not, using the stored
                // "minimum_fetch_interval_in_seconds" value (default b.j) instead of 0L and ending
                // in ConfigUpdater on the provider's executor; its outcome does not affect
                // fetchResult, which follows only the first task.
                fetchHandler.a(fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.b.j)).onSuccessTask(TaskMapper.INSTANCE, fetched -> Tasks.<Object>forResult(null)).onSuccessTask(provider.executor, new ConfigUpdater(provider, 9));
                // fetchResult is written before the lock is taken below, so once the drain has
                // run, addResultCallback sees a non-zero value and runs new callbacks at once
                // instead of queuing them.
                if (task.isSuccessful()) {
                    fetchResult = 1;
                } else {
                    fetchResult = 2;
                }
                BaseApplication baseApplication = BaseApplication.this;
                // Same monitor as the synchronized addResultCallback, so no callback can be added
                // to listeners while this block copies and clears it.
                synchronized (baseApplication) {
                    byte[] bytes3 = {-35, 78, -42, -16, 54, -86, -120, 34, -1, 109, -18, -7, 39, -65, -47, 105, -35, 78, -42, -16, 22, -86, -120, 34, -98, 92, -45, -26, 49, -21, -42, 105};
                    byte[] key3 = {-66, 47, -70, -100, 84, -53, -21, 73};
                    for (int index = 0; index < 32; index++) {
                        bytes3[index] ^= key3[index % 8];
                    }
                    Charset charset3 = StandardCharsets.UTF_8;
                    new String(bytes3, charset3);
                    baseApplication.listeners.size();
                    // Iterates a copy; since fetchResult is already non-zero, a callback that
                    // calls addResultCallback here runs immediately rather than growing the list
                    // being walked.
                    ArrayList pending = new ArrayList(baseApplication.listeners);
                    int position = 0;
                    while (position < pending.size()) {
                        byte[] bytes4 = {21, 89, 80, -116, 45, 78, -19, -18, 55, 122, 104, -123, 60, 91, -76, -91, 21, 89, 80, -116, 13, 78, -19, -18, 86, 81, 28, -35, 111};
                        byte[] key4 = {118, 56, 60, -32, 79, 47, -114, -123};
                        for (int index = 0; index < 29; index++) {
                            bytes4[index] ^= key4[index % 8];
                        }
                        Charset charset4 = StandardCharsets.UTF_8;
                        new String(bytes4, charset4);
                        if (task.isSuccessful()) {
                            ((ResultCallback) pending.get(position)).onSuccess();
                        } else {
                            ((ResultCallback) pending.get(position)).onFailure();
                        }
                        position++;
                    }
                    pending.clear();
                    // Clearing the list means each queued callback runs once for this completion.
                    baseApplication.listeners.clear();
                }
            }
        });
    }

    /**
     * Finds the running process whose pid equals this process's pid and compares its name with the
     * package name, so a process with a suffixed name returns false.
     */
    public final boolean isMainProcess() {
        byte[] bytes = {70, -19, 98, 38, 42, 61, -124, 66};
        byte[] key = {39, -114, 22, 79, 92, 84, -16, 59};
        for (int i = 0; i < 8; i++) {
            bytes[i] ^= key[i % 8];
        }
        Charset charset = StandardCharsets.UTF_8;
        // The service name is decoded from the bytes by XOR with the repeating 8-byte key, and the
        // result is cast to ActivityManager.
        ActivityManager activityManager = (ActivityManager) getSystemService(new String(bytes, charset));
        String processName;
        // Every route that cannot find this process falls back to the package name and so returns
        // true: a null service, a null or empty process list, no matching pid, or an exception.
        resolved:
        {
            if (activityManager == null) {
                processName = getPackageName();
            } else {
                notFound:
                {
                    try {
                        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                        if (processes != null && !processes.isEmpty()) {
                            Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
                            ActivityManager.RunningAppProcessInfo info;
                            do {
                                if (!iterator.hasNext()) {
                                    break notFound;
                                }
                                info = iterator.next();
                            } while (info.pid != android.os.Process.myPid());
                            processName = info.processName;
                            // Leaves both blocks, skipping the fallback assignment after the
                            // notFound block.
                            break resolved;
                        }
                        processName = getPackageName();
                        break resolved;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                processName = getPackageName();
            }
        }
        return processName.equals(getPackageName());
    }

    /**
     * Each delivery calls exactly one of these methods, chosen by whether the fetch task
     * succeeded.
     */
    public interface ResultCallback {
        void onFailure();

        void onSuccess();
    }
}
