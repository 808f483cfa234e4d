/*
 * Loads, shows, pauses and destroys anchored adaptive banner ads for containers identified by
 * their tag string, keeping a cached AdView holder per ad unit and key in the AdManager2 maps.
 * Callers register a controller and callback through loadBanner (bindAd wraps it), then drive
 * showAd, pauseAd and destroyAd as the host view comes and goes, while the requestAd overloads
 * start a load on a new or existing view. A unit's state is set to 0 when a request starts, 1
 * after onAdLoaded measures a non-empty view, and 2 on failure, and most branches test these
 * values together with the banner settings' enabled and cleanup flags. The tag-keyed controller
 * and listener maps are changed under this object's monitor and load decisions under the shared
 * lock; where both are held, the lock is taken first. The AdListener built in loadBanner resolves
 * its callback and controller from the unit's current tag when each event arrives, so events reach
 * whichever container the unit is registered to.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.basic.lib.basic.BasicActivityNotBinding;
import com.google.android.gms.ads.AbstractAdRequestBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

/**
 * Manages adaptive banner ads, keyed by the tag of their container.
 */
public final class BannerAdManager2 extends AdManager2 implements BannerAdLoader {

    /**
     * Single shared instance. The controller, listener, tag and ad maps live on this object, so
     * every container that uses banners shares one set of state, keyed by its tag string.
     */
    @SuppressLint("StaticFieldLeak")
    public static final BannerAdManager2 INSTANCE = new BannerAdManager2();

    /**
     * Extrai a AdView de um container (FrameLayout ou ViewGroup).
     */
    @Nullable
    public static AdView findAdView(ViewGroup container) {
        // Returns the first direct child that is an AdView, scanning children in index order. A
        // null container, an empty one, or one with no AdView child yields null, and an AdView
        // nested inside a child group is not found.
        if (container == null || container.getChildCount() <= 0) return null;
        for (int i = 0, count = container.getChildCount(); i < count; i++) {
            View child = container.getChildAt(i);
            if (child instanceof AdView) {
                return (AdView) child;
            }
        }
        return null;
    }

    /**
     * Read from AdManager's unit settings on every call, so a change to enabled, cleanup or
     * refreshIntervalMs takes effect at the next check rather than lasting for a whole load.
     */
    public static BannerSettings getSettings() {
        return AdManager.instance.getUnitSettings().bannerSettings;
    }


    /**
     * Manager-wide marker rather than a per-container one. It is set to 3 when a cached or freshly
     * loaded banner is handed to a callback, to 7 when an item list is passed to a callback, and
     * back to -1 by pauseAd and destroyAd. createResult in loadBanner skips the list request only
     * while this is 3 and the cached view is still reusable.
     */
    public int loadState = -1;

    /**
     * Delegates to the AdLoadCallback overload by cast, so the listener passed in must also
     * implement AdLoadCallback or a ClassCastException is thrown.
     */
    @Override
    public final void requestAd(AdRequest2 request, @Nullable AdLoadListener callback) {
        requestAd(request, (AdLoadCallback) callback);
    }

    /**
     * Starts a load for the unit carried by the request, keyed by the empty string rather than by
     * a container tag. A still-valid cached view is returned at once. Otherwise, under the lock,
     * it refuses a duplicate while a load is in flight, reuses or builds an AdView, stores it,
     * sets the state to 0 and calls loadAd, leaving the loaded or failed outcome to
     * AdEventForwarder.
     */
    public final void requestAd(AdRequest2 request, @Nullable AdLoadCallback callback) {
        AdRequestData data = (AdRequestData) request;
        AdManager manager = AdManager.instance;
        manager.init();

        // A null request or disabled banners fail at once with a null error, and nothing is
        // stored.
        if (!getSettings().enabled || data == null) {
            if (callback != null) callback.onBannerFailed(null);
            return;
        }
        final AdRequestInfo info = new AdRequestInfo(data.adUnit, data.getRequestTag(), data.forceLoad);
        if (manager.getUnitSettings().debugLogging) {
            String tag = AdError2.decode(new byte[]{}, new byte[]{});
            info.adUnit.setDebugTag(tag);
        }
        // An ad unit without an id cannot be loaded. Its state is recorded as 2 when the unit
        // exists, and the caller gets a null error.
        if (info.adUnit == null || TextUtils.isEmpty(info.adUnit.getUnitId())) {
            if (info.adUnit != null) {
                putState(info.adUnit, "", 2);
            }
            if (callback != null) callback.onBannerFailed(null);
            return;
        }

        // Reuse the cached AdView if it is still valid
        AdViewHolder holder = (AdViewHolder) getAd(info.adUnit, "");
        AdView adCache = holder == null ? null : holder.adView;
        // Served from the cache only when a view exists, the last load ended in state 1 and the
        // unit is not stale. loadState becomes 3 and no request is made. A cached view in state 0
        // or 2 falls through and is loaded again.
        if (adCache != null && getState(info.adUnit, "") == 1 && !isStale(info.adUnit)) {
            loadState = 3;
            if (callback != null) callback.onBannerLoaded(holder);
            return;
        }

        // Everything from the duplicate check to loadAd runs under the shared lock, so two callers
        // cannot both see a missing view and each create one. Without forceLoad, a unit already in
        // state 0 makes the second caller fail with a null error instead of starting another
        // request.
        synchronized (lock) {
            // If there's already a pending global load and forceLoad is false, do not duplicate
            if (!info.forceLoad && getState(info.adUnit, "") == 0) {
                AdError2.decode(new byte[]{}, new byte[]{});
                if (callback != null) callback.onBannerFailed(null);
                return;
            }

            // mark the unit as pending to block duplicates
            info.adUnit.markPending();

            // Forwards the AdView events to the callback
            final AdEventForwarder listener = new AdEventForwarder(this, callback, info);

            // A cached view is reused and only gets the new forwarder as its listener, so the
            // results of the coming load reach this call's callback instead of an earlier one.
            AdView adViewToUse = adCache;
            if (adCache != null) {
                AdError2.decode(new byte[]{}, new byte[]{});
                // replace listener so the current call can listen
                adCache.setAdListener(listener);
            } else {
                AdError2.decode(new byte[]{}, new byte[]{});
            }

            AdError2.decode(new byte[]{}, new byte[]{});

            // Build the real ad only under the lock to avoid duplicate creation races
            if (adViewToUse == null) {
                // Create new AdView
                adViewToUse = new AdView(manager.getContext());
                info.requestTag.getClass();
                Context ctx = NetworkChecker.appContext;
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                float density = displayMetrics.density;
                float adWidthPixels = displayMetrics.widthPixels;
                // The screen width in pixels is converted to whole dp by truncation to get the
                // adaptive size. For example, 1080 px at density 2.75 gives 392.7, which becomes
                // 392 dp. The metrics come from the system resources, not from an activity.
                int adWidthDp = (int) (adWidthPixels / density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ctx, adWidthDp);
                adViewToUse.setAdSize(adSize);
                adViewToUse.setAdUnitId(info.adUnit.getUnitId());
                adViewToUse.setAdListener(listener);

                // When a holder existed but had no view, the same holder is given the new view
                // instead of being replaced.
                if (holder == null) {
                    holder = new AdViewHolder(adViewToUse);
                } else {
                    holder.adView = adViewToUse;
                }

            }


            // The holder is stored before the request starts, so a lookup through getAd during the
            // load finds the view that is loading.
            putAd(info.adUnit, "", holder);

            // Update per-placement state
            putState(info.adUnit, "", 0);

            // Records the request time and cancels any scheduled load for the unit, so a delayed
            // retry does not fire on top of this request.
            info.adUnit.setLastRequest(System.currentTimeMillis());
            cancelPendingLoad(info.adUnit);

            // Each request is built fresh with a 60,000 ms (60 s) HTTP timeout. The builder is
            // typed by its abstract base, but build() still returns an AdRequest.
            AbstractAdRequestBuilder<AdRequest.Builder> builder = new AdRequest.Builder();
            getSettings().getClass();
            adViewToUse.loadAd(builder.setHttpTimeoutMillis(60000).build());
        }
    }

    @Override
    public final void showAd(ViewGroup container) {
        AdError2.decode(new byte[]{}, new byte[]{});
        AdManager manager = AdManager.instance;
        manager.init();
        // A container is matched to a controller only by its tag, so a container without a tag is
        // ignored.
        if (container == null || container.getTag() == null) {
            AdError2.decode(new byte[]{}, new byte[]{});
            return;
        }
        // Key for every per-container lookup below. Two containers whose tags have equal toString
        // values share one controller, one listener and one cached ad.
        final String baseKey = container.getTag().toString();

        // Marca estado UI
        setLoadState(baseKey, 1);
        // Marks the key as showing; pauseAd writes 2 and destroyAd writes 3 for the same key.
        checkVisibility(container, baseKey);

        // The controller is registered under this key by loadBanner or requestAd. If neither has
        // run for this tag, there is nothing to show.
        BannerController controller = (BannerController) getController(baseKey);
        if (controller == null) {
            AdError2.decode(new byte[]{}, new byte[]{});
            return;
        }

        // The container must be a FrameLayout or the cast throws. The controller keeps only a weak
        // reference to it, so holding the controller does not keep the view hierarchy alive.
        FrameLayout layout = (FrameLayout) container;
        controller.viewRef = new WeakReference<>(layout);

        AdViewHolder holder = (AdViewHolder) getAd(controller.unit, baseKey);

        AdView existingAd = holder == null ? null : holder.adView;

        // The cached view is resumed before any reload decision, pairing with the pause() in
        // pauseAd.
        if (existingAd != null) {
            existingAd.resume();
        }

        if (getSettings().enabled) {
            AdError2.decode(new byte[]{}, new byte[]{});
            // Decide se precisa recarregar de fato
            getSettings().getClass();
            long now = System.currentTimeMillis();
            UnitEntry entry = controller.unit.getEntry(1);
            long lastReq = entry != null ? entry.timestamp : 0L;

            // A reload is due when the refresh interval has passed since entry 1's timestamp, or
            // when the last load succeeded but the controller is stale. With no entry the
            // timestamp is 0, so the difference is the whole current epoch time and the first show
            // reloads. With a 60,000 ms interval and a request made 30,000 ms ago, only staleness
            // can trigger a reload.
            boolean needsReload =
                    (now - lastReq) > getSettings().refreshIntervalMs
                            || (getState(controller.unit, baseKey) == 1 && isControllerStale(controller));
            String currentTag = getTag2(controller.unit);

            // Makes the callback registered for this container the manager's current listener, so
            // later events go to the container being shown.
            if (getListener() != getListenerByTag(baseKey)) {
                setListener((AdCallback) getListenerByTag(baseKey));
            }
            // The short paths apply only while the unit is still registered to this same key. A
            // unit registered to another container always falls through to the reload below.
            if (baseKey.equals(currentTag)) {
                // A load in state 0 is already in flight for this key, so no second one is
                // started.
                if (getState(controller.unit, baseKey) == 0) {
                    // Já está carregando
                    return;
                }
                if (!needsReload) {
                    // If the cached view is the first AdView child of this container and its
                    // parent, it is already on screen and nothing changes.
                    if (isAdAttached(container, existingAd)) {
                        // Ainda tem AdView válida → nada a fazer
                        return;
                    }
                    // The cached ad is put back only when the container holds no AdView at all. A
                    // container that holds some other AdView falls through to a full reload.
                    if (findAdView(container) == null) {
                        // Não tem AdView → atualiza
                        if (getState(controller.unit, baseKey) == 1) {
                            AdError2.decode(new byte[]{}, new byte[]{});
                            // A non-null refreshingMap entry means a refresh is running for the
                            // unit, so the cache fill is skipped to avoid starting a second one.
                            // The re-attach task is posted in either case and runs later from the
                            // view's message queue.
                            boolean isLoading = refreshingMap.get(controller.unit) != null;
                            if (!isLoading) {
                                clearTask(baseKey);
                                clearPending(baseKey);
                                loadBannerFromCache(manager.getContext(), controller, (AdCallback) getListenerByTag(baseKey));
                            }
                            container.post(new AdTaskRunnable(this, baseKey, existingAd, layout));
                        }
                        return;
                    }
                }
            }

            // Tag mudou, stale ou sem AdView anexada → reload
            putTag(controller.unit, baseKey);
            // The reload flag carries the staleness decision into loadBanner. Setting firstLoad
            // makes loadBanner skip fillFromCache, the per-view draw listener and the flag that
            // reports impressions.
            controller.reloadNeeded = needsReload;
            controller.firstLoad = true;
            loadBanner(container.getContext(), controller, (AdCallback) getListenerByTag(baseKey));
        } else {
            // Fluxo simples
            AdError2.decode(new byte[]{}, new byte[]{});
            // With banners disabled in settings, the unit is re-keyed to this container and only
            // views already present are used. This path never calls loadBanner; it only reloads a
            // stale view in place.
            putTag(controller.unit, baseKey);
            AdView adView = findAdView(container);
            if (adView == null) {
                // Reconstrói a view
                if (!isAdAttached(container, existingAd) && getState(controller.unit, baseKey) == 1) {
                    // A loaded view that is not in the container is put back by a task posted to
                    // the container.
                    container.post(new AdShowTask(this, container, 12, existingAd));
                }
            } else {
                existingAd = adView;
            }

            if (existingAd != null) {
                // Já temos a AdView: resume e calcula se precisa recarregar
                if (!container.isShown()) {
                    // A hidden container, such as one pauseAd set to GONE, is made visible before
                    // the ad resumes.
                    container.setVisibility(View.VISIBLE);
                }
                existingAd.resume();
                getSettings().getClass();

                // A loaded but stale view is reloaded in place through requestAd(controller,
                // adView) rather than replaced with a new AdView.
                if (getState(controller.unit, baseKey) == 1 && isControllerStale(controller)) {
                    AdError2.decode(new byte[]{}, new byte[]{});
                    requestAd(controller, existingAd);
                }
            }
        }
    }

    @Override
    public final boolean isReady(ViewGroup container) {
        // Ready means a controller is registered for the tag, its unit's last load ended in state
        // 1, and the controller is not stale. A load in flight (state 0) or a failed one (state 2)
        // reports false.
        if (container == null || container.getTag() == null) return false;
        String baseKey = container.getTag().toString();
        BannerController controller = (BannerController) getController(baseKey);
        return controller != null && getState(controller.unit, baseKey) == 1 && !isControllerStale(controller);
    }

    @Override
    public final void pauseAd(ViewGroup container) {
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < key.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        // Pausing needs the tag to find the controller, so untagged containers are ignored.
        if (container == null || container.getTag() == null) return;

        final String baseKey = container.getTag().toString();
        // Marca estado global
        setLoadState(baseKey, 2);

        BannerController controller = (BannerController) getController(baseKey);
        if (controller == null) return;

        AdViewHolder holder = (AdViewHolder) getAd(controller.unit, baseKey);

        BaseAdView existingAd = holder == null ? null : holder.adView;

        // The cached view is paused whether or not the container still holds it.
        if (existingAd != null) {
            existingAd.pause();
        }

        // Re-registers the unit under this key, so later events resolved through getTag2 reach
        // this container.
        putTag(controller.unit, baseKey);

        // In enabled mode the AdView is taken out of the container (when cleanup is on) rather
        // than hidden. The next showAd then finds no AdView in the container and takes its
        // re-attach or reload path.
        if (getSettings().enabled) {
            // Caminho orientado por controller
            removeAdViews(container);

            synchronized (lock) {
                // A FALSE refresh flag means no impression has been reported yet for the current
                // load. Removing it on pause means onAdImpression will not report one for that
                // load.
                if (refreshFlags.get(controller.unit) != null &&
                        Boolean.FALSE.equals(refreshFlags.get(controller.unit))) {
                    refreshFlags.remove(controller.unit);
                }
            }
        } else {
            // Fluxo simples: pausa a AdView existente
            BaseAdView adView = findAdView(container);
            // In simple mode the view stays in place: the container is set GONE and its first
            // AdView child is paused.
            if (adView != null) {
                if (container.isShown()) {
                    container.setVisibility(View.GONE);
                }
                adView.pause();
            }
        }
        // Resets the shared marker, so the next createResult in loadBanner asks for a list again.
        loadState = -1;
    }

    @Override
    public final void destroyAd(ViewGroup container) {
        AdError2.decode(new byte[]{}, new byte[]{});
        // Teardown needs the tag to find what to release, so untagged containers are left as they
        // are.
        if (container == null || container.getTag() == null) return;

        final String baseKey = container.getTag().toString();

        // Marca estado como desativado
        setLoadState(baseKey, 3);
        Object removed;
        synchronized (this) {
            // The controller is removed first, under this object's monitor, so a lookup by tag
            // cannot find it while the rest is torn down.
            removed = controllersByTag.remove(baseKey);
        }
        BannerController controller = (BannerController) removed;

        // Container-level resources are released whether or not a controller was registered.
        AdManager2.disposeAd(container);
        SoundLoader.INSTANCE.release(container);

        // With no registered controller, only the AdView found inside the container is destroyed.
        // Its listener is cleared first so no callback fires during destroy.
        if (controller == null) {
            BaseAdView cache = findAdView(container);
            if (cache != null) {
                cache.setAdListener(null);
                cache.destroy();
            }
            removeAdViews(container);
            return;
        }
        // Cancels queued tasks and pending marks for the key, so a delayed load does not run
        // against a destroyed controller.
        clearTask(baseKey);
        clearPending(baseKey);
        AdViewHolder holder = (AdViewHolder) getAd(controller.unit, baseKey);

        BaseAdView adView = holder == null ? null : holder.adView;


        if (getSettings().enabled) {
            // Caminho orientado por controller
            if (!isRefreshing(controller.unit)) {
                // When no refresh is running, the cached view is paused, unhooked from its
                // listener and destroyed. Then the unit's listener, scheduled load, cached ad,
                // state and tag entry are dropped, together with the manager's current listener.
                if (adView != null) {
                    adView.pause();
                    adView.setAdListener(null);
                    adView.destroy();
                }
                removeAdListener(controller.unit);
                cancelPendingLoad(controller.unit);
                setListener(null);
                AdError2.decode(new byte[]{}, new byte[]{});
                removeAd(controller.unit, baseKey);
                removeState(controller.unit, baseKey);
                AdUnit adUnit = controller.unit;
                synchronized (this) {
                    unitTags.remove(adUnit);
                }
            } else {
                // While a refresh is running for the unit, the cached ad and its state are kept so
                // the refresh can finish. Only the key's listener, views and controller are
                // released below.
                AdError2.decode(new byte[]{}, new byte[]{});
            }
        } else {
            // Fluxo simples
            removeAdListener(controller.unit);
            // In simple mode the view destroyed is the one inside the container, not the holder's
            // view. The unit's cached entry and state for the key are still removed.
            adView = findAdView(container);
            if (adView != null) {
                adView.pause();
                adView.setAdListener(null);
                adView.destroy();
            }
            removeAd(controller.unit, baseKey);
            removeState(controller.unit, baseKey);
        }

        // Limpa container e flags
        synchronized (this) {
            // With the key's callback removed, ad events later resolved through this key find no
            // listener.
            this.listenersByTag.remove(baseKey);
        }
        removeAdViews(container);
        // controller.release() runs after the views are removed, and the draw listener for the key
        // is dropped last.
        controller.release();
        synchronized (this) {
            drawListeners.remove(baseKey);
        }
        loadState = -1;
    }


    /**
     * Registers the controller and callback under the container's key. It then reuses a valid
     * cached AdView, parks a listener while a load is in flight, or creates a new AdView through
     * createAdView. A null controller or container fails at once, while a key that is already
     * pending returns with no callback at all.
     */
    public final void loadBanner(Context ctx, BannerController controller, @Nullable AdCallback callback) {
        AdManager manager = AdManager.instance;
        manager.init();
        AdView adView = null;

        if (controller == null || controller.getContainer() == null) {
            AdError2.decode(new byte[]{}, new byte[]{});
            if (callback != null) callback.onBannerFailed(null);
            return;
        }
        Object containerTag = controller.getContainer().getTag();
        // For a missing or empty tag, getOrCreateTag supplies the key, and only then is the key's
        // load state set to 1 inside the lock below.
        boolean hasTag = containerTag != null && !containerTag.toString().isEmpty();
        String baseKey = AdManager2.getOrCreateTag(controller);

        AdError2.decode(new byte[]{}, new byte[]{});

        // Bloqueio por pending + estado inicial
        synchronized (lock) {
            // A key already marked pending returns silently. The callback gets neither success nor
            // failure, so a caller cannot count on one callback per call.
            if (isPending(baseKey)) {
                return;
            }

            // Container sem tag: marca estado de carregamento
            if (!hasTag) {
                setLoadState(baseKey, 1);
            }

            // Registra callback caso nao exista
            if (getSettings().enabled) {
                // The first callback registered for a key is kept, and later calls with other
                // callbacks do not replace it. That registered callback then becomes the manager's
                // current listener.
                if (getListenerByTag(baseKey) == null) {
                    synchronized (this) {
                        ArrayMap<String, AdCallback> callbacks = this.listenersByTag;
                        if (callbacks != null) {
                            callbacks.put(baseKey, callback);
                        }
                    }
                }
                setListener((AdCallback) getListenerByTag(baseKey));

            }

            // The controller and the unit-to-key mapping are written on every call, so the latest
            // controller replaces any earlier one for the key.
            synchronized (this) {
                this.controllersByTag.put(baseKey, controller);
            }
            putTag(controller.unit, baseKey);

            // Only non-first loads fill from the cache. showAd sets firstLoad before calling here,
            // and createAdView clears it.
            if (!controller.firstLoad) {
                fillFromCache(ctx, controller.unit, controller.callback);
            }

            // The draw listener is attached inside the lock, before any AdView is added, so it is
            // in place when a view arrives.
            attachDrawListener(controller.getContainer());
        }

        // Held weakly so the listener below does not keep the context alive. A null ctx gives a
        // reference that returns null, which sends the call to the failure path at the end.
        WeakReference<Context> appContextRef = new WeakReference<>(ctx);
        if (manager.getUnitSettings().debugLogging) {
            String debugTag = AdError2.decode(new byte[]{}, new byte[]{});
            controller.unit.setDebugTag(debugTag);
        }

        // Starts the item load for the container. Its results reach a callback only through
        // createResult.
        SoundLoader.INSTANCE.load(controller.getContainer(), new ItemsCallback() {

            // Callback captured for simple mode. onDestroy clears it, so a late createResult
            // returns null instead of calling a released callback.
            public AdCallback listener;

            {
                listener = callback;
            }



            @Override
            public final void onAdImpression() {

            }

            @Override
            public final void onAdClicked() {

            }

            @Override
            public final void onAdOpened() {

            }

            @Override
            public final void onAdClosed() {

            }

            @Override
            public final void onDestroy() {
                listener = null;
            }

            @Override
            @Nullable
            public final AdLoadResult createResult(List<? extends AdListItem> list) {
                // Decides whether to ask a callback for an item result. A cached view counts as
                // reusable when it has a size, a unit id and a fresh controller. The request is
                // skipped only when loadState is 3 and the view is reusable; otherwise loadState
                // becomes 7 and the callback's onAdListRequested result is returned, and with no
                // callback the result is null.
                AdViewHolder holder = (AdViewHolder) getAd(controller.unit, baseKey);
                BaseAdView adView = holder == null ? null : holder.adView;
                boolean isReusable = adView != null
                        && adView.getAdSize() != null
                        && !TextUtils.isEmpty(adView.getAdUnitId())
                        && !isControllerStale(controller);
                BannerAdManager2.this.getClass();
                if (getSettings().enabled) {
                    final String registeredTag = getTag2(controller.unit);
                    final AdCallback registeredCallback = (AdCallback) getListenerByTag(registeredTag);
                    // In enabled mode the callback is looked up by the unit's current key, not the
                    // one captured here. A unit registered to another container therefore answers
                    // to that container's callback.
                    if (registeredCallback != null && (loadState != 3 || !isReusable)) {
                        loadState = 7;
                        return registeredCallback.onAdListRequested(list);
                    }
                } else {
                    AdCallback cb = listener;
                    if (cb != null && (loadState != 3 || !isReusable)) {
                        loadState = 7;
                        return cb.onAdListRequested(list);
                    }
                }
                return null;
            }

            @Override
            public final void onItem(AdItem item) {
                AdItemImpl itemImpl = (AdItemImpl) item;
            }

            @Override
            public final void onError(AdError2 error) {

            }
        });

        // Continues only with a live context and a unit id. Otherwise control falls to the end of
        // the method, which sets the state to 2 and reports a null error.
        if (appContextRef.get() != null) {
            AdUnit unit = controller.unit;
            if (unit != null && !TextUtils.isEmpty(unit.getUnitId())) {
                final AdCallback callback1 = callback;
                // Listener central para os eventos da AdView
                final AdListener listener = new AdListener() {
                    // Each event resolves its key from this unit when it arrives. The captured
                    // controller and callback are used only as fallbacks.
                    public final AdUnit adUnit = controller.unit;


                    @Override
                    public final void onAdClicked() {
                        byte[] data = {};
                        byte[] key = {};
                        int index = 0;
                        int keyIndex = 0;
                        while (index < key.length) {
                            if (keyIndex >= 8) {
                                keyIndex = 0;
                            }
                            data[index] ^= key[keyIndex];
                            index++;
                            keyIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(data, charset);
                        // The callback and controller are looked up by the unit's current key. If
                        // the key no longer has a controller, the one this listener was built for
                        // is used.
                        final String basekey = getTag2(adUnit);
                        AdCallback callback = (AdCallback) getListenerByTag(basekey);
                        BannerController controller1 = (BannerController) getController(basekey);
                        if (controller1 == null) {
                            controller1 = controller;
                        }
                        // The click is reported to notifyClick before any callback runs, in both
                        // modes.
                        notifyClick(AdManager.instance.getContext(), controller1.unit, controller1.callback);
                        BannerAdManager2.this.getClass();
                        if (getSettings().enabled) {
                            if (callback != null) {
                                callback.onAdClicked();
                            }
                        } else {
                            if (callback1 != null) callback1.onAdClicked();

                        }
                    }


                    @Override
                    public final void onAdImpression() {
                        byte[] data = {};
                        byte[] key = {};
                        int index = 0;
                        int keyIndex = 0;
                        while (index < key.length) {
                            if (keyIndex >= 8) {
                                keyIndex = 0;
                            }
                            data[index] ^= key[keyIndex];
                            index++;
                            keyIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(data, charset);
                        final String basekey = getTag2(adUnit);
                        AdCallback callback = (AdCallback) getListenerByTag(basekey);
                        BannerController controller1 = (BannerController) getController(basekey);
                        if (controller1 == null) {
                            controller1 = controller;
                        }
                        // An impression is reported once for each load that set the FALSE flag
                        // (non-first loads in loadBanner). The flag is then removed so a repeated
                        // impression event does not report again, while the callback's
                        // onAdImpression still fires every time.
                        if (refreshFlags.get(adUnit) != null &&
                                Boolean.FALSE.equals(refreshFlags.get(adUnit))) {
                            refreshFlags.remove(adUnit);
                            notifyImpression(AdManager.instance.getContext(), adUnit, controller1.callback);
                        }
                        BannerAdManager2.this.getClass();
                        if (getSettings().enabled) {
                            controller1.getClass();
                            if (callback != null) {
                                callback.onAdImpression();
                            }
                        } else {
                            if (callback1 != null) callback1.onAdImpression();
                        }
                    }


                    @Override
                    public final void onAdLoaded() {
                        byte[] data = {};
                        byte[] key = {};
                        int index = 0;
                        int keyIndex = 0;
                        while (index < key.length) {
                            if (keyIndex >= 8) {
                                keyIndex = 0;
                            }
                            data[index] ^= key[keyIndex];
                            index++;
                            keyIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(data, charset);
                        final String basekey = getTag2(adUnit);
                        AdCallback callback = (AdCallback) getListenerByTag(basekey);
                        BannerController controller1 = (BannerController) getController(basekey);
                        if (controller1 == null) {
                            controller1 = controller;
                        }

                        // The holder is fetched by the unit's current key, so it is the view
                        // stored by createAdView or requestAd for that key.
                        AdViewHolder holder = (AdViewHolder) getAd(controller1.unit, basekey);

                        // Descobre tamanho atual da AdView
                        AdView adView = holder.adView;
                        // measure(0, 0) passes an UNSPECIFIED MeasureSpec with size 0, which lets
                        // the view report its natural size.
                        adView.measure(0, 0);
                        int height = adView.getMeasuredHeight();
                        int width = adView.getMeasuredWidth();

                        // A view that reports zero height or width is treated as a failed load.
                        // onAdFailedToLoad(null) runs, the state becomes 2 and the retry rules
                        // apply, instead of an empty banner being attached.
                        if (height == 0 || width == 0) {
                            onAdFailedToLoad(null);
                            return;
                        }

                        // Marca unit e estado centralmente
                        controller1.unit.setLastLoaded(System.currentTimeMillis());
                        controller1.unit.markShown();
                        // Records the load time and the shown mark, then state 1. isReady, showAd
                        // and the cache checks treat state 1 as a valid ad.
                        putState(controller1.unit, basekey, 1);
                        System.currentTimeMillis();
                        BannerAdManager2.this.getClass();
                        // In enabled mode the registered callback is told first, then pending work
                        // for the key is cleared and the cache is filled for the next show. In
                        // simple mode only the captured callback is told.
                        if (getSettings().enabled) {
                            loadState = 3;
                            if (callback != null) callback.onBannerLoaded(holder);
                            clearTask(basekey);
                            clearPending(basekey);
                            loadBannerFromCache((Context) appContextRef.get(), controller1, callback);
                        } else {
                            loadState = 3;
                            if (callback1 != null) callback1.onBannerLoaded(holder);
                        }
                        // attach no container
                        if (controller1.getContainer() != null) {
                            // The loaded view is put into the controller's container last, so
                            // callbacks see the holder before it is on screen. attachAdView does
                            // nothing when cleanup is off.
                            attachAdView(controller1.getContainer(), holder.adView);
                        }
                    }

                    @Override
                    public final void onAdFailedToLoad(LoadAdError error) {
                        byte[] data = {};
                        byte[] key = {};
                        int index = 0;
                        int keyIndex = 0;
                        while (index < key.length) {
                            if (keyIndex >= 8) {
                                keyIndex = 0;
                            }
                            data[index] ^= key[keyIndex];
                            index++;
                            keyIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(data, charset);
                        // A banner that loaded with no size comes here with no error (code 0).
                        final int code = error == null ? 0 : error.getCode();
                        // The key is resolved before the state is written, so the failure is
                        // recorded for the container the unit is attached to now.
                        final String basekey = getTag2(adUnit);
                        final AdCallback callback = (AdCallback) getListenerByTag(basekey);
                        BannerController controller1 = (BannerController) getController(basekey);
                        if (controller1 == null) {
                            controller1 = controller;
                        }

                        // State 2 blocks the cached-view shortcuts, and removing the refresh flag
                        // keeps an impression from being reported for the failed load.
                        putState(adUnit, basekey, 2);
                        refreshFlags.remove(adUnit);
                        controller1.getClass();
                        // A retry is scheduled only with a unit id, a live context and settings
                        // that allow it. Any scheduled load is cancelled first so that only the
                        // retry remains, and the retry gets the application context rather than
                        // the context passed to loadBanner.
                        if (!TextUtils.isEmpty(adUnit.getUnitId()) && appContextRef.get() != null) {
                            BannerAdManager2.this.getClass();
                            if (getSettings().isAllowed(AdManager.instance.getUnitSettings())) {
                                cancelPendingLoad(adUnit);
                                Context applicationContext = ((Context) appContextRef.get()).getApplicationContext();
                                retryLoad(applicationContext, controller1, basekey, callback);
                            }
                        }

                        BannerAdManager2.this.getClass();
                        if (getSettings().enabled) {
                            // The failure callback runs after the retry is scheduled.
                            if (callback != null) callback.onBannerFailed(new AdErrorResult(code));
                        } else {
                            if (callback1 != null) callback1.onBannerFailed(new AdErrorResult(code));
                        }
                    }


                    @Override
                    public final void onAdOpened() {
                        byte[] data = {};
                        byte[] key = {};
                        int index = 0;
                        int keyIndex = 0;
                        while (index < key.length) {
                            if (keyIndex >= 8) {
                                keyIndex = 0;
                            }
                            data[index] ^= key[keyIndex];
                            index++;
                            keyIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(data, charset);

                        BannerAdManager2.this.getClass();
                        // Opened and closed events only forward to a callback. In enabled mode it
                        // is the one registered for the unit's current key.
                        if (getSettings().enabled) {
                            controller.getClass();
                            final String basekey1 = getTag2(adUnit);
                            AdCallback callback = (AdCallback) getListenerByTag(basekey1);
                            if (callback != null) {
                                callback.onAdOpened();
                            }
                        } else {
                            if (callback1 != null) callback1.onAdOpened();
                        }
                    }

                    @Override
                    public final void onAdClosed() {
                        byte[] data = {};
                        byte[] key = {};
                        int index = 0;
                        int keyIndex = 0;
                        while (index < key.length) {
                            if (keyIndex >= 8) {
                                keyIndex = 0;
                            }
                            data[index] ^= key[keyIndex];
                            index++;
                            keyIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(data, charset);

                        BannerAdManager2.this.getClass();
                        if (getSettings().enabled) {
                            controller.getClass();
                            final String basekey = getTag2(adUnit);
                            AdCallback callback = (AdCallback) getListenerByTag(basekey);

                            if (callback != null) {
                                callback.onAdClosed();
                            }
                        } else {
                            if (callback1 != null) callback1.onAdClosed();
                        }
                    }
                };

                // Reusa a AdView existente e troca o listener antes de qualquer load
                AdViewHolder holder = (AdViewHolder) getAd(controller.unit, baseKey);

                // A cached view for this key gets the new listener before any reuse or load
                // decision, so its next events go through this call's listener.
                if (holder != null) {
                    adView = holder.adView;
                }


                if (adView != null) {
                    AdError2.decode(new byte[]{}, new byte[]{});
                    adView.setAdListener(listener);
                } else {
                    AdError2.decode(new byte[]{}, new byte[]{});
                }
                // Reuse needs a sized view with a unit id, a last load that ended in state 1, and
                // a fresh controller. Any other case takes the load path further down.
                boolean isValid = adView != null && adView.getAdSize() != null
                        && !TextUtils.isEmpty(adView.getAdUnitId())
                        && getState(controller.unit, baseKey) == 1
                        && !isControllerStale(controller);

                // Reuse happens only in enabled mode. In simple mode even a valid view goes to the
                // load path.
                if (getSettings().enabled && isValid) {
                    // Ja ha ad valida: reatache e so recarrega se stale/forcado
                    AdError2.decode(new byte[]{}, new byte[]{});
                    // The per-view draw listener is attached only on non-first loads, and reloads
                    // started from showAd are marked as first loads.
                    if (!controller.firstLoad) {
                        attachDrawListenerForView((Context) appContextRef.get(), controller.unit, controller.callback);
                    }
                    // A reload is forced either by the flag showAd stored or by needsReload for
                    // the unit and key.
                    boolean needsReload = controller.reloadNeeded
                            || needsReload(controller.unit, baseKey);
                    if (!needsReload) {
                        if (getState(controller.unit, baseKey) == 1) {
                            AdError2.decode(new byte[]{}, new byte[]{});
                            // A valid, current ad is reused. The cache is filled unless a refresh
                            // is running for the unit, and the key's callback is told that the
                            // banner loaded.
                            boolean isPending = refreshingMap.get(controller.unit) != null;
                            if (!isPending) {
                                clearTask(baseKey);
                                clearPending(baseKey);
                                loadBannerFromCache((Context) appContextRef.get(), controller, (AdCallback) getListenerByTag(baseKey));
                            }
                            if (getListenerByTag(baseKey) != null) {
                                ((AdCallback) getListenerByTag(baseKey)).onBannerLoaded(holder);
                            }
                        }
                    } else {
                        // createAdView builds a fresh AdView and starts its load. The current view
                        // is still re-attached below until the new one arrives.
                        AdError2.decode(new byte[]{}, new byte[]{});
                        createAdView(controller, baseKey, listener);
                    }
                    // (Re)anexa a AdView ao container
                    if (controller.getContainer() != null) {
                        // Re-attaches the view read from the holder above. A view built by
                        // createAdView is attached by onAdLoaded once it loads.
                        attachAdView(controller.getContainer(), adView);
                    }
                    return;
                }
                // Nao ha ad valida: marca pending para bloquear duplicidade e inicia o load
                if (!controller.firstLoad) {
                    // Non-first loads set FALSE so that onAdImpression reports their first
                    // impression. First loads clear the flag, so no impression is reported for
                    // them.
                    refreshFlags.put(controller.unit, Boolean.FALSE);
                } else {
                    refreshFlags.remove(controller.unit);
                }
                synchronized (lock) {
                    // The pending mark and the choice below are made under the lock, so two calls
                    // cannot both create a view for the unit.
                    controller.unit.markPending();
                    // A new view is created when a reload was requested or no load is in flight.
                    // For example, after a failure the state is 2 and a new AdView is built, while
                    // with state 0 the running request is left alone.
                    if (controller.reloadNeeded || getState(controller.unit, baseKey) != 0) {
                        AdError2.decode(new byte[]{}, new byte[]{});
                        createAdView(controller, baseKey, listener);
                        return;
                    }
                    AdError2.decode(new byte[]{}, new byte[]{});
                    AdUnit adUnit = controller.unit;
                    synchronized (this) {
                        // While a load is in flight, the listener is parked for the unit;
                        // createAdView removes it when a new view is built.
                        HashMap<AdUnit, AdListener> map = this.adListeners;
                        if (map != null) {
                            map.put(adUnit, listener);
                        }
                    }
                }
                return;
            }
        }
        // Reached when the context is gone or the unit has no id. The key's state becomes 2 and
        // the callback gets a null error.
        AdError2.decode(new byte[]{}, new byte[]{});
        putState(controller.unit, baseKey, 2);
        if (callback != null) callback.onBannerFailed(null);
    }

    /**
     * Reloads an existing view in place. Under the lock it records the request time, registers the
     * controller under its key, cancels scheduled loads and pending tasks, sets state 0 and clears
     * reloadNeeded, and only then calls loadAd.
     */
    public final void requestAd(final BannerController controller, final AdView adView) {
        synchronized (lock) {
            long now = System.currentTimeMillis();
            controller.unit.setLastRequest(now);
            final String basekey = getOrCreateTag(controller);
            final String basekey1 = getOrCreateTag(controller);
            synchronized (this) {
                this.controllersByTag.put(basekey1, controller);
            }
            cancelPendingLoad(controller.unit);
            clearTask(basekey);
            clearPending(basekey);

            // State 0 marks the load as in flight, and loadBanner and showAd start no other load
            // while it holds. The listener later replaces it with 1 or 2.
            putState(controller.unit, basekey, 0);
            controller.reloadNeeded = false;

            synchronized (this) {
                this.controllersByTag.put(basekey, controller);
            }
            AbstractAdRequestBuilder<AdRequest.Builder> builder = new AdRequest.Builder();
            getSettings().getClass();
            // Same request shape as the other requestAd: a new builder with a 60 s HTTP timeout.
            AdRequest adRequest = builder.setHttpTimeoutMillis(60000).build();
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < key.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            adView.loadAd(adRequest);
        }
    }

    /**
     * Builds a new AdView sized for the current orientation and attaches the given listener. It
     * stores the view in a fresh holder under the unit and key, replacing any earlier holder, then
     * starts the load through requestAd.
     */
    public final void createAdView(final BannerController controller, final String baseKey, final AdListener listener) {
        controller.getClass();
        Context ctx = AdManager.instance.getContext();
        AdView adView = new AdView(ctx);
        controller.owner.getClass();
        Context ctx1 = NetworkChecker.appContext;
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;
        // Same width rule as in requestAd; for instance, 720 px at density 2.0 gives 360 dp.
        final int adWidthDp = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ctx1, adWidthDp);
        adView.setAdSize(adSize);
        adView.setAdUnitId(controller.unit.getUnitId());

        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < key.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        controller.unit.getUnitId();
        // The listener passed in is the one built in loadBanner, so this view's events resolve
        // through the unit's current key.
        adView.setAdListener(listener);

        // Marca flags e registra a nova AdView
        controller.reloadNeeded = false;
        // With both flags cleared, the next loadBanner treats the unit as a non-first load,
        // filling from the cache and counting impressions, unless showAd sets firstLoad again.
        controller.firstLoad = false;
        // Drops the listener parked while an earlier load was in flight, since this view now
        // carries it.
        removeAdListener(controller.unit);
        AdViewHolder holder = new AdViewHolder(adView);
        // Stored before the load starts, so onAdLoaded finds this view by unit and key.
        putAd(controller.unit, baseKey, holder);

        requestAd(controller, adView);
    }

    /**
     * Places the view into the container under the lock, but only when cleanup is enabled. With
     * cleanup off, views are never moved and the layout keeps whatever it holds.
     */
    public final void attachAdView(ViewGroup container, AdView adView) {
        if (!getSettings().cleanup) {
            return; // Nao mexe em views se cleanup desabilitado
        }
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < key.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        synchronized (lock) {
            // A null container or view returns once the lock is held. Otherwise container content
            // from SoundLoader is released and the ad is resumed before it is placed.
            if (container == null || adView == null) return;
            SoundLoader.INSTANCE.release(container);
            adView.resume();
            // When the view is already in place, only the draw listener is refreshed.
            if (isAdAttached(container, adView)) {
                byte[] message = {};
                byte[] messageKey = {};
                int messageIndex = 0;
                int messageKeyIndex = 0;
                while (messageIndex < messageKey.length) {
                    if (messageKeyIndex >= 8) {
                        messageKeyIndex = 0;
                    }
                    message[messageIndex] ^= messageKey[messageKeyIndex];
                    messageIndex++;
                    messageKeyIndex++;
                }
                Charset messageCharset = StandardCharsets.UTF_8;
                new String(message, messageCharset);
                attachDrawListener(container);
                return;
            }
            // Other AdViews are cleared first. If the container's key is pending, the container
            // stays empty and the view is not added.
            removeAdViews(container);
            if (container.getTag() != null && isPending(container.getTag().toString())) {
                return;
            }
            // Removes AdViews from the view's previous parent, because Android's addView throws
            // IllegalStateException for a child that already has a parent. For a view with no
            // parent, removeAdViews returns at once on null.
            removeAdViews((ViewGroup) adView.getParent());

            // The view is added at the end of the container and made visible, undoing the GONE
            // that simple-mode pauseAd sets.
            container.addView(adView);
            container.setVisibility(View.VISIBLE);
            attachDrawListener(container);
        }
    }

    /**
     * Does nothing when cleanup is disabled, so pause and destroy then leave AdViews in the
     * layout.
     */
    public final void removeAdViews(ViewGroup container) {
        if (!getSettings().cleanup) {
            return;
        }
        if (container == null || container.getChildCount() <= 0) return;
        for (int i = 0, count = container.getChildCount(); i < count; i++) {
            View child = container.getChildAt(i);
            if (child instanceof AdView) {
                container.removeView(child);
            }
        }
    }

    /**
     * True only when the view is the first AdView child of the container and its parent is that
     * container. A second AdView placed after another one counts as not attached.
     */
    public static boolean isAdAttached(ViewGroup container, AdView adView) {
        return container != null
                && adView != null
                && findAdView(container) == adView
                && adView.getParent() != null
                && adView.getParent() == container;
    }

    @Override
    public final void bindAd(BasicActivityNotBinding ctx, FrameLayout fl, AdUnit adUnit, AdCallback callback) {
        // Wraps the FrameLayout in a new controller, passing it twice, and starts loadBanner with
        // the activity as context.
        BannerController childController =
                new BannerController(adUnit, fl, fl);
        loadBanner(ctx, childController, callback);
    }

    @Override
    public final void loadBanner(Context ctx, ControllerBase controller, @Nullable LoadCallback callback) {
        // Bridges the generic interface by cast. A controller that is not a BannerController, or a
        // callback that is not an AdCallback, throws ClassCastException.
        loadBanner(ctx, (BannerController) controller, (AdCallback) callback);
    }

    @Override
    public final int getAdType() {
        return AdBannerView.TYPE_BANNER;
    }

    @Override
    public final AdSettings getConfig() {
        return getSettings();
    }
}
