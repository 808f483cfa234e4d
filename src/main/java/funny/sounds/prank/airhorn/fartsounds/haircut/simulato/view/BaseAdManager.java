package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the ad managers: the loaded ads kept per unit (an ad is dropped once older than the
 * config's max age), impression flags, and the request, show, click and impression tracking. The
 * per-container state lives in AdManager2, which these helpers reach.
 */
public abstract class BaseAdManager<A extends AdError2, I extends AdError2, LC extends AdController,
        LCB extends AdLoadListener<I>, IC> {
    public final Object lock = new Object();
    public final String tag = getClass().getSimpleName();
    public String logTag = tag;
    public String adUnitId = tag;
    public final Map<AdUnit, A> ads = new HashMap<>();
    /** FALSE while a shown ad's impression is still to be tracked. */
    public final HashMap<AdUnit, Boolean> impressionFlags = new HashMap<>();
    /** Time of the last request per unit. */
    public final HashMap<AdUnit, Long> unitEntries = new HashMap<>();
    /** Time of the last show per container tag. */
    public final HashMap<String, Long> tagEntries = new HashMap<>();
    /** The scheduled refresh of a unit's shown ad, while one waits. */
    public final HashMap<AdUnit, Runnable> refreshingMap = new HashMap<>();
    /** The scheduled task of each container tag. */
    public final HashMap<String, Runnable> tagTasks = new HashMap<>();
    /** FALSE while a reloaded ad's impression is still to be tracked. */
    public final HashMap<AdUnit, Boolean> refreshFlags = new HashMap<>();
    /** The container tags a unit was shown in. */
    public final HashMap<AdUnit, String> unitTags = new HashMap<>();
    /** The draw listeners attached per container tag. */
    public final HashMap<String, Object> drawListeners = new HashMap<>();

    public abstract AbstractCacheRule getConfig();

    public abstract int getAdType();

    /**
     * The unit's ad while its last load or request is younger than the config's max age (an ad
     * whose load is in flight is kept); an older one is dropped.
     */
    public A findAd(AdUnit unit) {
        synchronized (ads) {
            A ad = ads.get(unit);
            if (ad != null && System.currentTimeMillis() - Math.max(unit.getLoadTime(), unit.getRequestTime()) >= getConfig().getMaxAge()) {
                ads.remove(unit);
                return null;
            }
            return ad;
        }
    }

    public void removeAdForUnit(AdUnit unit) {
        synchronized (ads) {
            ads.remove(unit);
        }
    }

    private AdManager2 containers() {
        return this instanceof AdManager2 ? (AdManager2) this : null;
    }

    /** Starts the load of a controller's ad now (the scheduled load of AdManager2 ends here). */
    public void startLoad(Context context, LC controller, LCB listener) {
        if (this instanceof NativeAdProvider && controller instanceof AdSlotRequest) {
            ((NativeAdProvider) this).loadAd(context, (AdSlotRequest) controller, (LoadCallback) listener);
        } else if (this instanceof BannerAdLoader && controller instanceof ControllerBase) {
            ((BannerAdLoader) this).loadBanner(context, (ControllerBase) controller, (LoadCallback) listener);
        }
    }

    /** Schedules the next load for the controller, so a fresh ad is ready for the next show. */
    public void preloadAd(Context context, LC controller, LCB listener) {
        if (containers() != null) containers().loadAd(context, controller, listener);
    }

    /** Loads again after the config's delay; the caller has asked the config for another try. */
    public void retryLoad(Context context, LC controller, String tag, LCB listener) {
        AdConfig2 config = (AdConfig2) getConfig();
        AdScheduler.getInstance().schedule(config.delay, () -> startLoad(context, controller, listener));
    }

    /** The listener registered for a container tag. */
    public LCB getCallback(String tag) {
        return containers() == null ? null : (LCB) containers().getListenerByTag(tag);
    }

    /** Cancels the scheduled task of the container tag. */
    public void clearTask(String tag) {
        Runnable task;
        synchronized (this) {
            task = tagTasks.remove(tag);
        }
        if (task != null) AdScheduler.getInstance().cancel(task);
    }

    /** Cancels the waiting refresh and the waiting load of the tag's unit. */
    public void clearPending(String tag) {
        AdController controller = containers() == null ? null : containers().getController(tag);
        if (controller == null || controller.unit == null) return;
        Runnable task;
        synchronized (this) {
            task = refreshingMap.remove(controller.unit);
        }
        if (task != null) AdScheduler.getInstance().cancel(task);
        containers().cancelPendingLoad(controller.unit);
    }

    public boolean isRefreshing(AdUnit unit) {
        synchronized (this) {
            return refreshingMap.get(unit) != null;
        }
    }

    /** Schedules the refresh of the container's shown ad once the refresh interval is over. */
    public void loadBannerFromCache(Context context, LC controller, LCB listener) {
        if (controller == null || controller.unit == null || context == null) return;
        final String tag = AdManager2.getOrCreateTag(controller);
        final Context appContext = context.getApplicationContext();
        final AdUnit unit = controller.unit;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                synchronized (BaseAdManager.this) {
                    refreshingMap.remove(unit);
                    tagTasks.remove(tag);
                }
                if (controller instanceof BannerController) ((BannerController) controller).reloadNeeded = true;
                startLoad(appContext, controller, listener);
            }
        };
        synchronized (this) {
            refreshingMap.put(unit, task);
            tagTasks.put(tag, task);
        }
        AdScheduler.getInstance().schedule(((AdConfig2) getConfig()).getRefreshInterval(), task);
    }

    /** The first load of a container counts as a request of its unit. */
    public void fillFromCache(Context context, AdUnit unit, String owner) {
        trackRequest(context, unit, owner);
    }

    /** A kept ad shown again in a container counts as a show. */
    public void attachDrawListenerForView(Context context, AdUnit unit, String owner) {
        trackShow(context, unit, owner);
    }

    public void notifyClick(Context context, AdUnit unit, String owner) {
        trackClick(context, unit, owner);
    }

    public void notifyImpression(Context context, AdUnit unit, String owner) {
        trackImpression(context, unit, owner);
    }

    public void removeExpiredState(String tag) {
        synchronized (this) {
            tagEntries.remove(tag);
        }
    }

    /** Takes the shown ad view out of the container of the tag. */
    public void removeAdViewFromFrame(String tag) {
        AdManager2 manager = containers();
        AdController controller = manager == null ? null : manager.getController(tag);
        View root = controller == null ? null : controller.getRootView();
        if (!(root instanceof ViewGroup)) return;
        ViewGroup frame = (ViewGroup) root;
        for (int i = frame.getChildCount() - 1; i >= 0; i--) {
            View child = frame.getChildAt(i);
            if (child instanceof NativeAdView || child instanceof BaseAdView) frame.removeViewAt(i);
        }
    }

    public void clearAd(AdUnit unit, String tag) {
        if (containers() != null) containers().removeAd(unit, tag);
    }

    public void clearState(AdUnit unit, String tag) {
        if (containers() != null) containers().removeState(unit, tag);
    }

    /** True while some container still shows the unit. */
    public boolean isInUse(AdUnit unit) {
        return containers() != null && containers().hasControllerFor(unit);
    }

    public void trackRequest(Context context, AdUnit unit, String owner) {
        synchronized (this) {
            unitEntries.put(unit, System.currentTimeMillis());
        }
        Analytics.logEvent("ad_request_" + getAdType(), owner + ":" + unit);
    }

    public void trackShow(Context context, AdUnit unit, String owner) {
        Analytics.logEvent("ad_show_" + getAdType(), owner + ":" + unit);
    }

    public void trackClick(Context context, AdUnit unit, String owner) {
        Analytics.logEvent("ad_click_" + getAdType(), owner + ":" + unit);
    }

    public void trackImpression(Context context, AdUnit unit, String owner) {
        Analytics.logEvent("ad_impression_" + getAdType(), owner + ":" + unit);
    }
}
