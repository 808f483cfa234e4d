/*
 * Manages app-open ads through one shared instance: it follows activity lifecycle callbacks and
 * app-level foreground and background events, keeps a cached AppOpenAd for the configured ad unit,
 * and shows it when the app comes back to the foreground. init must run first; it registers both
 * listeners and starts the first load. When the app stops, checkRunnable runs after 200 ms and
 * either schedules a reload as the cached ad ages or, after a shown ad, requests a new one behind
 * a growing back-off. When the app resumes, onAppResumed may open a loading dialog and schedules
 * showRunnable, which goes through showAd and loadAd. requestAd performs the SDK load under the
 * shared lock, and all settings come from getConfig.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AbstractAdRequestBuilder;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppOpenAdManager extends FullScreenAdManager {

    /**
     * Eagerly created singleton that every caller shares; the lifecycle callbacks, scheduled
     * runnables and activity references below all live on this one object, so its state is
     * process-wide.
     */
    @SuppressLint("StaticFieldLeak")
    public static final AppOpenAdManager instance = new AppOpenAdManager();

    public static AppOpenAdManager getInstance() {
        return instance;
    }

    /** The screens the ad is never shown over, and the kept ad. */
    public static AppOpenState getState() {
        // The cached ad is cast to LoadedAppOpenAd, so whatever the cache holds for this unit must
        // be of that type; an empty cache gives a null ad in the state.
        return new AppOpenState(getConfig().excludedActivities, (LoadedAppOpenAd) instance.getCachedAd(getConfig().adUnit));
    }

    /** Shows the kept ad over the screen on top; without one, the next ad is requested. */
    public final void showAdIfAvailable(Context context, DisplayCallback callback) {
        // Only the configured ad unit is used; the Context argument is used only when no ad can be
        // shown and it is handed to requestNextAd.
        AdUnit adUnit = getConfig().adUnit;
        // Both conditions are needed: isAdValid requires a cached, loaded, unsuppressed ad, and
        // canShowAd requires a resumed activity that is not the SDK's AdActivity or an excluded
        // screen. Passing canShowAd also guarantees that resumedActivity.get() below is not null.
        if (isAdValid(adUnit) && canShowAd()) {
            showAd(resumedActivity.get(), new ShowParams(adUnit, getConfig().adUnitId, null, 0L, 0, getConfig().immersive), callback);
            return;
        }
        // With no showable ad, a new load is started, and the caller is told at once that nothing
        // was shown: onFailed with a null error, then onComplete(false), in that order.
        requestNextAd(context, adUnit);
        if (callback != null) {
            callback.onFailed(null);
            callback.onComplete(false);
        }
    }

    /**
     * Set true by onAppStopped and false by onAppResumed, or when the last activity is destroyed;
     * checkRunnable and showRunnable read it to decide whether the app is still in the background.
     */
    public final AtomicBoolean inBackground = new AtomicBoolean(false);

    /**
     * Scheduled by checkRunnable once the cached ad's age is known. It drops the cached ad and
     * loads a fresh one, and onAppResumed cancels it so a reload never starts after the user has
     * returned.
     */
    public final Runnable reloadRunnable = new Runnable() {
        @Override
        public final void run() {
            AppOpenAdManager.this.getClass();
            // Skipping while the unit is already LOADING keeps a second load from starting over
            // one that is still in flight.
            if (getConfig().adUnit.getState() != AdUnit.STATE_LOADING) {
                AdCacheManager cacheManager = AppOpenAdManager.this;
                cacheManager.getClass();
                cacheManager.clearAd(getConfig().adUnit);
                AdCacheManager requestManager = AppOpenAdManager.this;
                requestManager.getClass();
                requestManager.onAdRequested(getConfig().adUnit);
                AdManagerCore core = AppOpenAdManager.this;
                NetworkChecker networkChecker = AdManager.components.networkChecker;
                core.getClass();
                core.loadAdInternal(networkChecker, getConfig().adUnit, null);
            }
        }
    };

    /**
     * Checked by onAppResumed and loadAd, which stop early while it is true; every path shown here
     * that ends a show or load attempt resets it to false.
     */
    public boolean isLoading = false;

    /**
     * Weak so that a finished activity can be garbage collected; it is set on start and resume,
     * cleared on destroy, and its referent can still become null at any time.
     */
    public WeakReference<Activity> resumedActivity = null;

    /**
     * Updated in onActivityCreated and cleared in onActivityDestroyed; it is not read anywhere
     * else in this class.
     */
    public WeakReference<Activity> createdActivity = null;

    /**
     * Back-off multiplier for checkRunnable's re-request after a shown ad; it starts at 1 and is
     * reset to 1 by init and when the last activity is destroyed.
     */
    public int showCount = 1;

    /**
     * Wall-clock time, in milliseconds, of the last re-request made after a shown ad; 0 means
     * none, which lets the first re-request pass the back-off test at once.
     */
    public long lastShowTime = 0;

    /**
     * Runs 200 ms after the app stops. It decides how the cached ad is renewed while the app is in
     * the background: it requests immediately after a shown ad, or it schedules reloadRunnable to
     * fire when the current ad reaches checkIntervalMs of age.
     */
    public final Runnable checkRunnable = new Runnable() {
        @Override
        public final void run() {
            AdManager components = AdManager.components;
            // When the checker's activeCount is zero or less, nothing is scheduled or requested.
            if ((components.networkChecker.activeCount <= 0 ? 1 : 0) != 0) {
                byte[] data = {};
                byte[] key = {};
                int i = 0;
                int i1 = 0;
                while (i < key.length) {
                    if (i1 >= 8) {
                        i1 = 0;
                    }
                    data[i] ^= key[i1];
                    i++;
                    i1++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                return;
            }
            try {
                // onAppResumed may have run during the 200 ms delay; in that case the app is back
                // in the foreground and no background renewal is wanted.
                if (!AppOpenAdManager.this.inBackground.get()) {
                    return;
                }
                AppOpenAdManager.this.getClass();
                if (getConfig().adUnit != null) {
                    AppOpenAdManager.this.getClass();
                    if (getConfig().adUnit.getState() != AdUnit.STATE_LOADING) {
                        AppOpenAdManager.this.getClass();
                        // A SHOWN ad has been used up, so it is replaced right away and not aged
                        // out. The time-based reload in the else path only applies to an ad that
                        // is loaded but still unshown.
                        if (getConfig().adUnit.getState() == AdUnit.STATE_SHOWN) {
                            byte[] data = {};
                            byte[] key = {};
                            int i = 0;
                            int i1 = 0;
                            while (i < key.length) {
                                if (i1 >= 8) {
                                    i1 = 0;
                                }
                                data[i] ^= key[i1];
                                i++;
                                i1++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            new String(data, charset);
                            // Worked back-off: with showCount 1 and lastShowTime 0, the test
                            // passes at once. showCount then becomes 2 and lastShowTime becomes
                            // now, so the next request waits 60000 ms, then 90000 ms, and so on,
                            // until a reset.
                            long currentTimeMillis = System.currentTimeMillis();
                            AppOpenAdManager manager = AppOpenAdManager.this;
                            // each retry waits 30 s longer than the previous one
                            if (currentTimeMillis - (manager.lastShowTime + (manager.showCount * 30000L)) >= 0) {
                                // The used ad is dropped and onAdRequested is recorded before
                                // createAd, so the cache never hands out the shown ad again while
                                // the new one loads.
                                manager.clearAd(getConfig().adUnit);
                                AdCacheManager cacheManager = AppOpenAdManager.this;
                                cacheManager.getClass();
                                cacheManager.onAdRequested(getConfig().adUnit);
                                AppOpenAdManager current = AppOpenAdManager.this;
                                // The counter is bumped and the time stamped only when a request
                                // really goes out; a check that is still inside the back-off
                                // window changes neither value.
                                current.showCount++;
                                current.lastShowTime = System.currentTimeMillis();
                                AdManagerCore core = AppOpenAdManager.this;
                                NetworkChecker networkChecker = components.networkChecker;
                                core.getClass();
                                core.createAd(networkChecker, getConfig().adUnit, null);
                            }
                            return;
                        }
                        AppOpenAdManager.this.getClass();
                        // This branch schedules a reload for the moment the current ad becomes
                        // checkIntervalMs old, measured from the load time that requestAd stamps.
                        long interval = getConfig().checkIntervalMs;
                        long currentTimeMillis = System.currentTimeMillis();
                        AppOpenAdManager.this.getClass();
                        // Example: with an interval of 3,600,000 ms and an ad loaded 1,000,000 ms
                        // ago, the delay is 2,600,000 ms. An ad already older than the interval
                        // gives zero or less, and a load time in the future gives more than the
                        // interval.
                        long delay = interval - (currentTimeMillis - getConfig().adUnit.getLoadTime());
                        AppOpenAdManager.this.getClass();
                        // Both out-of-range cases fall back to one full interval, so the delay
                        // always lies in the range from 1 to checkIntervalMs.
                        if (delay > getConfig().checkIntervalMs || delay <= 0L) {
                            AppOpenAdManager.this.getClass();
                            delay = getConfig().checkIntervalMs;
                        }
                        AdScheduler.getInstance().scheduleDelayed(delay, AppOpenAdManager.this.reloadRunnable);
                        return;
                    }
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Registered on the checker by init. It keeps the resumed and created activity references
     * current, and it resets the background state once no activity is active any more.
     */
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            byte[] data = {};
            byte[] key = {};
            int length = data.length;
            int length1 = key.length;
            int i = 0;
            int i1 = 0;
            while (i < length) {
                if (i1 >= length1) {
                    i1 = 0;
                }
                data[i] ^= key[i1];
                i++;
                i1++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            activity.getClass().toString();
            // Replaced on every creation, so it always points at the most recently created
            // activity.
            AppOpenAdManager.this.createdActivity = new WeakReference<>(activity);
        }

        @Override
        public final void onActivityDestroyed(@NonNull Activity activity) {
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int i1 = 0;
            while (i < key.length) {
                if (i1 >= 8) {
                    i1 = 0;
                }
                data[i] ^= key[i1];
                i++;
                i1++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            activity.getClass().toString();
            // A reference is cleared only when it points at the activity being destroyed. Another
            // activity that has already been resumed keeps its entry, which matters during
            // transitions, where the new activity resumes before the old one is destroyed.
            Reference resumed = AppOpenAdManager.this.resumedActivity;
            if (resumed != null && resumed.get() == activity) {
                AppOpenAdManager.this.resumedActivity = null;
            }
            Reference created = AppOpenAdManager.this.createdActivity;
            if (created != null && created.get() == activity) {
                AppOpenAdManager.this.createdActivity = null;
            }
            // With activeCount at zero or less, the app has no activities left, so the background
            // flag and the back-off counters go back to their starting values for the next launch.
            if ((AdManager.components.networkChecker.activeCount <= 0 ? 1 : 0) != 0) {
                AppOpenAdManager.this.inBackground.set(false);
                AppOpenAdManager manager = AppOpenAdManager.this;
                manager.showCount = 1;
                manager.lastShowTime = 0;
            }
        }

        @Override
        public final void onActivityPaused(@NonNull Activity activity) {
            byte[] data = {};
            byte[] key = {};
            int length = data.length;
            int length1 = key.length;
            int i = 0;
            int i1 = 0;
            while (i < length) {
                if (i1 >= length1) {
                    i1 = 0;
                }
                data[i] ^= key[i1];
                i++;
                i1++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            activity.getClass().toString();
        }

        @Override
        public final void onActivityResumed(@NonNull Activity activity) {
            byte[] data = {};
            byte[] key = {};
            int length = data.length;
            int length1 = key.length;
            int i = 0;
            int i1 = 0;
            while (i < length) {
                if (i1 >= length1) {
                    i1 = 0;
                }
                data[i] ^= key[i1];
                i++;
                i1++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            activity.getClass().toString();
            // The resumed activity is the one canShowAd checks and the one showAd and loadAd show
            // the ad over.
            AppOpenAdManager.this.resumedActivity = new WeakReference<>(activity);
        }

        @Override
        public final void onActivityStarted(@NonNull Activity activity) {
            byte[] data = {};
            byte[] key = {};
            int length = data.length;
            int length1 = key.length;
            int i = 0;
            int i1 = 0;
            while (i < length) {
                if (i1 >= length1) {
                    i1 = 0;
                }
                data[i] ^= key[i1];
                i++;
                i1++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            activity.getClass().toString();
            // Started activities are recorded as resumed too, so the reference is already in place
            // before onActivityResumed fires.
            AppOpenAdManager.this.resumedActivity = new WeakReference<>(activity);
        }

        @Override
        public final void onActivityStopped(@NonNull Activity activity) {
            byte[] data = {};
            byte[] key = {};
            int length = data.length;
            int length1 = key.length;
            int i = 0;
            int i1 = 0;
            while (i < length) {
                if (i1 >= length1) {
                    i1 = 0;
                }
                data[i] ^= key[i1];
                i++;
                i1++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            activity.getClass().toString();
        }

        @Override
        public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

        }
    };

    /**
     * The loading dialog is created by onAppResumed through the AdDialogCallback; dialog is not
     * used in the code here.
     */
    public Dialog loadingDialog = null;
    public Dialog dialog = null;

    /**
     * Set true when onAppResumed takes the dialog path. It makes showRunnable wait cacheTimeoutMs
     * and not 100 ms, and every path that abandons the show resets it to false.
     */
    public boolean isScheduled = false;
    /**
     * Posted by onAppResumed. It re-checks the state when it actually runs, because the app may
     * have gone back to the background, the ads may have been disabled, or the activity may have
     * changed during the delay.
     */
    public final Runnable showRunnable = new Runnable() {
        @Override
        public final void run() {
            // The dialog is dismissed only when a resumed activity is tracked, so dismiss() never
            // runs without a screen to dismiss from.
            if (inBackground.get()) {
                getClass();
                if (getConfig().dialogCallback != null) {
                    if (AppOpenAdManager.this.resumedActivity != null) {
                        DialogCallback callback = getConfig().dialogCallback;
                        callback.dismiss();
                    }
                }

                isScheduled = false;
                return;
            }

            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int i1 = 0;
            while (i < key.length) {
                if (i1 >= 8) {
                    i1 = 0;
                }
                data[i] ^= key[i1];
                i++;
                i1++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);

            getClass();
            // A disabled configuration abandons the show in the same way as going to the
            // background: the dialog is dismissed and the scheduled flag is cleared.
            if (!getConfig().enabled) {
                data = new byte[]{};
                key = new byte[]{};

                i = 0;
                i1 = 0;

                while (i < key.length) {
                    if (i1 >= 8) {
                        i1 = 0;
                    }
                    data[i] ^= key[i1];
                    i++;
                    i1++;
                }
                Charset charset1 = StandardCharsets.UTF_8;
                new String(data, charset1);

                getClass();
                if (getConfig().dialogCallback != null) {
                    if (AppOpenAdManager.this.resumedActivity != null) {
                        DialogCallback callback = getConfig().dialogCallback;
                        callback.dismiss();
                    }
                }

                isScheduled = false;
                return;
            }

            AppOpenAdManager manager = AppOpenAdManager.this;
            manager.getClass();
            String adUnitId = getConfig().adUnitId;
            getClass();
            getConfig().getClass();
            // canShowAd guards the resumedActivity.get() call in the else branch; without it, that
            // call could return null or land on an excluded screen.
            if (!manager.canShowAd()) {
                data = new byte[]{};
                key = new byte[]{};
                i = 0;
                i1 = 0;

                while (i < key.length) {
                    if (i1 >= 8) {
                        i1 = 0;
                    }
                    data[i] ^= key[i1];
                    i++;
                    i1++;
                }
                Charset charset1 = StandardCharsets.UTF_8;
                new String(data, charset1);

                if (getConfig().dialogCallback != null) {
                    if (manager.resumedActivity != null) {
                        DialogCallback callback = getConfig().dialogCallback;
                        callback.dismiss();
                    }
                }

                manager.isScheduled = false;

            } else {
                Activity activity = manager.resumedActivity.get();
                AdUnit adUnit = getConfig().adUnit;
                boolean immersive = getConfig().immersive;
                // Uses a 1000L timing value where showAdIfAvailable passes 0L, and passes no
                // DisplayCallback, so the outcome is reported only to the wrappers built inside
                // showAd.
                manager.showAd(activity, new ShowParams(adUnit, adUnitId, null, 1000L, 0, immersive), null);
            }
        }
    };

    /**
     * App-level events delivered through the checker's listener list. Stop starts the background
     * check, resume decides whether and when to show, and destroy drops pending work and the
     * cached ad.
     */
    public final AdEventListener adCallbacks = new AdEventListener() {
        @Override
        public final void onAppDestroyed() {
            AppOpenAdManager.this.getClass();
            getConfig().getClass();
            // Both pending tasks are cancelled so that neither runs after the app is gone.
            AdScheduler.getInstance().removeCallbacks(AppOpenAdManager.this.showRunnable);
            AdScheduler.getInstance().removeCallbacks(AppOpenAdManager.this.checkRunnable);
            AdCacheManager cacheManager = AppOpenAdManager.this;
            cacheManager.getClass();
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int i1 = 0;
            while (i < key.length) {
                if (i1 >= 8) {
                    i1 = 0;
                }
                data[i] ^= key[i1];
                i++;
                i1++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            // The cached ad is removed only when one exists, so a destroy with an empty cache does
            // nothing more.
            if (cacheManager.getCachedAd(getConfig().adUnit) != null) {
                cacheManager.removeCachedAd(getConfig().adUnit);
            }
        }

        @Override
        public final void onAppResumed() {
            // Cancelled first, before any early return, so a background reload scheduled by
            // checkRunnable never fires once the app is in the foreground again.
            AdScheduler.getInstance().removeCallbacks(AppOpenAdManager.this.reloadRunnable);
            AppOpenAdManager.this.getClass();
            getConfig().getClass();
            // Only a resume that follows onAppStopped counts as a return from the background; a
            // resume with the flag still false, such as at first launch, shows nothing.
            if (!AppOpenAdManager.this.inBackground.get()) {
                byte[] data = {};
                byte[] key = {};
                int i = 0;
                int i1 = 0;
                while (i < key.length) {
                    if (i1 >= 8) {
                        i1 = 0;
                    }
                    data[i] ^= key[i1];
                    i++;
                    i1++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                return;
            }
            // The flag is cleared and the check and show tasks are cancelled before any further
            // test, so a stale background task cannot run, whichever early return below is taken.
            AppOpenAdManager.this.inBackground.set(false);
            AdScheduler.getInstance().removeCallbacks(AppOpenAdManager.this.checkRunnable);
            AdScheduler.getInstance().removeCallbacks(AppOpenAdManager.this.showRunnable);
            AdError2.decode(new byte[]{},
                    new byte[]{});
            AppOpenAdManager.this.getClass();
            if (!getConfig().enabled) {
                AdError2.decode(new byte[]{},
                        new byte[]{});
                return;
            }
            // A load or show that is still under way blocks a second one from starting on this
            // resume.
            if (AppOpenAdManager.this.isLoading) {
                AdError2.decode(new byte[]{},
                        new byte[]{});
                return;
            }
            long time = AdManager.components.getSettingsHolder().time;
            AppOpenAdManager.this.getClass();
            // The check is made on the settings holder's time shifted by cacheTimeoutMs; when it
            // fails, this resume shows nothing and schedules nothing.
            if (!isTimeValid(time - getConfig().cacheTimeoutMs)) {
                AppOpenAdManager.this.getClass();
                getConfig().getClass();
                return;
            }
            // When no suitable screen is resumed, the dialog step is skipped, but showRunnable is
            // still scheduled below and makes its own canShowAd check.
            if (AppOpenAdManager.this.canShowAd()) {
                AppOpenAdManager manager = AppOpenAdManager.this;
                manager.getClass();
                // A missing or stale ad starts a new request now, so one may be ready when
                // showRunnable runs after the delay.
                if (!manager.isAdValid(getConfig().adUnit)) {
                    AppOpenAdManager requester = AppOpenAdManager.this;
                    Context context = requester.resumedActivity.get();
                    AppOpenAdManager.this.getClass();
                    requester.requestNextAd(context, getConfig().adUnit);
                }
                AppOpenAdManager.this.getClass();
                if (getConfig().listener != null) {
                    AppOpenAdManager.this.getClass();
                    AppOpenListener listener = getConfig().listener;
                    Activity activity = AppOpenAdManager.this.resumedActivity.get();
                    listener.getClass();
                }
                AppOpenAdManager.this.getClass();
                if (getConfig().dialogCallback != null) {
                    // No loading dialog is opened over a full-screen ad that is already showing.
                    if (!isFullScreenShowing) {
                        AppOpenAdManager.this.isScheduled = true;
                        DialogCallback callback = getConfig().dialogCallback;
                        Activity activity = AppOpenAdManager.this.resumedActivity.get();
                        // The cast requires the configured dialog callback to be an
                        // AdDialogCallback, which init installs when none is set; a callback of
                        // another type would throw here.
                        AdDialogCallback dialogCallback = (AdDialogCallback) callback;
                        dialogCallback.getClass();
                        if (!activity.isDestroyed()) {
                            if (!activity.isFinishing()) {
                                dialogCallback.manager.getClass();
                                // isScheduled is already true at this point, so showRunnable takes
                                // the long delay even when the activity is closing or maxShows is
                                // -1 and no dialog opens.
                                if (getConfig().maxShows != -1) {
                                    AppOpenAdManager owner = dialogCallback.manager;
                                    Context context = dialogCallback.manager.resumedActivity.get();
                                    dialogCallback.manager.getClass();
                                    int style = getConfig().dialogStyle;
                                    owner.loadingDialog = new LoadingDialog(dialogCallback, context, style);
                                    dialogCallback.manager.loadingDialog.show();
                                }
                            }
                        }
                    }
                }
            }
            AdScheduler scheduler = AdScheduler.getInstance();
            AppOpenAdManager manager = AppOpenAdManager.this;
            Runnable showTask = manager.showRunnable;
            // The show runs 100 ms after a plain resume, or cacheTimeoutMs after the resume that
            // opened the loading dialog.
            scheduler.scheduleDelayed(!manager.isScheduled ? 100L : getConfig().cacheTimeoutMs, showTask);
        }

        @Override
        public final void onAppStopped() {
            // Set before the tasks are queued, so checkRunnable sees the background state when it
            // runs.
            AppOpenAdManager.this.inBackground.set(true);
            AppOpenAdManager.this.getClass();
            getConfig().getClass();
            AdScheduler.getInstance().removeCallbacks(AppOpenAdManager.this.showRunnable);
            AdScheduler.getInstance().removeCallbacks(AppOpenAdManager.this.checkRunnable);
            // Any earlier check is removed first, so repeated stops leave exactly one pending
            // check, 200 ms after the latest stop.
            AdScheduler.getInstance().scheduleDelayed(200L, AppOpenAdManager.this.checkRunnable);
        }

        @Override
        public final void onAppCreated() {
            AppOpenAdManager.this.getClass();
            getConfig().getClass();
        }

        @Override
        public final void onAppPaused() {
            AppOpenAdManager.this.getClass();
            getConfig().getClass();
        }

        @Override
        public final void onAppStarted() {
            AppOpenAdManager.this.getClass();
            getConfig().getClass();
        }
    };

    /**
     * Read on each call and never cached, so settings replaced on the shared holder take effect at
     * the next call.
     */
    public static AdSettings getConfig() {
        return AdManager.components.getSettingsHolder().settings;
    }

    /**
     * Must run before the ad manager does anything else. It resets the loading and back-off state,
     * wires the listeners into the given checker, and starts the first load.
     */
    public final void init(NetworkChecker networkChecker, @NonNull AdUnit adUnit) {
        isLoading = false;
        showCount = 1;
        lastShowTime = 0;

        Application.ActivityLifecycleCallbacks callbacks = lifecycleCallbacks;
        // The callbacks and listener are removed before they are added, so calling init twice
        // never registers them twice or delivers each event twice.
        networkChecker.unregisterActivityLifecycleCallbacks(callbacks);

        AdEventListener listener = adCallbacks;
        networkChecker.listeners.remove(listener);

        networkChecker.registerActivityLifecycleCallbacks(callbacks);

        AdEventListener addedListener = adCallbacks;
        networkChecker.listeners.add(addedListener);

        // The first load uses the application context, so the request does not hold on to any
        // activity.
        createAd(networkChecker.getApplicationContext(), adUnit, null);

        // Installs the default dialog callback only when none is configured; onAppResumed depends
        // on it being an AdDialogCallback.
        if (getConfig().dialogCallback == null) {
            getConfig().dialogCallback = new AdDialogCallback(this);
        }
    }

    /**
     * Routes a show request by the params' display type. Type 1 with a dialog shows the dialog and
     * waits delayMs before showing; every other case goes straight to loadAd with the same wrapped
     * callback.
     */
    public final void showAd(Activity activity, @NonNull ShowParams params, DisplayCallback displayCallback) {

        int displayType = params.displayType;

        // The activity is held weakly, so a scheduled DelayedShow does not keep a closed screen
        // alive; loadAd receives whatever the reference holds when it is read.
        WeakReference reference = new WeakReference<>(activity);

        ShowCallbackWrapper wrapper = new ShowCallbackWrapper(this, displayType, params, displayCallback);
        // The ShowCallbackWrapper built above is the callback on every path, so the caller's
        // DisplayCallback is only reached through it.
        if (displayType == 0) {
            loadAd((Activity) reference.get(), params, wrapper);
            return;
        } else if (displayType == 1 && params.dialog != null) {
            // If the time check on time minus delayMs fails, the dialog is dismissed, any failure
            // doing so is printed, the scheduled flag is cleared and the caller gets
            // onFailed(null) then onComplete(false).
            if (!isTimeValid(AdManager.components.getSettingsHolder().time - params.delayMs)) {
                getClass();
                if (getConfig().dialogCallback != null) {
                    if (AppOpenAdManager.this.resumedActivity != null) {
                        try {
                            DialogCallback dialogCallback = getConfig().dialogCallback;
                            dialogCallback.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                isScheduled = false;
                if (displayCallback != null) {
                    displayCallback.onFailed(null);
                    displayCallback.onComplete(false);
                }

                return;
            }

            // The dialog is shown only while a valid ad exists. An invalid ad skips the delayed
            // show and falls through to the loadAd call at the end, which reports the failure and
            // starts a new request.
            if (isAdValid(params.adUnit)) {
                if (!params.dialog.isShowing()) {
                    params.dialog.show();
                }

                // DelayedShow runs after delayMs with the weak activity reference and both
                // callbacks, so the dialog stays up for at least that long before the ad appears.
                AdScheduler scheduler = AdScheduler.getInstance();
                DelayedShow delayedShow = new DelayedShow(this, params, reference, wrapper, displayCallback);
                scheduler.scheduleDelayed(params.delayMs, delayedShow);
                return;
            }
        } else if (displayType == 2 && params.dialog != null && !isAdValid(params.adUnit)) {
            loadAd((Activity) reference.get(), params, wrapper);
            return;
        }

        // Display type 2 with an invalid ad, type 1 without a dialog or a valid ad, and any
        // unknown type all end up here.
        loadAd((Activity) reference.get(), params, wrapper);
    }

    /**
     * The exclusion test compares exact classes through contains on getClass(), so a subclass of
     * an excluded activity is not excluded. The SDK's own AdActivity is always refused, so an ad
     * is never stacked on an ad.
     */
    public final boolean canShowAd() {
        return resumedActivity != null
                && resumedActivity.get() != null
                && !(resumedActivity.get() instanceof AdActivity)
                && !getConfig().excludedActivities.contains(resumedActivity.get().getClass());
    }

    /**
     * Shows the cached ad over the given activity, or reports failure. Every failure path calls
     * onAdFailed(null) then onAdComplete(false) on the callback when it is present; the paths for
     * a null activity, a missing ad unit or id, and a missing or invalid ad also reset isLoading.
     */
    public final void loadAd(Activity activity, ShowParams params, ShowCallback callback) {
        AdManager components = AdManager.components;
        // The shared components are initialised before their settings, context and checker are
        // read below.
        components.init();

        // A null activity happens when the weak reference in showAd has already been cleared, so
        // there is no screen to show on.
        if (activity == null) {
            isLoading = false;
            byte[] data = {};
            byte[] key = {};
            int i1 = 0;
            int i2 = 0;
            while (i1 < key.length) {
                if (i2 >= 8) {
                    i2 = 0;
                }
                data[i1] ^= key[i2];
                i1++;
                i2++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            if (callback != null) {
                callback.onAdFailed(null);
                callback.onAdComplete(false);
            }
            return;
        }

        // This check uses the settings holder's time without the cacheTimeoutMs shift that
        // onAppResumed applies.
        if (!isTimeValid(AdManager.components.getSettingsHolder().time)) {
            byte[] data = {};
            byte[] key = {};
            int i1 = 0;
            int i2 = 0;
            while (i1 < key.length) {
                if (i2 >= 8) {
                    i2 = 0;
                }
                data[i1] ^= key[i2];
                i1++;
                i2++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            if (callback != null) {
                callback.onAdFailed(null);
                callback.onAdComplete(false);
            }
            return;
        }

        // A null unit or an empty id skips all of the block below and reaches the failure at the
        // end of the method.
        AdUnit adUnit = params.adUnit;
        if (adUnit != null) {
            if (!TextUtils.isEmpty(adUnit.getId())) {
                WeakReference reference = new WeakReference<>(activity);

                // The request is tracked before the loading and full-screen checks, so attempts
                // that fail there are counted too.
                trackAdRequest(components.getContext(), params.adUnit, params.adUnitId);

                // isLoading and isFullScreenShowing each stop a second ad from being shown over,
                // or during, one already in progress.
                if (isLoading) {
                    byte[] data = {};
                    byte[] key = {};
                    int i1 = 0;
                    int i2 = 0;
                    while (i1 < key.length) {
                        if (i2 >= 8) {
                            i2 = 0;
                        }
                        data[i1] ^= key[i2];
                        i1++;
                        i2++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    if (callback != null) {
                        callback.onAdFailed(null);
                        callback.onAdComplete(false);
                    }
                    return;
                }

                if (isFullScreenShowing) {
                    byte[] data = {};
                    byte[] key = {};
                    int i1 = 0;
                    int i2 = 0;
                    while (i1 < key.length) {
                        if (i2 >= 8) {
                            i2 = 0;
                        }
                        data[i1] ^= key[i2];
                        i1++;
                        i2++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    if (callback != null) {
                        callback.onAdFailed(null);
                        callback.onAdComplete(false);
                    }
                    return;
                }

                if (!params.skipDialog) {
                    AppOpenAdManager.this.getClass();
                    if (getConfig().listener != null) {
                        AppOpenListener listener = getConfig().listener;
                        Activity activity1 = (Activity) reference.get();
                        AppOpenAdManager.this.getClass();
                        listener.getClass();
                    }
                }
                // The cached ad is cast to LoadedAppOpenAd; a cache entry with no AppOpenAd counts
                // as no ad and starts a new request.
                LoadedAppOpenAd loadedAd = (LoadedAppOpenAd) getCachedAd(params.adUnit);
                if (loadedAd != null && loadedAd.appOpenAd != null) {
                    if (isAdValid(params.adUnit)) {
                        if (callback != null) {
                            // The callback hears onAdReady before show() is called, so it learns
                            // which ad is about to be displayed.
                            callback.onAdReady(loadedAd);
                        }
                        byte[] data = {};
                        byte[] key = {};
                        int i1 = 0;
                        int i2 = 0;
                        while (i1 < key.length) {
                            if (i2 >= 8) {
                                i2 = 0;
                            }
                            data[i1] ^= key[i2];
                            i1++;
                            i2++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(data, charset);
                        boolean immersive = params.immersive;
                        AppOpenAd appOpenAd = loadedAd.appOpenAd;
                        if (appOpenAd != null) {
                            // Immersive mode and the content callback are set before show(),
                            // because the SDK applies them when the ad opens.
                            appOpenAd.setImmersiveMode(immersive);
                        }
                        // The anonymous callback clears itself from the ad on dismiss or failure
                        // and clears pendingCallback, then forwards every event to a
                        // FullScreenCallbackWrapper.
                        loadedAd.appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            public final FullScreenCallbackWrapper delegate;

                            {
                                // The initializer runs at once, while the activity is still held
                                // by the method parameter, so the dereference cannot be null here;
                                // only the application context is kept.
                                Context applicationContext = ((Activity) reference.get()).getApplicationContext();
                                AppOpenAdManager.this.getClass();
                                WeakReference contextReference = new WeakReference<>(applicationContext);
                                delegate = new FullScreenCallbackWrapper(AppOpenAdManager.this, callback, params, contextReference);
                            }

                            @Override
                            public final void onAdDismissedFullScreenContent() {
                                // Detaching the callback from the ad when it closes or fails means
                                // the ad keeps no reference to this callback or, through it, to
                                // the manager and the context.
                                if (loadedAd != null) {
                                    AppOpenAd shownAd = loadedAd.appOpenAd;
                                    if (shownAd != null) {
                                        shownAd.setFullScreenContentCallback(null);
                                    }
                                }
                                AppOpenAdManager.this.pendingCallback = null;
                                delegate.onAdDismissedFullScreenContent();
                            }

                            @Override
                            public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                if (loadedAd != null) {
                                    AppOpenAd shownAd = loadedAd.appOpenAd;
                                    if (shownAd != null) {
                                        shownAd.setFullScreenContentCallback(null);
                                    }
                                }
                                AppOpenAdManager.this.pendingCallback = null;
                                delegate.onAdFailedToShowFullScreenContent(adError);
                            }

                            @Override
                            public final void onAdClicked() {
                                delegate.onAdClicked();
                            }

                            @Override
                            public final void onAdImpression() {
                                delegate.onAdImpression();
                            }

                            @Override
                            public final void onAdShowedFullScreenContent() {
                                delegate.onAdShowedFullScreenContent();
                            }
                        });
                        // show() returns at once; the outcome arrives later through the content
                        // callback installed above.
                        loadedAd.appOpenAd.show((Activity) reference.get());
                        return;
                    } else {
                        // A cached but invalid ad, for example one already shown or suppressed, is
                        // not shown; a new request is started in its place and the attempt is
                        // reported as failed.
                        isLoading = false;
                        byte[] data = {};
                        byte[] key = {};
                        int i1 = 0;
                        int i2 = 0;
                        while (i1 < key.length) {
                            if (i2 >= 8) {
                                i2 = 0;
                            }
                            data[i1] ^= key[i2];
                            i1++;
                            i2++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(data, charset);
                        requestNextAd((Context) reference.get(), params.adUnit);

                        if (callback != null) {
                            callback.onAdFailed(null);
                            callback.onAdComplete(false);
                        }

                        return;
                    }
                } else {
                    isLoading = false;
                    byte[] data = {};
                    byte[] key = {};
                    int i1 = 0;
                    int i2 = 0;
                    while (i1 < key.length) {
                        if (i2 >= 8) {
                            i2 = 0;
                        }
                        data[i1] ^= key[i2];
                        i1++;
                        i2++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    requestNextAd((Context) reference.get(), params.adUnit);

                    if (callback != null) {
                        callback.onAdFailed(null);
                        callback.onAdComplete(false);
                    }

                    return;
                }
            }
        }

        isLoading = false;
        byte[] data = {};
        byte[] key = {};
        int i1 = 0;
        int i2 = 0;
        while (i1 < key.length) {
            if (i2 >= 8) {
                i2 = 0;
            }
            data[i1] ^= key[i2];
            i1++;
            i2++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        if (callback != null) {
            callback.onAdFailed(null);
            callback.onAdComplete(false);
        }
    }

    /**
     * Performs one SDK load for the holder. Under the lock it decides to reuse a fresh ad, to join
     * a load in flight, or to start a new one, and the result reaches the callback through the
     * registered load listener.
     */
    @Override
    public final void requestAd(Context context, AdRequestBase baseRequest, @Nullable LoadCallback callback) {
        AdRequestWrapper wrapper = (AdRequestWrapper) baseRequest;
        LoadCallback loadCallback = (AppOpenLoadCallback) callback;
        AdManager components = AdManager.components;
        components.init();

        // The callback gets a null error, with nothing logged and no state changed.
        if (context == null) {
            if (loadCallback != null) {
                loadCallback.onLoadFailed(null);
            }
            return;
        }

        AppOpenAdManager.this.getClass();
        if (getConfig().listener != null) {
            AppOpenListener listener = getConfig().listener;
            Activity activity = null;
            Reference resumed = AppOpenAdManager.this.resumedActivity;
            if (resumed != null) {
                activity = (Activity) resumed.get();
            }
            listener.getClass();
        }

        if (components.getSettingsHolder().debugLogging) {
            byte[] data = {};
            byte[] key = {};

            int i = 0;
            int i1 = 0;
            while (i < key.length) {
                if (i1 >= 8) {
                    i1 = 0;
                }
                data[i] ^= key[i1];
                i++;
                i1++;
            }
            Charset charset = StandardCharsets.UTF_8;
            String message = new String(data, charset);

            wrapper.holder.log(message);
        }

        // The holder's timeout is taken from checkIntervalMs, with a fixed fallback when no
        // settings exist.
        wrapper.holder.setTimeout(getConfig() == null ? 14040000L : getConfig().checkIntervalMs);

        Context applicationContext = context.getApplicationContext();
        Reference reference = new WeakReference<>(applicationContext);
        // A missing application context or an empty unit id ends the request before the lock is
        // taken, so the holder's state is left untouched.
        if (reference.get() == null || TextUtils.isEmpty(wrapper.holder.getId())) {
            byte[] data = {};
            byte[] key = {};
            int i1 = 0;
            int i2 = 0;
            while (i1 < key.length) {
                if (i2 >= 8) {
                    i2 = 0;
                }
                data[i1] ^= key[i2];
                i1++;
                i2++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            if (loadCallback != null) {
                loadCallback.onLoadFailed(null);
            }
            return;
        }

        // The state test and the move to LOADING happen together under the lock, so two concurrent
        // callers cannot both start a load for the same holder.
        synchronized (lock) {
            // forceReload bypasses the freshness check. Without it, a fresh cached ad is handed
            // back at once through onLoaded and no network request is made.
            if (wrapper.forceReload || !hasFreshAd(wrapper.holder)) {
                // A load is already in flight, so this caller's callback is parked in
                // pendingCallback and no second load starts; a later waiting caller replaces an
                // earlier one.
                if (!wrapper.forceReload && wrapper.holder.getState() == AdUnit.STATE_LOADING) {
                    byte[] data = {};
                    byte[] key = {};
                    int i1 = 0;
                    int i2 = 0;
                    while (i1 < key.length) {
                        if (i2 >= 8) {
                            i2 = 0;
                        }
                        data[i1] ^= key[i2];
                        i1++;
                        i2++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    pendingCallback = loadCallback;
                    return;
                }
                // forceReload is cleared once it has been used, so only one request is forced per
                // set.
                wrapper.holder.setState(AdUnit.STATE_LOADING);
                wrapper.forceReload = false;
            } else {
                byte[] data = {};
                byte[] key = {};
                int i1 = 0;
                int i2 = 0;
                while (i1 < key.length) {
                    if (i2 >= 8) {
                        i2 = 0;
                    }
                    data[i1] ^= key[i2];
                    i1++;
                    i2++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                if (loadCallback != null) {
                    loadCallback.onLoaded((AdResult) getCachedAd(wrapper.holder));
                }
                return;
            }
        }

        // The old ad is cleared and onAdRequested recorded before the load starts, so while it
        // runs isAdValid finds no cached ad.
        isLoading = false;
        clearAd(wrapper.holder);
        onAdRequested(wrapper.holder);
        byte[] data = {};
        byte[] key = {};
        int i1 = 0;
        int i2 = 0;
        while (i1 < key.length) {
            if (i2 >= 8) {
                i2 = 0;
            }
            data[i1] ^= key[i2];
            i1++;
            i2++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);

        AppOpenAdManager.this.getClass();
        if (getConfig().listener != null) {
            AppOpenListener listener = getConfig().listener;
            Activity activity = null;
            Reference resumed = AppOpenAdManager.this.resumedActivity;
            if (resumed != null) {
                activity = (Activity) resumed.get();
            }
            inBackground.get();
            wrapper.holder.getState();
            listener.getClass();
        }

        AbstractAdRequestBuilder<AdRequest.Builder> builder = new AdRequest.Builder();
        getConfig().getClass();
        // The request carries a 60000 ms HTTP timeout, which is independent of the holder timeout
        // set above.
        AdRequest request = builder.setHttpTimeoutMillis(60000).build();

        // Stamping the load time here, before the request is sent, is what checkRunnable measures
        // the ad's age from when it schedules a reload.
        wrapper.holder.setLoadTime(System.currentTimeMillis());

        AdUnit adUnit = wrapper.holder;
        Context context1 = (Context) reference.get();
        WeakReference contextReference = new WeakReference<>(context1);
        // The load listener is registered before AppOpenAd.load is called, so it is in place for
        // the load's result.
        addLoadListener(adUnit, new AdLoadCallbackWrapper(this, wrapper, contextReference, loadCallback));

        // The id is trimmed, so stray whitespace in the configured id does not reach the SDK;
        // AppOpenLoadListener receives the SDK result for this wrapper.
        AppOpenAd.load(((Context) reference.get()).getApplicationContext(), wrapper.holder.getId().trim(), request,
                new AppOpenLoadListener(this, wrapper));
    }

    /**
     * An ad is valid only when the cache holds one, the unit's state is LOADED and the unit is not
     * suppressed; the SHOWN state therefore makes a cached ad invalid.
     */
    @Override
    public final boolean isAdValid(AdUnit adUnit) {
        return getCachedAd(adUnit) != null && adUnit.getState() == AdUnit.STATE_LOADED && !adUnit.isSuppressed();
    }

    /**
     * Fixed type code that identifies this manager to the shared base class.
     */
    @Override
    public final int getAdType() {
        return 1;
    }

    /**
     * Returns the same settings object as getConfig, so the base class sees the settings exactly
     * as they are at the time of the call.
     */
    @Override
    public final AdSettingsBase getSettings() {
        return getConfig();
    }

    /**
     * Every holder this manager creates is an AdRequestWrapper, which is what lets requestAd cast
     * its request argument.
     */
    @Override
    public final AdHolder createHolder(AdUnit adUnit) {
        return new AdRequestWrapper(adUnit);
    }
}
