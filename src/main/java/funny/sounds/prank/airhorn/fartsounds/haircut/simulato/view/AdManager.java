/*
 * Single shared holder of the ad environment. It tracks the current application context, exposes
 * the consent config and unit settings, and starts the Mobile Ads SDK at most once per process.
 * ensureInitialized runs lazily from init and getContext, so context and networkChecker follow
 * whichever application App reports. initializeAds uses two flags: initializationStarted records
 * that a start was asked for, while initialized guards the one real start and its single callback.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.App;

/**
 * The ad SDK environment: the app context, the consent settings, and the one-time start of the ad
 * SDK after consent, which is reported to the registered callback (the splash's).
 */
public final class AdManager {
    /**
     * Created eagerly, so every caller shares one set of flags, config and settings.
     */
    public static final AdManager instance = new AdManager();
    /** The same environment, as the full-screen managers name it. */
    public static final AdManager components = instance;
    /** The application, once it is created. */
    public BaseApplication networkChecker;

    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final AtomicBoolean initializationStarted = new AtomicBoolean(false);
    public final ConsentConfig config = new ConsentConfig();
    public final AdUnitSettings settings = new AdUnitSettings();
    /** Where the interstitial presenter comes from. */
    public final AdRegistry registry = new AdRegistry();
    /** The ad factory of an SDK that can block requests; none here. */
    public Object adFactory = null;
    /** Whether the in-house promotions may be shown. */
    public boolean houseAdsEnabled = true;
    /** 2 while the in-house promotions are switched off for this run. */
    public int state = 0;
    public Context context;
    public ResultCallback resultCallback;

    /** The callback that hears when the ads have started. */
    public static void registerCallback(ResultCallback callback) {
        instance.resultCallback = callback;
    }

    public void ensureInitialized() {
        // Follows the current application (a new one is created per test run of the host).
        Context app = App.getAppContext().getApplicationContext();
        // Compared by reference, so the fields are refreshed only when a different application
        // object appears.
        if (context != app) {
            context = app;
            // When the application is not a BaseApplication, the static BaseApplication.instance
            // is used instead.
            networkChecker = app instanceof BaseApplication ? (BaseApplication) app : BaseApplication.instance;
        }
    }

    public void init() {
        ensureInitialized();
    }

    public boolean isEnabled() {
        return houseAdsEnabled;
    }

    public int getState() {
        return state;
    }

    /** The renderer used when a listener gives none: there is no default renderer. */
    public AdRenderer getFallback() {
        return null;
    }

    public NetworkChecker getApp() {
        // Reads the static instance directly, without calling ensureInitialized, unlike
        // getContext.
        return BaseApplication.instance;
    }

    /**
     * getSettings, getSettingsHolder and getUnitSettings all return the same object, so a change
     * made through one is seen through all.
     */
    public AdUnitSettings getSettings() {
        return settings;
    }

    public AdUnitSettings getSettingsHolder() {
        return settings;
    }

    public AdUnitSettings getUnitSettings() {
        return settings;
    }

    public ConsentConfig getConfig() {
        return config;
    }

    public Context getContext() {
        ensureInitialized();
        return context;
    }

    /** Starts the ad SDK once; the callback then hears whether ads may be requested. */
    public void initializeAds(Context context, Activity activity, ResultCallback callback) {
        // Set on every call, repeats included, so it only tells that a start was ever asked for.
        initializationStarted.set(true);
        // getAndSet checks and marks in one atomic step. Only the first caller starts the SDK;
        // every later call returns at once, and its callback is never invoked.
        if (initialized.getAndSet(true)) {
            return;
        }
        // Without a listener, this call returns before the SDK has finished starting, so the
        // callback below does not wait for it.
        MobileAds.initialize(context);
        if (callback != null) {
            // canRequestAds reads the consent state stored at this moment; the result is reported
            // even when it is false.
            callback.onResult(new ResultData(UserMessagingPlatform.getConsentInformation(context).canRequestAds()));
        }
    }
}
