/*
 * Loads Google Mobile Ads native ads into tagged container views and renders them into a
 * NativeAdView, with a placeholder shown in the meantime. Screens call load, resume, pause and
 * destroy, which lead to loadAdInternal, bindAd, unbindAd and destroyAd; each of these keys its
 * work on the container's tag. loadAdInternal registers the slot and listener under that tag. It
 * then reuses a fresh cached ad or builds an AdLoader, and the loader's listeners store the result
 * and call bindNativeAd and attachNativeAdView. Per-unit state is shared through inherited maps: 0
 * is written before a request is sent, 1 when an ad arrives and 2 on failure. The adState field is
 * 4 once an ad is delivered, 7 after a placeholder render and -1 after unbind or destroy. When the
 * native settings are enabled, callbacks are looked up by the unit's current tag; otherwise the
 * callback captured at load time is used.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.basic.lib.basic.BasicActivityNotBinding;
import com.google.android.gms.ads.AbstractAdRequestBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

/**
 * Native ad manager built on AdManager2's per-unit and per-tag bookkeeping (controllers,
 * listeners, states, impression flags, pending tasks).
 */
public final class NativeAdManager extends AdManager2 implements NativeAdProvider {
    @SuppressLint("StaticFieldLeak")
    public static final NativeAdManager INSTANCE = new NativeAdManager();

    public static NativeAdManager getInstance() {
        return INSTANCE;
    }

    /** The screens' names for loadAdIntoLayout, bindAd, unbindAd and destroyAd. */
    public final void load(BasicActivityNotBinding activity, FrameLayout frame, AdUnit adUnit, NativeLayoutCallback callback) {
        loadAdIntoLayout(activity, frame, adUnit, callback);
    }

    /**
     * Rebinds the container's ad through bindAd; the container must carry the same tag used when
     * the ad was loaded, or nothing happens.
     */
    public final void resume(ViewGroup group) {
        bindAd(group);
    }

    /**
     * Detaches the container through unbindAd while the loaded ad stays cached for a later resume.
     */
    public final void pause(ViewGroup group) {
        unbindAd(group);
    }

    /**
     * Tears the container down through destroyAd, which may also destroy the ad if no other slot
     * uses its unit.
     */
    public final void destroy(ViewGroup group) {
        destroyAd(group);
    }
    /**
     * Per ad unit, the OnNativeAdLoadedListener parked while a load for that unit is already
     * running; entries are removed before a new request is sent and on destroy.
     */
    public HashMap<AdUnit, NativeAd.OnNativeAdLoadedListener> nativeAdListeners;
    /**
     * Shared rendering state: -1 initially and after unbind/destroy, 4 once an ad has been handed
     * to a callback, 7 after the placeholder renderer has drawn.
     */
    public int adState;

    public NativeAdManager() {
        this.adState = -1;
        this.nativeAdListeners = new HashMap<>();
    }

    /**
     * Reads the native section of the global settings on every call, so a settings change is seen
     * by the next check without caching it here.
     */
    public static ExpiringCache getAdSettings() {
        return AdManager.instance.getSettings().nativeSettings;
    }

    @Override
    public final int getAdType() {
        return AdBannerView.TYPE_NATIVE;
    }

    @Override
    public final AbstractCacheRule getConfig() {
        return getAdSettings();
    }

    @Override
    public final boolean isReady(ViewGroup viewGroup) {
        throw null;
    }

    /**
     * Casts request and callback to the native types; passing any other AdSlotRequest or
     * LoadCallback subtype throws ClassCastException.
     */
    @Override
    public final void loadAd(Context context, AdSlotRequest request, @Nullable LoadCallback callback) {
        loadAdInternal(context, (NativeAdSlot) request, (NativeAdCallback) callback);
    }

    @Override
    public final void loadAdIntoLayout(BasicActivityNotBinding activity, FrameLayout frame, AdUnit adUnit, NativeLayoutCallback callback) {
        getAdSettings().getClass();
        getAdSettings().getClass();
        // Wraps the frame in a new NativeAdSlot for the given unit; the tag used for bookkeeping
        // is taken from the frame inside loadAdInternal.
        loadAdInternal(activity, new NativeAdSlot(adUnit, frame, frame), callback);
    }

    /**
     * Loads an ad for a unit without a container: serves a fresh cached ad to the current
     * listener, or issues a single-ad AdLoader request whose results go to the callback; a null
     * request or empty unit id ends in callback.onResult(null).
     */
    @Override
    public final void requestAd(AdRequest2 request, @Nullable AdLoadListener callback) {
        NativeAdRequest nativeRequest = (NativeAdRequest) request;
        AdManager environment = AdManager.instance;
        // Initialization must happen before settings or the shared context are read below.
        environment.ensureInitialized();
        if (nativeRequest != null) {
            AdUnit adUnit = nativeRequest.adUnit;
            if (adUnit != null && !TextUtils.isEmpty(adUnit.getUnitId())) {
                // XORs the 38-byte table with the 8-byte key repeating every 8 positions (position
                // 8 uses key[0], position 15 uses key[7]) and installs the UTF-8 result as the
                // unit id before anything else reads it.
                if (environment.getSettings().useAlternateUnitId) {
                    byte[] data = {4, 89, -72, 96, -123, 75, 69, -10, 18, 90, -72, 50, -52, 15, 88, -76, 82, 14, -91, 56,
                            -52, 2, 92, -76, 82, 12, -95, 46, -57, 9, 92, -79, 81, 1, -93, 48, -60, 11};
                    byte[] key = {103, 56, -107, 1, -11, 59, 104, -122};
                    int i = 0;
                    int k = 0;
                    while (i < 38) {
                        if (k >= 8) {
                            k = 0;
                        }
                        data[i] ^= key[k];
                        i++;
                        k++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    String unitId = new String(data, charset);
                    nativeRequest.adUnit.setUnitId(unitId);
                }
                AdmobNativeAd nativeAd = (AdmobNativeAd) getAd(nativeRequest.adUnit, "");
                // With settings enabled and a non-stale cached ad, no network request is made: the
                // ad is delivered only if the unit is loaded (state 1), no reload is asked for and
                // a listener exists, otherwise the method just returns.
                if (getAdSettings().enabled && nativeAd != null && !isStale(nativeRequest.adUnit)) {
                    if (!nativeRequest.reload && !needsReload(nativeRequest.adUnit, "") && getState(nativeRequest.adUnit, "") == 1
                            && !isStale(nativeRequest.adUnit) && getListener() != null) {
                        Context context = environment.getContext();
                        // Each delivery gets fresh holders built from the shared context, so views
                        // from a previous binding are not reused.
                        NativeAdHolder nativeAdHolder = new NativeAdHolder(context);
                        Context mediaContext = environment.getContext();
                        MediaViewHolder mediaViewHolder = new MediaViewHolder(mediaContext);
                        nativeAd.holder = nativeAdHolder;
                        nativeAd.mediaHolder = mediaViewHolder;
                        ((NativeAdCallback) getListener()).onLoaded(nativeAd);
                    }
                    return;
                }
                // Marks the unit as requested before the in-flight check so the request is
                // recorded even when it is rejected below.
                nativeRequest.adUnit.markRequested();
                // Check-and-set under the shared lock so two callers cannot both see a non-loading
                // state and both start a request for the same unit.
                synchronized (lock) {
                    // A load already in flight (state 0) without an explicit reload is answered
                    // with onResult(null) rather than a second request.
                    if (!nativeRequest.reload && getState(nativeRequest.adUnit, "") == 0) {
                        byte[] data = {-106, -36, 93, 60, 36, 20, 120, 2, -8, -51, 91, 48, 62, 30, 88, 2, -103, -39, 19,
                                117, 62, 30, 88, 2, -79, -45, 78};
                        byte[] key = {-40, -67, 41, 85, 82, 113, 57, 102};
                        int i = 0;
                        int k = 0;
                        while (i < 27) {
                            if (k >= 8) {
                                k = 0;
                            }
                            data[i] ^= key[k];
                            i++;
                            k++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(data, charset);
                        if (callback != null) {
                            callback.onResult(null);
                        }
                        return;
                    }
                    // State 0 written while still holding the lock; from here any other caller for
                    // this unit is turned away by the check above.
                    putState(nativeRequest.adUnit, "", 0);
                }
                // The forwarder receives AdListener events (failure, clicks, impressions) and
                // NativeAdListener receives the loaded ad; both carry the callback and request.
                AdEventForwarder2 eventForwarder = new AdEventForwarder2(this, callback, nativeRequest);
                NativeAdListener nativeAdListener = new NativeAdListener(this, callback, nativeRequest);
                byte[] data = {79, 56, 69, -12, 70, 15, -52, 22, 33, 41, 67, -8, 92, 5, -20, 22, 64, 61};
                byte[] key = {1, 89, 49, -99, 48, 106, -115, 114};
                int i = 0;
                int k = 0;
                while (i < 18) {
                    if (k >= 8) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                    i++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                // Any scheduled load for the unit is cancelled before the new request time is
                // stamped, so the two do not overlap.
                cancelPendingLoad(nativeRequest.adUnit);
                nativeRequest.adUnit.setRequestTime(System.currentTimeMillis());
                Context context = environment.getContext();
                String unitId = nativeRequest.adUnit.getUnitId();
                AdLoader.Builder builder = new AdLoader.Builder(context, unitId);
                builder.forNativeAd(nativeAdListener);
                AdLoader loader = builder.withAdListener(eventForwarder).build();
                AbstractAdRequestBuilder<AdRequest.Builder> requestBuilder = new AdRequest.Builder();
                getAdSettings().getClass();
                // Requests exactly one ad with a 60000 ms (60 s) HTTP timeout.
                loader.loadAds(requestBuilder.setHttpTimeoutMillis(60000).build(), 1);
                return;
            }
        }
        // Reached only for a null request or a unit with a null or empty id.
        if (callback != null) {
            callback.onResult(null);
        }
    }

    /**
     * Renders a loaded ad into the holder's NativeAdView using the callback's layout config. Each
     * view entry may be a View instance or an Integer resource id; ids are looked up in the
     * inflated root. Returns without change if the callback, its config, the root view or
     * holder.adView is missing.
     */
    public static void bindNativeAd(NativeAdHolder nativeAdHolder, AdmobNativeAd nativeAd, MediaViewHolder mediaViewHolder, NativeAdCallback callback, ViewGroup container) {
        if (callback == null) {
            return;
        }
        NativeLayoutConfig layoutConfig = callback.getLayoutConfig();
        if (layoutConfig == null) {
            return;
        }
        View inflate = null;
        Object obj = layoutConfig.views.nativeAdView;
        if (obj instanceof View) {
            inflate = (View) obj;
        } else if ((obj instanceof Integer) && container != null) {
            // The root is inflated with attachToRoot false, so the container only lends layout
            // params here; attaching happens at the end through holder.adView.
            inflate = LayoutInflater.from(container.getContext()).inflate(((Integer) obj).intValue(), container, false);
        }
        if (inflate == null || nativeAdHolder.adView == null) {
            return;
        }
        TextView nativeedt_TitleTV = null;
        Object obj2 = layoutConfig.views.tvAdTitleNative;
        if (obj2 instanceof TextView) {
            nativeedt_TitleTV = (TextView) obj2;
        } else if (obj2 instanceof Integer) {
            // A view id missing from the inflated root yields null and that asset is skipped
            // below.
            nativeedt_TitleTV = (TextView) inflate.findViewById((Integer) obj2);
        }
        Object obj3 = layoutConfig.views.tvAdNativeContent;
        TextView nativeedt_DescTV = null;
        if (obj3 instanceof TextView) {
            nativeedt_DescTV = (TextView) obj3;
        } else if (obj3 instanceof Integer) {
            nativeedt_DescTV = (TextView) inflate.findViewById((Integer) obj3);
        }
        Object obj4 = layoutConfig.views.imgAdNative;
        ViewGroup ivIcon = null;
        // The media slot must be a ViewGroup; an id that resolves to another view type throws
        // ClassCastException at this cast.
        if (obj4 instanceof ViewGroup) {
            ivIcon = (ViewGroup) obj4;
        } else if (obj4 instanceof Integer) {
            ivIcon = (ViewGroup) inflate.findViewById((Integer) obj4);
        }
        Object obj5 = layoutConfig.views.btNative;
        TextView admob_call_to_action = null;
        if (obj5 instanceof TextView) {
            admob_call_to_action = (TextView) obj5;
        } else if (obj5 instanceof Integer) {
            admob_call_to_action = (TextView) inflate.findViewById((Integer) obj5);
        }
        // Holder fields are set before the assets so the nativeAd and bound checks below pass for
        // this ad.
        nativeAdHolder.nativeAd = nativeAd.nativeAd;
        nativeAdHolder.content = nativeAd;
        nativeAdHolder.bound = true;
        NativeAdView adView = nativeAdHolder.adView;
        if (nativeedt_TitleTV != null) {
            if (adView != null) {
                // Registering the headline view with NativeAdView lets the SDK attribute clicks on
                // it; the text is filled separately.
                adView.setHeadlineView(nativeedt_TitleTV);
            }
            NativeAd ad = nativeAdHolder.nativeAd;
            if (ad != null && nativeAdHolder.bound) {
                nativeedt_TitleTV.setText(ad.getHeadline());
            }
        }
        if (nativeedt_DescTV != null) {
            if (adView != null) {
                adView.setBodyView(nativeedt_DescTV);
            }
            NativeAd ad = nativeAdHolder.nativeAd;
            if (ad != null && nativeAdHolder.bound) {
                nativeedt_DescTV.setText(ad.getBody());
            }
        }
        // Media is moved only when the wrapped ad has a MediaViewHolder with a real MediaView;
        // otherwise the media slot keeps its current children.
        if (ivIcon != null && nativeAdHolder.content != null && nativeAdHolder.content.getMediaView() != null && nativeAdHolder.content.getMediaView().mediaView != null) {
            nativeAdHolder.mediaContainer = ivIcon;
            ivIcon.removeAllViews();
            // A View can have only one parent, so the shared MediaView is detached from any
            // earlier container before being added here, or addView would throw.
            if (nativeAdHolder.content.getMediaView().mediaView.getParent() != null) {
                ((ViewGroup) nativeAdHolder.content.getMediaView().mediaView.getParent()).removeView(nativeAdHolder.content.getMediaView().mediaView);
            }
            // Layout params -1, -1 are MATCH_PARENT in both directions, filling the media slot.
            nativeAdHolder.mediaContainer.addView(nativeAdHolder.content.getMediaView().mediaView, new ViewGroup.LayoutParams(-1, -1));
            if (nativeAdHolder.content.getMediaView() != null && adView != null) {
                adView.setMediaView(nativeAdHolder.content.getMediaView().mediaView);
            }
            MediaViewHolder contentMediaHolder = nativeAdHolder.content.getMediaView();
            MediaContentHolder mediaContent = nativeAdHolder.content.getMediaContent();
            MediaView mediaView = contentMediaHolder.mediaView;
            if (mediaView != null && mediaContent != null) {
                // Media content is applied after the MediaView is registered with the ad view.
                mediaView.setMediaContent((MediaContent) mediaContent.content);
            }
        }
        if (admob_call_to_action != null) {
            if (adView != null) {
                adView.setCallToActionView(admob_call_to_action);
            }
            NativeAd ad = nativeAdHolder.nativeAd;
            if (ad != null && nativeAdHolder.bound) {
                admob_call_to_action.setText(ad.getCallToAction());
            }
        }
        nativeAdHolder.content = nativeAd;
        nativeAdHolder.nativeAd = nativeAd.nativeAd;
        if (adView != null) {
            // setNativeAd is called after all asset views are registered, so the SDK sees the
            // complete set when it binds the ad.
            adView.setNativeAd(nativeAdHolder.nativeAd);
        }
        // The inflated root may still belong to another parent from an earlier binding; it is
        // detached first to avoid the single-parent exception.
        if (inflate.getParent() != null) {
            ((ViewGroup) inflate.getParent()).removeView(inflate);
        }
        // Clears earlier content so the ad view holds only this one root.
        nativeAdHolder.adView.removeAllViews();
        nativeAdHolder.adView.addView(inflate);
    }

    /**
     * Detaches a container without discarding its ad: marks the tag with load state 2 and points
     * the unit back at this tag so bindAd can reuse the cached ad.
     */
    @Override
    public final void unbindAd(ViewGroup viewGroup) {
        byte[] data = {106, 2, -96, 2, 101, -59, 72, 117, 4, 19, -75, 30, 96, -59, 72, 117};
        byte[] key = {36, 99, -44, 107, 19, -96, 9, 17};
        int i = 0;
        int k = 0;
        while (i < 16) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        // Untagged or null containers are ignored, since every lookup is by tag.
        if (viewGroup == null || viewGroup.getTag() == null) {
            return;
        }
        String str = viewGroup.getTag().toString();
        AdSlot zoneController = (NativeAdSlot) getController(str);
        // Load state is recorded even when no controller is registered for the tag.
        setLoadState(str, 2);
        if (zoneController == null) {
            return;
        }
        // A FALSE impression flag means the current load has not counted an impression yet;
        // dropping it stops a later impression from being tracked for this load.
        if (getAdSettings().enabled && impressionFlags.get(zoneController.adUnit) != null && Boolean.FALSE.equals(impressionFlags.get(zoneController.adUnit))) {
            impressionFlags.remove(zoneController.adUnit);
        }
        putTag(zoneController.adUnit, str);
        // Resetting adState lets the placeholder renderer draw again on the next bind.
        this.adState = -1;
    }

    /**
     * Removes the tag's listener and controller, sets load state 3, releases the container's ad
     * views and placeholder, and then releases the ad itself. With settings enabled, the ad is
     * destroyed only when no other slot uses its unit; with settings disabled, it is always
     * destroyed.
     */
    @Override
    public final void destroyAd(ViewGroup viewGroup) {
        byte[] data = {13, 24, 34, 83, -82, 101, 91, -12, 99, 29, 51, 73, -84, 114, 117, -23, 2, 29};
        byte[] key = {67, 121, 86, 58, -40, 0, 26, -112};
        int i = 0;
        int k = 0;
        while (i < 18) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        if (viewGroup == null || viewGroup.getTag() == null) {
            return;
        }
        String str = viewGroup.getTag().toString();
        synchronized (this) {
            // Listener and controller are removed under this object's monitor, the same one
            // loadAdInternal uses when adding them.
            this.listenersByTag.remove(str);
        }
        AdSlotBase removedSlot;
        synchronized (this) {
            removedSlot = (AdSlotBase) controllersByTag.remove(str);
        }
        NativeAdSlot zoneController = (NativeAdSlot) removedSlot;
        setLoadState(str, 3);
        // View cleanup runs before the controller null check, so the container is cleared even if
        // it was never registered.
        AdManager2.disposeAd(viewGroup);
        SoundLoader.INSTANCE.release(viewGroup);
        if (zoneController == null) {
            return;
        }
        // The cached ad must be fetched before clearAd below removes it.
        AdmobNativeAd nativeAd = (AdmobNativeAd) getAd(zoneController.adUnit, str);
        removeExpiredState(str);
        removeAdViewFromFrame(str);
        if (getAdSettings().enabled) {
            // Another slot may still show this unit's ad, in which case its ad, listeners and unit
            // entry are kept.
            if (!isInUse(zoneController.adUnit)) {
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAdListeners.remove(zoneController.adUnit);
                cancelPendingLoad(zoneController.adUnit);
                clearAd(zoneController.adUnit, str);
                clearState(zoneController.adUnit, str);
                AdUnit adUnit = zoneController.adUnit;
                synchronized (this) {
                    unitEntries.remove(adUnit);
                }
            }
        } else {
            nativeAdListeners.remove(zoneController.adUnit);
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            clearAd(zoneController.adUnit, str);
            clearState(zoneController.adUnit, str);
        }
        // The ad listener and the slot are released in both branches.
        removeAdListener(zoneController.adUnit);
        zoneController.release();
        synchronized (this) {
            tagEntries.remove(str);
        }
        this.adState = -1;
    }

    /**
     * Resumes a tagged container: reuses the cached ad when the tag still owns the unit and the ad
     * is fresh, returns while a load is running, and otherwise sends the slot back through
     * loadAdInternal as a rebind. Does nothing if loadAdInternal never registered a controller for
     * the tag.
     */
    @Override
    public final void bindAd(ViewGroup viewGroup) {
        byte[] data = {-62, 88, -45, 118, -86, -111, -81, -87, -84, 75, -62, 108, -87, -103, -117, -116, -24};
        byte[] key = {-116, 57, -89, 31, -36, -12, -18, -51};
        int i = 0;
        int k = 0;
        while (i < 17) {
            if (k >= 8) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        AdManager environment = AdManager.instance;
        // Initialization is required before settings are read or the shared context is passed on.
        environment.ensureInitialized();
        if (viewGroup == null || viewGroup.getTag() == null) {
            return;
        }
        String str = viewGroup.getTag().toString();
        setLoadState(str, 1);
        // Load state 1 and the visibility check are applied even when settings are disabled, which
        // then returns.
        checkVisibility(viewGroup, str);
        if (!getAdSettings().enabled) {
            return;
        }
        NativeAdSlot zoneController = (NativeAdSlot) getController(str);
        if (zoneController == null) {
            return;
        }
        // The container is assumed to be a FrameLayout; it is kept only weakly so the slot does
        // not hold the view alive.
        FrameLayout frame = (FrameLayout) viewGroup;
        zoneController.frameRef = new WeakReference<>(frame);
        String oldTag = getTag2(zoneController.adUnit);
        getAdSettings().getClass();
        long currentTime = System.currentTimeMillis();
        AdRecord record = zoneController.adUnit.getRecord(1);
        boolean needsUpdate;
        // Update is needed if the last load is older than refreshInterval, or if the unit is
        // loaded but the slot is stale. Example with refreshInterval 30000: a load 10000 ms ago,
        // state 1 and a non-stale slot give false; 40000 ms ago gives true. With no record, load
        // time 0 makes the age huge, so the result is true.
        if (currentTime - (record != null ? record.loadTime : 0L) <= getAdSettings().refreshInterval
                && (getState(zoneController.adUnit, str) != 1 || !isControllerStale(zoneController))) {
            needsUpdate = false;
        } else {
            needsUpdate = true;
        }
        // Makes the tag's listener the active one so later events in this class go to this screen.
        if (getListener() != getListenerByTag(str)) {
            setListener((NativeAdCallback) getListenerByTag(str));
        }
        // Only a container that still owns the unit can reuse its ad directly; a different tag
        // falls through to a full reload.
        if (str.equals(oldTag)) {
            // State 0 means a request is in flight; its listener will deliver the ad, so nothing
            // more is done.
            if (getState(zoneController.adUnit, str) == 0) {
                return;
            }
            if (!needsUpdate) {
                AdmobNativeAd nativeAd = (AdmobNativeAd) getAd(zoneController.adUnit, str);
                if (getListenerByTag(str) != null && getState(zoneController.adUnit, str) == 1) {
                    byte[] message = {89, -82, 76, 115, 79, 54, 75, -92, 55, -67, 93, 105, 76, 62, 111, -127, 115,
                            -17, 87, 116, 120, 55, 70, -81, 118, -85, 93, 126, 25, 33, 111, -75, 100, -86};
                    byte[] mask = {23, -49, 56, 26, 57, 83, 10, -64};
                    int pos = 0;
                    int maskPos = 0;
                    while (pos < 34) {
                        if (maskPos >= 8) {
                            maskPos = 0;
                        }
                        message[pos] ^= mask[maskPos];
                        pos++;
                        maskPos++;
                    }
                    Charset messageCharset = StandardCharsets.UTF_8;
                    new String(message, messageCharset);
                    AdUnit unit = zoneController.adUnit;
                    // The next ad is preloaded only when no task is already pending for the unit,
                    // which avoids stacking duplicate preloads.
                    boolean hasTask = pendingTasks.get(unit) != null;
                    if (!hasTask) {
                        removeExpiredState(str);
                        removeAdViewFromFrame(str);
                        preloadAd(environment.getContext(), zoneController, (NativeAdCallback) getListenerByTag(str));
                    }
                    if (nativeAd != null) {
                        Context context = viewGroup.getContext();
                        NativeAdHolder holder = new NativeAdHolder(context);
                        Context mediaContext = viewGroup.getContext();
                        MediaViewHolder mediaViewHolder = new MediaViewHolder(mediaContext);
                        nativeAd.holder = holder;
                        nativeAd.mediaHolder = mediaViewHolder;
                        // The placeholder is released before the ad is handed over, so the two are
                        // not shown together.
                        SoundLoader.INSTANCE.release(viewGroup);
                        ((NativeAdCallback) getListenerByTag(str)).onLoaded(nativeAd);
                        if (((NativeAdCallback) getListenerByTag(str)).getLayoutConfig() != null) {
                            // Rendering into the container happens only when the listener supplies
                            // a layout config; otherwise the listener handles onLoaded on its own.
                            bindNativeAd(holder, nativeAd, mediaViewHolder, (NativeAdCallback) getListenerByTag(str), viewGroup);
                            attachNativeAdView(holder, zoneController.getContainer());
                        }
                        attachDrawListener(viewGroup);
                    }
                }
                return;
            }
        }
        // Reassigns the unit to this tag and marks the slot as a rebind; the expired flag forces
        // loadAdInternal past its cached-ad path when an update is due.
        putTag(zoneController.adUnit, str);
        zoneController.expired = needsUpdate;
        zoneController.rebinding = true;
        loadAdInternal(environment.getContext(), zoneController, (NativeAdCallback) getListenerByTag(str));
    }

    /**
     * Registers the slot under its container tag, shows a placeholder, and then either delivers a
     * fresh cached ad or builds an AdLoader request. A missing context or an empty unit id sets
     * state 2 and reports onFailed(null). If a load is already in flight, the new listeners are
     * parked instead of sending a second request.
     */
    public final void loadAdInternal(Context activityContext, NativeAdSlot controller, @Nullable NativeAdCallback adListener) {
        AdManager environment = AdManager.instance;
        environment.ensureInitialized();
        // A null controller is ignored with no callback.
        if (controller == null) {
            byte[] data = {111, 22, 93, 64, -41, -49, -58, 32, 105, 95, 91, 86, -2, -99, -57, 58, 109, 95, 90, 82, -80,
                    -45, -36, 57, 117, 94};
            byte[] key = {25, 127, 56, 55, -112, -67, -87, 85};
            int i = 0;
            int k = 0;
            while (i < 26) {
                if (k >= 8) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            return;
        }
        if (controller.getContainer() == null) {
            return;
        }
        Object containerTag = controller.getContainer().getTag();
        // Emptiness is checked before getOrCreateTag, which may give the slot a tag; the load
        // state is set only for containers that had none.
        boolean isTagEmpty = containerTag == null || containerTag.toString().isEmpty();
        WeakReference<Context> contextRef = new WeakReference<>(activityContext);
        String tag = AdManager2.getOrCreateTag(controller);
        synchronized (this.lock) {
            // A tag already pending ends the call under the lock, so one tag cannot start two
            // registrations at once.
            if (isPending(tag)) {
                return;
            }
            if (isTagEmpty) {
                setLoadState(tag, 1);
            }
            if (getAdSettings().enabled) {
                // The first listener registered for a tag is kept; a later call with another
                // listener for the same tag does not replace it.
                if (getListenerByTag(tag) == null) {
                    synchronized (this) {
                        ArrayMap<String, NativeAdCallback> listeners = this.listenersByTag;
                        if (listeners != null) {
                            listeners.put(tag, adListener);
                        }
                    }
                }
                setListener((NativeAdCallback) getListenerByTag(tag));
            }
            synchronized (this) {
                controllersByTag.put(tag, controller);
            }
            putTag(controller.adUnit, tag);
            // Rebinds skip request tracking, so resume does not count as a new request.
            if (!controller.rebinding) {
                trackRequest(contextRef.get(), controller.adUnit, controller.owner);
            }
            attachDrawListener(controller.getContainer());
        }
        // Same XOR scheme as in requestAd: each byte is XORed with key[i mod 8], and the 38-byte
        // result replaces the unit id before the empty-id check below.
        if (environment.getSettings().useAlternateUnitId) {
            byte[] data = {-47, -41, 126, 26, -27, -54, -121, 63, -57, -44, 126, 72, -84, -114, -102, 125, -121, -128, 99,
                    66, -84, -125, -98, 125, -121, -126, 103, 84, -89, -120, -98, 120, -124, -113, 101, 74, -92, -118};
            byte[] key = {-78, -74, 83, 123, -107, -70, -86, 79};
            int i = 0;
            int k = 0;
            while (i < 38) {
                if (k >= 8) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            String unitId = new String(data, charset);
            controller.adUnit.setUnitId(unitId);
        }
        // The context is held weakly; if it has been collected or the unit id is empty, the method
        // goes straight to the failure path at the end.
        if (contextRef.get() != null && !TextUtils.isEmpty(controller.adUnit.getUnitId())) {
            SoundLoader loader = SoundLoader.INSTANCE;
            // Shows a placeholder in the container while the ad is pending; the anonymous renderer
            // handles only render and onDestroy and ignores the other events.
            loader.load(controller.getContainer(), new LifecycleListener2() {
                public NativeAdCallback callback;

                {
                    callback = adListener;
                }

                @Override
                @Nullable
                public final AdRenderResult render(List<? extends NativeAdContent> list) {
                    // Counts as loaded only if a cached ad exists for this unit and tag and the
                    // slot is not stale.
                    boolean isLoaded = NativeAdManager.this.getAd(controller.adUnit, tag) != null
                            && !NativeAdManager.this.isControllerStale(controller);
                    if (NativeAdManager.getAdSettings().enabled) {
                        String currentTag = NativeAdManager.this.getTag2(controller.adUnit);
                        AdEventCallback current = (NativeAdCallback) NativeAdManager.this.getListenerByTag(currentTag);
                        if (current != null) {
                            NativeAdManager manager = NativeAdManager.this;
                            // Draws the placeholder unless a real ad is already showing. Example:
                            // adState 4 with a loaded ad returns null, while adState 4 with no
                            // cached ad still renders and sets 7.
                            if (manager.adState != 4 || !isLoaded) {
                                manager.adState = 7;
                                return current.render(list);
                            }
                        }
                    } else {
                        AdEventCallback current = callback;
                        if (current != null) {
                            NativeAdManager manager = NativeAdManager.this;
                            if (manager.adState != 4 || !isLoaded) {
                                manager.adState = 7;
                                return current.render(list);
                            }
                        }
                    }
                    return null;
                }

                @Override
                public final void onFailed(AdError2 error) {
                }

                @Override
                public final void onLoaded(AdItem ad) {
                    BannerAdItem bannerAd = (BannerAdItem) ad;
                }

                @Override
                public final void onAdClicked() {
                }

                @Override
                public final void onAdClosed() {
                }

                @Override
                public final void onAdImpression() {
                }

                @Override
                public final void onAdOpened() {
                }

                @Override
                public final void onDestroy() {
                    // Dropping the captured callback on destroy stops the disabled-settings branch
                    // from rendering into a screen that is gone.
                    callback = null;
                }
            });

            AdmobNativeAd nativeAd = (AdmobNativeAd) getAd(controller.adUnit, tag);
            // Cached-ad path: needs settings enabled, a cached ad, a non-stale slot, no forced
            // update and no pending reload; when these hold, the method returns here whether or
            // not the ad is delivered.
            if (getAdSettings().enabled && nativeAd != null && !isControllerStale(controller) && !controller.expired && !needsReload(controller.adUnit, tag)) {
                // The ad is delivered only when a listener exists and the unit is loaded (state
                // 1).
                if (getListenerByTag(tag) != null && getState(controller.adUnit, tag) == 1) {
                    if (!controller.rebinding) {
                        // Show tracking is skipped for rebinds, so resume does not count as a new
                        // show.
                        trackShow(contextRef.get(), controller.adUnit, controller.owner);
                    }
                    AdUnit adUnit = controller.adUnit;
                    boolean hasTask = pendingTasks.get(adUnit) != null;
                    if (!hasTask) {
                        removeExpiredState(tag);
                        removeAdViewFromFrame(tag);
                        preloadAd(contextRef.get(), controller, adListener);
                    }
                    // adState is set to 4 before onLoaded, so later placeholder renders return
                    // null for this ad.
                    adState = 4;
                    Context context = contextRef.get();
                    NativeAdHolder nativeAdHolder = new NativeAdHolder(context);
                    Context mediaContext = contextRef.get();
                    MediaViewHolder mediaViewHolder = new MediaViewHolder(mediaContext);
                    nativeAd.holder = nativeAdHolder;
                    nativeAd.mediaHolder = mediaViewHolder;
                    // The placeholder is released before the ad view is attached.
                    loader.release(controller.getContainer());
                    ((NativeAdCallback) getListenerByTag(tag)).onLoaded(nativeAd);
                    if (((NativeAdCallback) getListenerByTag(tag)).getLayoutConfig() != null) {
                        bindNativeAd(nativeAdHolder, nativeAd, mediaViewHolder, (NativeAdCallback) getListenerByTag(tag), controller.getContainer());
                        attachNativeAdView(nativeAdHolder, controller.getContainer());
                    }
                    attachDrawListener(controller.getContainer());
                }
                return;
            }
            // A fresh load sets the impression flag to FALSE, so its first impression is tracked
            // once; a rebind clears the flag and tracks nothing.
            if (!controller.rebinding) {
                impressionFlags.put(controller.adUnit, Boolean.FALSE);
            } else {
                impressionFlags.remove(controller.adUnit);
            }
            // The one-shot flags are reset so a later call starts from a normal load.
            controller.expired = false;
            controller.rebinding = false;
            controller.adUnit.markRequested();
            final NativeAdCallback eventCallback = adListener;

            // Each event resolves the unit's tag at the moment it fires, so events follow the unit
            // if it has been moved to another container since the request.
            AdListener adEventListener = new AdListener() {
                public final AdUnit adUnit;

                {
                    this.adUnit = controller.adUnit;
                }

                @Override
                public final void onAdClicked() {
                    byte[] message = {-65, -77, 109, -12, -102, -44, -20, 50, -47, -67, 119, -36, -120, -14, -63, 63, -110,
                            -71, 124, -7};
                    byte[] mask = {-15, -46, 25, -99, -20, -79, -83, 86};
                    int pos = 0;
                    int maskPos = 0;
                    while (pos < 20) {
                        if (maskPos >= 8) {
                            maskPos = 0;
                        }
                        message[pos] ^= mask[maskPos];
                        pos++;
                        maskPos++;
                    }
                    Charset messageCharset = StandardCharsets.UTF_8;
                    new String(message, messageCharset);
                    String currentTag = NativeAdManager.this.getTag2(this.adUnit);
                    AdEventCallback current = (NativeAdCallback) NativeAdManager.this.getListenerByTag(currentTag);
                    AdSlot currentSlot = (NativeAdSlot) NativeAdManager.this.getController(currentTag);
                    if (currentSlot == null) {
                        // Falls back to the slot that started the request when no controller is
                        // registered under the current tag.
                        currentSlot = controller;
                    }
                    // Clicks are tracked in both settings modes; only the forwarding target
                    // differs.
                    NativeAdManager.this.trackClick(contextRef.get(), currentSlot.adUnit, currentSlot.owner);
                    if (NativeAdManager.getAdSettings().enabled) {
                        if (current != null) {
                            current.onAdClicked();
                        }
                    } else {
                        AdEventCallback fallback = eventCallback;
                        if (fallback != null) {
                            fallback.onAdClicked();
                        }
                    }
                }

                @Override
                public final void onAdClosed() {
                    byte[] message = {29, 54, 76, 112, -60, 21, 5, 74, 115, 56, 86, 88, -42, 51, 40, 65, 32, 50, 92, 57};
                    byte[] mask = {83, 87, 56, 25, -78, 112, 68, 46};
                    int pos = 0;
                    int maskPos = 0;
                    while (pos < 20) {
                        if (maskPos >= 8) {
                            maskPos = 0;
                        }
                        message[pos] ^= mask[maskPos];
                        pos++;
                        maskPos++;
                    }
                    Charset messageCharset = StandardCharsets.UTF_8;
                    new String(message, messageCharset);
                    if (NativeAdManager.getAdSettings().enabled) {
                        String currentTag = NativeAdManager.this.getTag2(this.adUnit);
                        AdEventCallback current = (NativeAdCallback) NativeAdManager.this.getListenerByTag(currentTag);
                        if (current != null) {
                            current.onAdClosed();
                        }
                    } else {
                        AdEventCallback fallback = eventCallback;
                        if (fallback != null) {
                            fallback.onAdClosed();
                        }
                    }
                }

                // Records state 2, may schedule a retry, clears the impression flag, and reports
                // an AdLoadError carrying the SDK error code (or null when loadAdError is null) to
                // the current or captured callback.
                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    byte[] message = {11, -88, 72, -74, -91, 105, 102, 103, 101, -90, 82, -98, -73, 74, 70, 106, 41, -84,
                            88, -117, -68, 64, 72, 98, 33};
                    byte[] mask = {69, -55, 60, -33, -45, 12, 39, 3};
                    int pos = 0;
                    int maskPos = 0;
                    while (pos < 25) {
                        if (maskPos >= 8) {
                            maskPos = 0;
                        }
                        message[pos] ^= mask[maskPos];
                        pos++;
                        maskPos++;
                    }
                    Charset messageCharset = StandardCharsets.UTF_8;
                    new String(message, messageCharset);
                    String currentTag = NativeAdManager.this.getTag2(this.adUnit);
                    LoadCallback current = (NativeAdCallback) NativeAdManager.this.getListenerByTag(currentTag);
                    NativeAdSlot currentSlot = (NativeAdSlot) NativeAdManager.this.getController(currentTag);
                    if (currentSlot == null) {
                        currentSlot = controller;
                    }
                    // State 2 is written under the current tag before the retry decision, so a
                    // retry starts from a failed state rather than an in-flight one.
                    NativeAdManager.this.putState(currentSlot.adUnit, currentTag, 2);
                    if (!TextUtils.isEmpty(currentSlot.adUnit.getUnitId()) && contextRef.get() != null) {
                        // Retries only when the unit id is non-empty, the context is still alive
                        // and the settings allow a retry; any pending load is cancelled first so
                        // only the retry remains.
                        if (NativeAdManager.getAdSettings().canRetry(AdManager.instance.getSettings())) {
                            NativeAdManager.this.cancelPendingLoad(currentSlot.adUnit);
                            BaseAdManager manager = NativeAdManager.this;
                            Context applicationContext = contextRef.get().getApplicationContext();
                            loadAdError.getCode();
                            manager.retryLoad(applicationContext, currentSlot, currentTag, eventCallback);
                        }
                    }
                    // A failed load has no impression to count, so its flag is dropped.
                    NativeAdManager.this.impressionFlags.remove(currentSlot.adUnit);
                    boolean enabled = NativeAdManager.getAdSettings().enabled;
                    AdLoadError error = null;
                    if (enabled) {
                        if (current != null) {
                            if (loadAdError != null) {
                                int code = loadAdError.getCode();
                                error = new AdLoadError(code);
                            }
                            current.onFailed(error);
                        }
                    } else {
                        LoadCallback fallback = eventCallback;
                        if (fallback != null) {
                            if (loadAdError != null) {
                                int code = loadAdError.getCode();
                                error = new AdLoadError(code);
                            }
                            fallback.onFailed(error);
                        }
                    }
                }

                @Override
                public final void onAdImpression() {
                    byte[] message = {49, 36, 27, -115, 21, -58, 109, 4, 95, 42, 1, -91, 7, -22, 65, 16, 13, 32, 28, -105,
                            10, -52, 66};
                    byte[] mask = {127, 69, 111, -28, 99, -93, 44, 96};
                    int pos = 0;
                    int maskPos = 0;
                    while (pos < 23) {
                        if (maskPos >= 8) {
                            maskPos = 0;
                        }
                        message[pos] ^= mask[maskPos];
                        pos++;
                        maskPos++;
                    }
                    Charset messageCharset = StandardCharsets.UTF_8;
                    new String(message, messageCharset);
                    String currentTag = NativeAdManager.this.getTag2(this.adUnit);
                    AdEventCallback current = (NativeAdCallback) NativeAdManager.this.getListenerByTag(currentTag);
                    AdSlot currentSlot = (NativeAdSlot) NativeAdManager.this.getController(currentTag);
                    if (currentSlot == null) {
                        currentSlot = controller;
                    }
                    // Tracks an impression only while the flag is still FALSE and removes it
                    // first, so repeated impression events for one load are counted once.
                    if (NativeAdManager.this.impressionFlags.get(currentSlot.adUnit) != null
                            && Boolean.FALSE.equals(NativeAdManager.this.impressionFlags.get(currentSlot.adUnit))) {
                        NativeAdManager.this.impressionFlags.remove(currentSlot.adUnit);
                        NativeAdManager.this.trackImpression(contextRef.get(), currentSlot.adUnit, currentSlot.owner);
                    }
                    if (NativeAdManager.getAdSettings().enabled) {
                        if (current != null) {
                            current.onAdImpression();
                        }
                    } else {
                        AdEventCallback fallback = eventCallback;
                        if (fallback != null) {
                            fallback.onAdImpression();
                        }
                    }
                }

                @Override
                public final void onAdOpened() {
                    byte[] message = {5, 123, -55, 85, -113, -110, 2, -126, 107, 117, -45, 125, -99, -72, 51, -125, 37, 127,
                            -39};
                    byte[] mask = {75, 26, -67, 60, -7, -9, 67, -26};
                    int pos = 0;
                    int maskPos = 0;
                    while (pos < 19) {
                        if (maskPos >= 8) {
                            maskPos = 0;
                        }
                        message[pos] ^= mask[maskPos];
                        pos++;
                        maskPos++;
                    }
                    Charset messageCharset = StandardCharsets.UTF_8;
                    new String(message, messageCharset);
                    if (NativeAdManager.getAdSettings().enabled) {
                        String currentTag = NativeAdManager.this.getTag2(this.adUnit);
                        AdEventCallback current = (NativeAdCallback) NativeAdManager.this.getListenerByTag(currentTag);
                        if (current != null) {
                            current.onAdOpened();
                        }
                    } else {
                        AdEventCallback fallback = eventCallback;
                        if (fallback != null) {
                            fallback.onAdOpened();
                        }
                    }
                }

                @Override
                public final void onAdLoaded() {
                }
            };

            // Receives the loaded ad: stamps load time, sets state 1, caches a wrapped
            // AdmobNativeAd under the unit and current tag, delivers and renders it, and then
            // preloads the next ad.
            NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
                public final AdUnit adUnit;

                {
                    adUnit = controller.adUnit;
                }

                @Override
                public final void onNativeAdLoaded(@NonNull NativeAd ad) {
                    String currentTag = NativeAdManager.this.getTag2(adUnit);
                    NativeAdCallback current = (NativeAdCallback) NativeAdManager.this.getListenerByTag(currentTag);
                    NativeAdSlot currentSlot = (NativeAdSlot) NativeAdManager.this.getController(currentTag);
                    if (currentSlot == null) {
                        currentSlot = controller;
                    }
                    // If the unit has no current tag (for example after destroyAd cleared it), the
                    // ad is dropped before any state or cache is touched.
                    if (TextUtils.isEmpty(currentTag)) {
                        return;
                    }
                    currentSlot.adUnit.setLoadTime(System.currentTimeMillis());
                    currentSlot.adUnit.markLoaded();
                    NativeAdManager.this.putState(currentSlot.adUnit, currentTag, 1);
                    // The SDK ad is wrapped before caching so bindNativeAd can reach its media
                    // view and content.
                    AdmobNativeAd loadedAd = new AdmobNativeAd(ad);
                    NativeAdManager.this.putAd(currentSlot.adUnit, currentTag, loadedAd);
                    byte[] message = {3, -19, 59, -89, 13, 106, -108, -100, 109, -29, 33, -113, 31, 67, -70, -103, 41, -23,
                            43};
                    byte[] mask = {77, -116, 79, -50, 123, 15, -43, -8};
                    int pos = 0;
                    int maskPos = 0;
                    while (pos < 19) {
                        if (maskPos >= 8) {
                            maskPos = 0;
                        }
                        message[pos] ^= mask[maskPos];
                        pos++;
                        maskPos++;
                    }
                    Charset messageCharset = StandardCharsets.UTF_8;
                    new String(message, messageCharset);
                    Context context = contextRef.get();
                    NativeAdHolder nativeAdHolder = new NativeAdHolder(context);
                    Context mediaContext = contextRef.get();
                    MediaViewHolder mediaViewHolder = new MediaViewHolder(mediaContext);
                    loadedAd.holder = nativeAdHolder;
                    loadedAd.mediaHolder = mediaViewHolder;
                    // The placeholder is removed before the real ad is delivered.
                    SoundLoader.INSTANCE.release(controller.getContainer());
                    // adState 4 makes the placeholder renderer return null from now on.
                    NativeAdManager.this.adState = 4;
                    if (NativeAdManager.getAdSettings().enabled) {
                        if (current != null) {
                            current.onLoaded(loadedAd);
                            if (current.getLayoutConfig() != null) {
                                // Rendering goes into the container from the original request,
                                // while listener, state and cache use the current tag.
                                NativeAdManager.bindNativeAd(nativeAdHolder, loadedAd, mediaViewHolder, current, controller.getContainer());
                                NativeAdManager.this.attachNativeAdView(nativeAdHolder, controller.getContainer());
                            }
                        }
                    } else {
                        // With settings disabled, the listener passed to this call is used
                        // directly instead of the tag lookup.
                        LoadCallback fallback = adListener;
                        if (fallback != null) {
                            fallback.onLoaded(loadedAd);
                            if (adListener.getLayoutConfig() != null) {
                                NativeAdManager.bindNativeAd(nativeAdHolder, loadedAd, mediaViewHolder, adListener, controller.getContainer());
                                NativeAdManager.this.attachNativeAdView(nativeAdHolder, controller.getContainer());
                            }
                        }
                    }
                    // Old expired state and frame views for the tag are cleared only after the new
                    // ad is in place.
                    NativeAdManager.this.removeExpiredState(currentTag);
                    NativeAdManager.this.removeAdViewFromFrame(currentTag);
                    if (contextRef.get() != null) {
                        // Preloads with the application context, so the next request does not hold
                        // the screen's context.
                        NativeAdManager.this.preloadAd(contextRef.get().getApplicationContext(), currentSlot, adListener);
                    }
                    NativeAdManager.this.attachDrawListener(controller.getContainer());
                }
            };

            // If a load for the unit is already in flight and this slot is not expired, both new
            // listeners are parked per unit and no second request is made. Otherwise the old ad
            // listener is removed and state 0 is set under the lock.
            synchronized (this.lock) {
                if (!controller.expired && getState(controller.adUnit, tag) == 0) {
                    byte[] data = {-15, 65, 100, -72, -103, -55, 81, -93, -97, 76, 127, -80, -117, -19, 116, -3, -97, 108,
                            95, -112, -85, -27, 94, -128};
                    byte[] key = {-65, 32, 16, -47, -17, -84, 16, -57};
                    int i = 0;
                    int k = 0;
                    while (i < 24) {
                        if (k >= 8) {
                            k = 0;
                        }
                        data[i] ^= key[k];
                        i++;
                        k++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(data, charset);
                    AdUnit adUnit = controller.adUnit;
                    synchronized (this) {
                        // Parked under this object's monitor, matching the other writers of the
                        // per-unit listener maps.
                        HashMap<AdUnit, AdListener> listeners = this.adListeners;
                        if (listeners != null) {
                            listeners.put(adUnit, adEventListener);
                        }
                    }
                    nativeAdListeners.put(controller.adUnit, nativeAdLoadedListener);
                    return;
                }
                removeAdListener(controller.adUnit);
                putState(controller.adUnit, tag, 0);
            }
            long currentTime = System.currentTimeMillis();
            controller.adUnit.setRequestTime(currentTime);
            // Any parked loaded-listener is dropped, since the request below uses the new one.
            nativeAdListeners.remove(controller.adUnit);
            byte[] data = {-63, 45, -115, 73, 107, -124, -128, 100, -81, 32, -106, 65, 121, -96, -91};
            byte[] key = {-113, 76, -7, 32, 29, -31, -63, 0};
            int i = 0;
            int k = 0;
            while (i < 15) {
                if (k >= 8) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            // Pending loads and old per-tag state are cleared before the request so a stale result
            // is not mixed with the new one.
            cancelPendingLoad(controller.adUnit);
            removeExpiredState(tag);
            removeAdViewFromFrame(tag);
            Context context = contextRef.get();
            String adId = controller.adUnit.getUnitId();
            AdLoader.Builder builder = new AdLoader.Builder(context, adId);
            builder.forNativeAd(nativeAdLoadedListener);
            AdLoader adLoader = builder.withAdListener(adEventListener).build();
            AbstractAdRequestBuilder<AdRequest.Builder> requestBuilder = new AdRequest.Builder();
            getAdSettings().getClass();
            // Requests controller.adCount ads with a 60000 ms HTTP timeout; each one arrives
            // through nativeAdLoadedListener.
            adLoader.loadAds(requestBuilder.setHttpTimeoutMillis(60000).build(), controller.adCount);
            return;
        }
        // Failure path for a collected context or an empty unit id: state 2 and onFailed(null),
        // with no request made.
        putState(controller.adUnit, tag, 2);
        if (adListener != null) {
            adListener.onFailed(null);
        }
    }

    /**
     * Puts the holder's NativeAdView into the container. If the first NativeAdView child is
     * already this holder's view with this container as parent, it only re-attaches the draw
     * listener. Otherwise it removes NativeAdView children and returns while the tag is pending.
     * If not pending, it moves the view here and makes the container visible.
     */
    public final void attachNativeAdView(NativeAdHolder holder, ViewGroup container) {
        if (container != null) {
            NativeAdView adView = null;
            boolean isAttached = false;
            if (holder.adView != null) {
                if (container.getChildCount() > 0) {
                    int childCount = container.getChildCount();
                    // Only the first NativeAdView child is compared; any further ones are not
                    // checked.
                    for (int j = 0; j < childCount; ++j) {
                        View admob_adView = container.getChildAt(j);
                        if (admob_adView instanceof NativeAdView) {
                            adView = (NativeAdView) admob_adView;
                            break;
                        }
                    }
                }
                // The view counts as attached only if it is the same object as the first
                // NativeAdView child and its parent is this container.
                isAttached = adView == holder.adView && holder.adView.getParent() != null && holder.adView.getParent() == container;
            }
            if (isAttached) {
                byte[] data = {69, -70, 118, 86, 114, -98, 25, -16, 83, -98, 127, 93, 80, -108, 8, -14, 86, -68, 126, 84,
                        97, -107, 44, -92, 23, -69, 116, 25, 106, -108, 44, -66, 86, -69, 127, 25, 118, -98, 40, -5, 86,
                        -85, 126, 93, 104, -126};
                byte[] key = {55, -33, 27, 57, 4, -5, 88, -98};
                int i = 0;
                int k = 0;
                while (i < 46) {
                    if (k >= 8) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                    i++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                attachDrawListener(container);
                return;
            }
            removeNativeAdViews(container);
            // A pending tag means a load is being set up for this container, so the view is not
            // attached yet.
            if (container.getTag() != null && isPending(container.getTag().toString())) {
                return;
            }
            // The ad view is detached from its previous parent because a View can have only one
            // parent; addView would throw otherwise.
            removeNativeAdViews((ViewGroup) holder.adView.getParent());
            // The placeholder is released before the ad view is added, so it does not stay above
            // the ad.
            SoundLoader.INSTANCE.release(container);
            container.addView(holder.adView);
            // The container is made visible explicitly in case it was hidden before the ad
            // arrived.
            container.setVisibility(View.VISIBLE);
            attachDrawListener(container);
        }
    }

    /**
     * Scans the direct children of the group by index and removes the NativeAdView instances it
     * finds; a null or empty group is left as is.
     */
    public final void removeNativeAdViews(ViewGroup f) {
        if (f == null) {
            return;
        }
        int count = f.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View child = f.getChildAt(i);
                if (child instanceof NativeAdView) {
                    f.removeView(child);
                }
            }
        }
    }
}
