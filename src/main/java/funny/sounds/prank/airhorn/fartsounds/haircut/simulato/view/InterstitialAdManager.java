/*
 * Keeps at most one loaded interstitial per unit id, alongside an AdUnit that tracks the unit's
 * load state, freshness and showing. preload starts a Google Mobile Ads load unless one is already
 * running or a fresh ad is kept, and on success it records the ad and its load time. show plays a
 * fresh kept ad; otherwise it gives up if a load is running, or it calls preload and re-enters
 * show once the ad arrives. The ads map is only touched under the instance's lock, and the static
 * isShowing flag is checked before every show.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Loads and shows interstitial ads, one kept per ad unit id until it is shown or expires. A show
 * without a fresh ad loads one first; when that load fails the listener gets the failure and
 * nextActionAfterClosedOrFailed(false), so the caller goes on.
 */
public final class InterstitialAdManager {
    /**
     * The shared instance that InterstitialAds calls for both preloading and showing.
     */
    public static final InterstitialAdManager instance = new InterstitialAdManager();
    /** Wall-clock ms of the last show that counted; 0 before any. */
    public static long lastShowTime = 0;
    /** True from onAdShowedFullScreenContent to dismissal or show failure. */
    public static boolean isShowing = false;

    public final String tag = "InterstitialAdManager";
    /** 0: show whenever an ad is ready. */
    public int mode = 0;
    /**
     * Loaded ads keyed by unit id. An entry can outlive its freshness; show then ignores it, and
     * the next preload replaces it.
     */
    private final HashMap<String, InterstitialAd> ads = new HashMap<>();
    /**
     * AdUnit state per unit id. unit() creates an entry on a first preload, while show stores the
     * caller's unit, replacing any earlier one for that id.
     */
    private final HashMap<String, AdUnit> units = new HashMap<>();

    public int getMode() {
        return mode;
    }

    public boolean shouldRecordShowTime(AdUnit unit) {
        // True once the unit's id has been seen by show or preload; a null unit gives false.
        return unit != null && units.containsKey(unit.getUnitId());
    }

    public String getAdUnitId(AdUnit unit) {
        return unit.getUnitId();
    }

    public synchronized void clearAd(AdUnit unit) {
        ads.remove(unit.getUnitId());
    }

    /** Loads an ad for the unit id unless one is fresh or loading; the listener may be null. */
    public void preload(Context context, String unitId, AdEventListener listener) {
        AdUnit unit = unit(unitId);
        synchronized (this) {
            // Returns early while a load is running or a fresh ad is kept, so repeated calls start
            // no second request. Otherwise a stale ad is dropped and the unit is marked pending
            // before loading.
            if (unit.getState() == AdUnit.STATE_LOADING || (ads.containsKey(unitId) && unit.isFresh(System.currentTimeMillis()))) {
                return;
            }
            ads.remove(unitId);
            unit.markPending();
        }
        // The application context is used so that the load does not hold the activity; the request
        // allows up to 60000 ms of HTTP time.
        InterstitialAd.load(context.getApplicationContext(), unitId, new AdRequest.Builder().setHttpTimeoutMillis(60000).build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        synchronized (InterstitialAdManager.this) {
                            ads.put(unitId, ad);
                            unit.markLoaded(System.currentTimeMillis());
                        }
                        if (listener != null) listener.onAdLoaded(new AdItem(unit));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.d(tag, "load failed " + unitId + ": " + error.getCode());
                        // Goes back to STATE_NONE so that the next preload or show can try again;
                        // the listener may be null here as well.
                        unit.setState(AdUnit.STATE_NONE);
                        if (listener != null) listener.onAdFailedToLoad(new AdErrorInfo(error.getCode()));
                    }
                });
    }

    /** Shows the unit's ad in the activity, loading it first when none is fresh. */
    public void show(Activity activity, AdUnit adUnit, AdEventListener listener) {
        // Registered first, so later preload calls for this id reuse the caller's unit instead of
        // creating one.
        units.put(adUnit.getUnitId(), adUnit);
        // While another interstitial is on screen, the request is not queued: the caller goes on
        // at once with false.
        if (isShowing) {
            listener.nextActionAfterClosedOrFailed(false);
            return;
        }
        InterstitialAd ad;
        synchronized (this) {
            // A stale ad counts as none, so it is never shown.
            ad = adUnit.isFresh(System.currentTimeMillis()) ? ads.get(adUnit.getUnitId()) : null;
        }
        if (ad != null) {
            // The callback gets a weak reference, so the shown ad does not keep the activity
            // alive.
            ad.setFullScreenContentCallback(new AdFullScreenCallback(this, listener,
                    new AdShowInfo(adUnit, true), new WeakReference<>(activity)));
            adUnit.markShown();
            ad.show(activity);
            return;
        }
        // A load that is already running, for example one started by bindActivity, is not waited
        // for; the caller goes on right away instead of seeing the ad late.
        if (adUnit.getState() == AdUnit.STATE_LOADING) {
            listener.nextActionAfterClosedOrFailed(false);
            return;
        }
        // The load-then-show path. On success, show is re-entered to play the newly kept ad, but
        // if the activity is finishing by then, the caller goes on with false instead. On failure,
        // the listener hears the error before nextActionAfterClosedOrFailed(false).
        preload(activity, adUnit.getUnitId(), new AdEventListener() {
            @Override
            public void onAdLoaded(AdItem item) {
                if (!activity.isFinishing()) {
                    show(activity, adUnit, listener);
                } else {
                    listener.nextActionAfterClosedOrFailed(false);
                }
            }

            @Override
            public void onAdFailedToLoad(AdError2 error) {
                listener.onAdFailedToLoad(error);
                listener.nextActionAfterClosedOrFailed(false);
            }
        });
    }

    /**
     * Creates an AdUnit on first use, passing the id as both of its first two arguments and using
     * the interstitial placement's expiry. It is synchronized so that two preloads for a new id
     * share one AdUnit.
     */
    private synchronized AdUnit unit(String unitId) {
        AdUnit unit = units.get(unitId);
        if (unit == null) {
            unit = new AdUnit(unitId, unitId, AdPlacement.INTERSTITIAL.expiryMillis);
            units.put(unitId, unit);
        }
        return unit;
    }
}
