/*
 * Shared base for the full-screen ad managers. Subclasses perform the actual request, the validity
 * check and the settings. This class keeps one loaded ad per unit and a list of callbacks per unit
 * waiting on a load, both guarded by the instance monitor. A load ends through dispatchLoaded or
 * dispatchFailed, which give the outcome to every waiting callback once. isFullScreenShowing is
 * volatile, so any thread reads its latest value.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the full-screen ad managers: the loaded ad kept per unit, the callbacks waiting on a
 * unit's load, the request tracking, and whether a full-screen ad is on screen.
 */
public abstract class FullScreenAdManager implements AdCacheManager, AdManagerCore {
    public final Object lock = new Object();
    /**
     * This is the simple name of the concrete subclass, not of this base.
     */
    public final String tag = getClass().getSimpleName();
    /** A caller that asked while a load was already running; it hears that load's outcome. */
    public LoadCallback pendingCallback;
    public volatile boolean isFullScreenShowing;
    /**
     * At most one ad is kept per unit; a second put replaces the first.
     */
    private final Map<AdUnit, AdResult> cache = new HashMap<>();
    private final Map<AdUnit, List<LoadCallback>> loadListeners = new HashMap<>();

    public abstract void requestAd(Context context, AdRequestBase request, LoadCallback callback);

    public abstract boolean isAdValid(AdUnit unit);

    public abstract int getAdType();

    public abstract AdSettingsBase getSettings();

    public abstract AdHolder createHolder(AdUnit unit);

    @Override
    public synchronized AdResult getCachedAd(AdUnit unit) {
        return cache.get(unit);
    }

    public synchronized void putCachedAd(AdUnit unit, AdResult ad) {
        cache.put(unit, ad);
    }

    @Override
    public synchronized void removeCachedAd(AdUnit unit) {
        cache.remove(unit);
    }

    /** Drops the unit's kept ad and its state. */
    @Override
    public void clearAd(AdUnit unit) {
        removeCachedAd(unit);
        // The cache is cleared first, then the state is reset; waiting load callbacks are left
        // alone.
        unit.setState(AdUnit.STATE_NONE);
    }

    @Override
    public void onAdRequested(AdUnit unit) {
        unit.markRequested();
        // The request time is the wall clock at the moment of this call.
        unit.setRequestTime(System.currentTimeMillis());
    }

    /** Asks for a new ad even when one is kept or loading. */
    @Override
    public void loadAdInternal(Context context, AdUnit unit, LoadCallback callback) {
        // The holder a subclass creates must be an AdRequestWrapper here, or the cast throws
        // ClassCastException.
        AdRequestWrapper request = (AdRequestWrapper) createHolder(unit);
        request.forceReload = true;
        requestAd(context, request, callback);
    }

    @Override
    public void createAd(Context context, AdUnit unit, LoadCallback callback) {
        // The request is the same as in requestNextAd, but without forceReload and with a callback
        // that hears the outcome.
        requestAd(context, (AdRequestBase) createHolder(unit), callback);
    }

    /** Asks for the unit's next ad unless a fresh one is kept or one is loading. */
    public void requestNextAd(Context context, AdUnit unit) {
        // The callback is null, so nobody is told the outcome from here.
        requestAd(context, (AdRequestBase) createHolder(unit), null);
    }

    /** True once the time t (e.g. the end of a wait after install) has come. */
    public boolean isTimeValid(long t) {
        // Example: with t = now + 60000, this is false for the next minute and true after that.
        return System.currentTimeMillis() >= t;
    }

    public void trackAdRequest(Context context, AdUnit unit, String owner) {
        // The event name carries the ad type, so type 2 gives ad_request_2. The value is the
        // owner, a colon, and the unit's string form.
        Analytics.logEvent("ad_request_" + getAdType(), owner + ":" + unit);
    }

    public boolean hasFreshAd(AdUnit unit) {
        // Both a kept ad and a fresh unit at the current time are needed, so a stale kept ad
        // counts as none.
        return getCachedAd(unit) != null && unit.isFresh(System.currentTimeMillis());
    }

    public synchronized void addLoadListener(AdUnit unit, LoadCallback callback) {
        List<LoadCallback> list = loadListeners.get(unit);
        // The list is created for a unit's first listener. A callback added twice is told twice.
        if (list == null) loadListeners.put(unit, list = new ArrayList<>());
        list.add(callback);
    }

    private synchronized List<LoadCallback> takeWaiting(AdUnit unit) {
        // Removing the list under the lock gives it to exactly one dispatch. A callback therefore
        // cannot hear both a load and a failure from the same round, and later listeners start a
        // new list.
        List<LoadCallback> list = loadListeners.remove(unit);
        if (list == null) list = new ArrayList<>();
        // The pending caller joins whichever unit finishes first and is then cleared.
        if (pendingCallback != null) {
            list.add(pendingCallback);
            pendingCallback = null;
        }
        return list;
    }

    public void dispatchLoaded(AdUnit unit, AdResult ad) {
        // Callbacks run after the lock is released, so they can call back into the manager without
        // blocking on it.
        for (LoadCallback callback : takeWaiting(unit)) callback.onLoaded(ad);
    }

    public void dispatchFailed(AdUnit unit, AdError2 error) {
        for (LoadCallback callback : takeWaiting(unit)) callback.onLoadFailed(error);
    }
}
