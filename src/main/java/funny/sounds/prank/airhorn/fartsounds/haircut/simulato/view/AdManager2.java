/*
 * Keeps ad-loading and ad-visibility state for a set of ad views and hides those views while
 * something covers them. Each view is identified by a string tag on its root view, and that tag
 * keys the controllers, listeners, loaded ads, load states and the set of hidden views. Loading
 * goes through loadAd, which schedules a retrying task on AdScheduler until a controller is
 * registered under the unit's tag and the network allows a load. runAfterLoads issues the
 * configured requests one after another. attachDrawListener installs a per-draw callback that runs
 * checkVisibility and the mode-dependent hide checks. Most state methods lock on this, while
 * visibility passes lock on lock, so callers should not assume one lock covers both.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Abstract manager generic over the ad, load-result, request, controller, listener and config
 * types; the config's byUnit flag decides throughout whether per-ad state is keyed by AdUnit or by
 * view tag, and its mode value (0 to 4) selects which visibility checks run.
 */
public abstract class AdManager2<A extends AdError2,
        I extends AdError2,
        PL extends AdRequest2<Object>,
        LC extends AdController,
        LCB extends AdLoadListener<I>, IC extends AdConfig2<PL>>
        extends BaseAdManager<A, I, LC, LCB, IC> implements AdTagObserver {


    /**
     * Returns the tag stored for this unit by putTag, or null when none is stored; loadAd's task
     * treats null or empty as "controller not registered yet" and retries.
     */
    public final synchronized String getTag2(AdUnit adUnit) {
        return tagByKey.get(adUnit);
    }

    /**
     * At most one scheduled load task per unit: loadAd replaces the entry and cancelPendingLoad
     * cancels it on the scheduler before removing it.
     */
    public final HashMap<AdUnit, Runnable> pendingTasks = new HashMap<>();
    /**
     * Queue of requests still to be issued by the current chain; requestAdChain takes from the
     * front, and runAfterLoads clears and refills it, so a second runAfterLoads drops whatever an
     * earlier chain had not yet sent.
     */
    public final ArrayList<PL> pendingRequests = new ArrayList<>();
    /**
     * Tags whose view a visibility pass set to GONE; checkVisibility keeps re-evaluating these
     * even though their views are no longer shown, so they can be made visible again.
     */
    public final ArrayList<String> hiddenViewTags = new ArrayList<>();

    /**
     * Returns "" when the controller has no root view. Otherwise a null or empty tag is replaced
     * by a random UUID before reading it back, so repeated calls on the same view return the same
     * tag.
     */
    public static String getOrCreateTag(AdController controller) {
        if (controller.getRootView() == null) {
            return "";
        } else {
            Object tag = controller.getRootView().getTag();
            if (tag == null || tag.equals("")) {
                String uuid = UUID.randomUUID().toString();
                controller.getRootView().setTag(uuid);
            }
            String tag2 = controller.getRootView().getTag().toString();
            return tag2;
        }


    }

    /**
     * Held weakly, so the listener is not kept alive by this manager; see getListener.
     */
    public WeakReference<LCB> listenerRef = null;
    /**
     * Used only when the config's byUnit is set; missing entries read as -1 in getState.
     */
    public ArrayMap<AdUnit, Integer> stateByKey = new ArrayMap<>();
    /**
     * Used only when byUnit is false; same state values as stateByKey.
     */
    public ArrayMap<String, Integer> stateByTag = new ArrayMap<>();
    public HashMap<String, LC> controllersByTag = new HashMap<>();
    public HashMap<AdUnit, AdListener> adListeners = new HashMap<>();
    public ArrayMap<String, LCB> listenersByTag = new ArrayMap<>();
    public ArrayMap<String, A> adsByTag = new ArrayMap<>();
    public ArrayMap<AdUnit, String> tagByKey = new ArrayMap<>();
    /**
     * Load state per tag, read as 0 when absent; checkVisibility acts only on state 1 and
     * isPending treats 2 and 3 as in progress.
     */
    public ArrayMap<String, Integer> loadStateByTag = new ArrayMap<>();
    /**
     * Re-entrancy guard for checkVisibility, read and written under lock; because Java monitors
     * are reentrant, a nested call on the same thread would get past the lock, and this flag makes
     * it return at once instead.
     */
    public boolean refreshing = false;

    /**
     * Depth-first search by identity: true when target is parent itself or any descendant; the
     * indexOfChild check answers direct children before recursing.
     */
    public static boolean containsView(View parent, View target) {
        if (parent == target) {
            return true;
        }
        if (parent instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) parent;
            if (group.indexOfChild(target) >= 0) return true;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsView(group.getChildAt(i), target)) return true;
            }
        }
        return false;
    }

    /**
     * Matches the fully qualified class name from getName, not the simple name, against parent and
     * every descendant.
     */
    public static boolean containsViewClass(View parent, String className) {
        if (parent.getClass().getName().equals(className)) {
            return true;
        }
        if (parent instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) parent;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsViewClass(group.getChildAt(i), className)) {
                    return true;
                }
            }
        }
        return false;
    }


    public final synchronized void setLoadState(String tag, int s) {
        loadStateByTag.put(tag, s);
    }

    @Nullable
    public final synchronized LCB getListenerByTag(String tag) {
        return listenersByTag.get(tag);
    }

    /**
     * Missing tags read as 0, which is neither the active state 1 nor a pending state 2 or 3.
     */
    public final synchronized int getLoadState(String tag) {
        return loadStateByTag.get(tag) == null ? 0 : loadStateByTag.get(tag);
    }

    @Nullable
    public final synchronized LC getController(String tag) {
        return controllersByTag.get(tag);
    }

    /**
     * Does nothing without a non-empty view tag or without an injector; the current activity may
     * be null and is passed as is, and exceptions from the injector are printed rather than
     * thrown.
     */
    public static void disposeAd(final ViewGroup adView) {
        if (adView == null || adView.getTag() == null) {
            return;
        }

        final String ADS_VIEW_TAG = adView.getTag().toString();
        Activity activity = ActivityTracker.getCurrentActivity();
        if (ADS_VIEW_TAG == null || ADS_VIEW_TAG.isEmpty()) {
            return;
        }
        ViewInjector injector = ActivityTracker.injector;
        if (injector == null) return;
        try {
            injector.dispose(activity, ADS_VIEW_TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The byUnit flag picks the map, so state put under one keying scheme is only found by calls
     * made under the same setting.
     */
    public final synchronized void removeState(AdUnit unit, String tag) {
        if (((AdConfig2) getConfig()).byUnit) stateByKey.remove(unit);
        else stateByTag.remove(tag);
    }

    @Override
    public final void removeTag(AdUnit unit) {
        synchronized (this) {
            tagByKey.remove(unit);
        }
    }

    public final synchronized void putState(AdUnit unit, String tag, int state) {
        if (((AdConfig2) getConfig()).byUnit) stateByKey.put(unit, state);
        else stateByTag.put(tag, state);
    }

    /**
     * Returns -1 when no state is stored, which needsReload counts as needing a reload just like
     * state 2.
     */
    public final synchronized int getState(AdUnit unit, String tag) {
        if (((AdConfig2) getConfig()).byUnit)
            return stateByKey.get(unit) == null ? -1 : stateByKey.get(unit);
        else return stateByTag.get(tag) == null ? -1 : stateByTag.get(tag);
    }

    public final synchronized void removeAdListener(AdUnit unit) {
        adListeners.remove(unit);
    }

    @Nullable
    public final synchronized AdListener getAdListener(AdUnit unit) {
        return adListeners.get(unit);
    }


    public final synchronized void putTag(AdUnit unit, String tag) {
        tagByKey.put(unit, tag);
    }

    /**
     * Implemented by subclasses; requestAdChain relies on it eventually calling onSuccess or
     * onError on the listener, because only those advance the chain.
     */
    public abstract void requestAd(AdRequest2<Object> req, @Nullable AdLoadListener<I> cb);

    /**
     * Issues one request and, on either success or error, takes the next request from
     * pendingRequests; onDone runs once, after the callback of the last request finds the queue
     * empty.
     */
    public final void requestAdChain(final PL adRequest2, final Runnable onDone) {
        requestAd(adRequest2, new AdLoadListener<I>() {

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdImpression() {

            }

            @Nullable
            @Override
            public AdLoadResult onResult(List cachedItems) {
                throw null;
            }

            @Override
            public void onSuccess(I ad) {
                byte[] encoded = {-31, -127, 99, 7, -6, -29, 56, -68, -21, -117, 2};
                byte[] key = {-114, -17, 34, 99, -74, -116, 89, -40};
                int pos = 0;
                int keyPos = 0;
                while (pos < encoded.length) {
                    if (keyPos >= key.length) {
                        keyPos = 0;
                    }
                    encoded[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                new String(encoded, StandardCharsets.UTF_8);
                // A failed or successful load is treated alike here: the chain always moves on, so
                // one error never stops the remaining requests.
                if (pendingRequests.isEmpty()) {
                    onDone.run();
                } else {
                    PL next = pendingRequests.remove(0);
                    requestAdChain(next, onDone);
                }
            }

            @Override
            public void onError(AdError2 e) {
                byte[] encoded = {-25, 58, 27, 12, 117, 44, 13, 22, -19, 48, 14, 7, 127, 34, 5, 30, -88};
                byte[] key = {-120, 84, 90, 104, 51, 77, 100, 122};
                int pos = 0;
                int keyPos = 0;
                while (pos < encoded.length) {
                    if (keyPos >= key.length) {
                        keyPos = 0;
                    }
                    encoded[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                new String(encoded, StandardCharsets.UTF_8);
                if (pendingRequests.isEmpty()) {
                    onDone.run();
                } else {
                    PL next = pendingRequests.remove(0);
                    requestAdChain(next, onDone);
                }
            }

        });
    }

    /**
     * With byUnit the ad is dropped through removeAdForUnit; otherwise only the tag-keyed entry is
     * removed.
     */
    @Nullable
    public final synchronized void removeAd(AdUnit unit, String tag) {
        if (((AdConfig2) getConfig()).byUnit) removeAdForUnit(unit);
        else adsByTag.remove(tag);
    }

    /**
     * Runs all requests from the config in order and then onDone. Example: with three configured
     * requests, the first is sent and two stay queued; each callback pops the next; after the
     * third callback the queue is empty and onDone runs. With no requests onDone runs immediately.
     */
    public final void runAfterLoads(final Runnable onDone) {
        byte[] encoded = {-61, -74, 75, -3, 87, -35, 65, -73, -33, -88, 111, -11, 75, -122, 5};
        byte[] key = {-77, -60, 46, -111, 56, -68, 37, -10};
        int pos = 0;
        int keyPos = 0;
        while (pos < 15) {
            if (keyPos >= 8) {
                keyPos = 0;
            }
            encoded[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        new String(encoded, StandardCharsets.UTF_8);

        // Clearing first means any chain still running will find only the newly queued requests
        // when its next callback fires.
        pendingRequests.clear();
        if (((AdConfig2) getConfig()).requests.isEmpty()) {
            onDone.run();
            return;
        }
        pendingRequests.addAll(((AdConfig2) getConfig()).requests);
        PL first = pendingRequests.remove(0);
        requestAdChain(first, onDone);
    }

    /**
     * Compares units by identity, not equals, across every registered controller.
     */
    public final synchronized boolean hasControllerFor(AdUnit unit) {
        for (Map.Entry<String, LC> entry : controllersByTag.entrySet()) {
            if (entry.getValue().unit == unit) return true;
        }
        return false;
    }

    /**
     * Decides the view's visibility from the activity's windows. A panel-type window whose visible
     * rect intersects the view stops the scan and the view is hidden; any other window whose tree
     * contains the view makes it visible and returns; if neither happens the view is hidden. A
     * panel that does not intersect is skipped. The map is a HashMap, so when both cases occur the
     * iteration order decides the outcome.
     */
    public final void applyOverlayVisibility(HashMap<WindowManager.LayoutParams, View> windows, View targetView, String tag) {
        if (!windows.isEmpty()) {
            for (Map.Entry<WindowManager.LayoutParams, View> entry : windows.entrySet()) {
                if (entry.getKey().type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL) {
                    Rect panelRect = new Rect();
                    entry.getValue().getGlobalVisibleRect(panelRect);
                    Rect targetRect = new Rect();
                    targetView.getGlobalVisibleRect(targetRect);
                    // a panel overlapping the view hides it
                    if (Rect.intersects(panelRect, targetRect)) {
                        break;
                    }
                } else if (containsView(entry.getValue(), targetView)) {
                    hiddenViewTags.remove(tag);
                    targetView.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }

        // Hiding records the tag once, which lets checkVisibility revisit the view later even
        // though it is no longer shown.
        if (!hiddenViewTags.contains(tag)) hiddenViewTags.add(tag);
        targetView.setVisibility(View.GONE);
    }

    /**
     * Skips when mode is 0, when there is no current activity or view, when no controller is
     * registered for the tag, or when the load state is not 1. A view that is not shown is only
     * checked if this manager hid it, so views hidden for other reasons are left alone.
     */
    public final void checkVisibility(ViewGroup view, String tag) {
        if (((AdConfig2) getConfig()).mode == 0) return;
        if (ActivityTracker.getCurrentActivity() == null || view == null) return;
        LC controller = getController(tag);
        if (controller == null) return;
        // The first view seen for a controller is bound to it weakly; later calls keep the
        // existing binding.
        if (controller.getView() == null) {
            controller.viewRef = new WeakReference<>(view);
        }
        if (getLoadState(tag) != 1) return;
        if (!hiddenViewTags.contains(tag) && !controller.getView().isShown()) return;
        synchronized (lock) {
            if (refreshing) return;
            refreshing = true;
            // Mode 1 uses the window check and falls back to the drawer check when no windows are
            // found, mode 2 uses only the drawer check, mode 3 only the window check; other values
            // change nothing.
            switch (((AdConfig2) getConfig()).mode) {
                case 1:
                    HashMap<WindowManager.LayoutParams, View> windows = ActivityTracker.getWindowViews(ActivityTracker.getCurrentActivity());
                    if (!windows.isEmpty())
                        applyOverlayVisibility(windows, controller.getView(), tag);
                    else
                        updateVisibilityForDrawer(ActivityTracker.getCurrentActivity(), controller.getView(), tag);
                    windows.clear();
                    break;
                case 2:
                    updateVisibilityForDrawer(ActivityTracker.getCurrentActivity(), controller.getView(), tag);
                    break;
                case 3:
                    HashMap<WindowManager.LayoutParams, View> windows2 = ActivityTracker.getWindowViews(ActivityTracker.getCurrentActivity());
                    if (!windows2.isEmpty())
                        applyOverlayVisibility(windows2, controller.getView(), tag);
                    windows2.clear();
                    break;
            }
            // Reset only on normal completion; an exception thrown inside the switch would leave
            // refreshing set and block later passes.
            refreshing = false;
        }
    }

    /**
     * Needs a non-empty tag on the ad view and a non-zero mode. The previous registration for the
     * tag is disposed first, then a draw listener is handed to the injector so visibility is
     * re-checked on each draw.
     */
    public final void attachDrawListener(ViewGroup adView) {
        AdManager.instance.init();
        if (((AdConfig2) getConfig()).mode == 0) return;
        if (adView == null || adView.getTag() == null) return;
        final String ADS_VIEW_TAG = adView.getTag().toString();
        if (ADS_VIEW_TAG.isEmpty()) return;
        disposeAd(adView);
        ViewTreeObserver.OnDrawListener drawListener = () -> {
            checkVisibility(adView, ADS_VIEW_TAG);
            if (((AdConfig2) getConfig()).mode == 0) return;
            boolean containsTargetClass = false;
            // Looks through the activity's tracked views for one whose simple class name contains
            // a name built by XOR against a repeating 8-byte key and whose subtree contains a
            // visible instance of a second class built the same way; only then do the
            // mode-specific hide checks run.
            if (ActivityTracker.getCurrentActivity() != null && !ActivityTracker.getViews(ActivityTracker.getCurrentActivity()).isEmpty()) {
                synchronized (lock) {
                    List<View> adLayoutList = ActivityTracker.getViews(ActivityTracker.getCurrentActivity());
                    if (!adLayoutList.isEmpty()) {
                        for (View view : adLayoutList) {
                            String className = view.getClass().getSimpleName();
                            byte[] encodedName = {91, 39, -38, 38, -98, -107, 85, -125, 100, 58, -4, 58, -117, -90};
                            byte[] nameKey = {11, 72, -86, 83, -18, -47, 48, -32};
                            int keyPos = 0;
                            int pos = 0;
                            while (pos < 14) {
                                if (keyPos >= 8) {
                                    keyPos = 0;
                                }
                                encodedName[pos] ^= nameKey[keyPos];
                                pos++;
                                keyPos++;
                            }
                            if (className.contains(new String(encodedName, StandardCharsets.UTF_8))) {
                                byte[] encodedClass = {14, -84, 104, -57, 120, 33, -73, -36, 1, -90, 43, -120, 113,
                                        42, -86, -44, 4, -89, 43, -114, 114, 61, -10, -38, 9, -80, 43, -128,
                                        113, 58, -67, -55, 3, -94, 105, -57, 104, 43, -70, -51, 4, -90, 114,
                                        -57, 126, 44};
                                byte[] classKey = {109, -61, 5, -23, 31, 78, -40, -69};
                                int classPos = 0;
                                int classKeyPos = 0;
                                while (classPos < 46) {
                                    if (classKeyPos >= 8) {
                                        classKeyPos = 0;
                                    }
                                    encodedClass[classPos] ^= classKey[classKeyPos];
                                    classPos++;
                                    classKeyPos++;
                                }
                                if (containsViewClass(view, new String(encodedClass, StandardCharsets.UTF_8)) && view.getVisibility() == View.VISIBLE) {
                                    containsTargetClass = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // Mode 1 runs all three checks, modes 2, 3 and 4 one each; mode 4 is reached only
            // here, since checkVisibility has no case for it.
            if (containsTargetClass)
                switch (((AdConfig2) getConfig()).mode) {
                    case 1:
                        hideAdsIfKeyboardShown();
                        hideAdsForWindows();
                        hideAdsIfDrawerOpen();
                        break;
                    case 2:
                        hideAdsIfDrawerOpen();
                        break;
                    case 3:
                        hideAdsForWindows();
                        break;
                    case 4:
                        hideAdsIfKeyboardShown();
                        break;
                }
        };

        Activity activity = ActivityTracker.getCurrentActivity();
        if (ADS_VIEW_TAG.isEmpty()) return;
        ViewInjector injector = ActivityTracker.injector;
        if (injector == null) return;
        try {
            injector.attach(activity, ADS_VIEW_TAG, drawListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A unit is stale once its age in milliseconds reaches the refresh interval; the comparison is
     * >=, so an age exactly equal to the interval counts as stale.
     */
    public final boolean isStale(AdUnit unit) {
        return System.currentTimeMillis() - unit.getTimestamp() >= ((AdConfig2) getConfig()).getRefreshInterval();
    }

    /**
     * Calls hideOverlayViews once for each window that is not a panel; the first call already
     * hides every matching view, so further calls find nothing left visible.
     */
    public final void hideAdsForWindows() {
        HashMap<WindowManager.LayoutParams, View> windows = ActivityTracker.getWindowViews(ActivityTracker.getCurrentActivity());
        if (!windows.isEmpty()) {
            for (Map.Entry<WindowManager.LayoutParams, View> entry : windows.entrySet()) {
                if (entry.getKey().type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
                    continue;
                hideOverlayViews();
            }
        }
    }

    /**
     * Sets matching tracked views to GONE, matching by the same XOR-built simple-name fragment and
     * class-name check as the draw listener. These views are not added to hiddenViewTags, and
     * nothing here makes them visible again.
     */
    public final void hideOverlayViews() {
        if (((AdConfig2) getConfig()).mode == 0) return;
        if (ActivityTracker.getCurrentActivity() == null || ActivityTracker.getViews(ActivityTracker.getCurrentActivity()).isEmpty())
            return;
        synchronized (lock) {
            List<View> adLayoutList = ActivityTracker.getViews(ActivityTracker.getCurrentActivity());
            if (adLayoutList.isEmpty()) return;
            for (View view : adLayoutList) {
                String className = view.getClass().getSimpleName();
                byte[] encodedName = {-69, -75, -41, -112, -55, -25, -15, 41, -124, -88, -15, -116, -36, -44};
                byte[] nameKey = {-21, -38, -89, -27, -71, -93, -108, 74};
                int keyPos = 0;
                int pos = 0;
                while (pos < 14) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    encodedName[pos] ^= nameKey[keyPos];
                    pos++;
                    keyPos++;
                }
                if (className.contains(new String(encodedName, StandardCharsets.UTF_8))) {
                    byte[] encodedClass = {-40, -6, 61, 111, -20, -108, -91, -71, -41, -16, 126, 32, -27, -97, -72, -79, -46,
                            -15, 126, 38, -26, -120, -28, -65, -33, -26, 126, 40, -27, -113, -81, -84, -43, -12, 60,
                            111, -4, -98, -88, -88, -46, -16, 39, 111, -22, -103};
                    byte[] classKey = {-69, -107, 80, 65, -117, -5, -54, -34};
                    int classPos = 0;
                    int classKeyPos = 0;
                    while (classPos < 46) {
                        if (classKeyPos >= 8) {
                            classKeyPos = 0;
                        }
                        encodedClass[classPos] ^= classKey[classKeyPos];
                        classPos++;
                        classKeyPos++;
                    }
                    if (containsViewClass(view, new String(encodedClass, StandardCharsets.UTF_8)) && view.getVisibility() == View.VISIBLE) {
                        view.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Treats the gap between the decor view height and the visible display frame as the keyboard
     * height. Example: decor height 2000 with a visible frame from 0 to 1200 gives 800, above the
     * 200 pixel threshold, so overlays are hidden; a frame from 0 to 1900 gives 100 and nothing
     * happens.
     */
    public final void hideAdsIfKeyboardShown() {
        if (ActivityTracker.getCurrentActivity() == null || ActivityTracker.getCurrentActivity().getWindow() == null)
            return;
        View rootView = ActivityTracker.getCurrentActivity().getWindow().getDecorView();
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = rootView.getHeight();
        int keypadHeight = screenHeight - (r.bottom - r.top);
        if (keypadHeight > 200) hideOverlayViews();
    }

    /**
     * Hides overlays when the first DrawerLayout in the decor view has a drawer open on either
     * side.
     */
    public final void hideAdsIfDrawerOpen() {
        Activity activity = ActivityTracker.getCurrentActivity();
        Window window = activity.getWindow();
        View rootView = window.getDecorView();
        DrawerLayout drawerLayout = findDrawerLayout(rootView);
        if (drawerLayout != null && (drawerLayout.isDrawerOpen(Gravity.START) || drawerLayout.isDrawerOpen(Gravity.END))) {
            hideOverlayViews();
        }
    }

    /**
     * Depth-first search returning the first DrawerLayout found, the root included, or null when
     * the tree has none.
     */
    public static DrawerLayout findDrawerLayout(View rootView) {
        if (rootView == null) return null;
        if (rootView instanceof DrawerLayout) {
            return (DrawerLayout) rootView;
        }

        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                DrawerLayout found = findDrawerLayout(child);
                if (found != null) {
                    return found;
                }
            }
        }

        return null;
    }

    /**
     * Hides the view when a DrawerLayout that contains it has a drawer open and the view is not
     * inside the drawer child itself; in every other case the view is made visible and its tag
     * leaves hiddenViewTags.
     */
    public final void updateVisibilityForDrawer(Activity activity, View targetView, String tag) {
        Window window = activity.getWindow();
        View rootView = window.getDecorView();
        DrawerLayout drawerLayout = findDrawerLayout(rootView);
        if (drawerLayout != null && containsView(drawerLayout, targetView) && (drawerLayout.isDrawerOpen(Gravity.START) || drawerLayout.isDrawerOpen(Gravity.END))) {
            // while a drawer is open, the view stays visible only if it lies inside the drawer child
            boolean insideDrawer = false;
            // The drawer child is the first child for which a DrawerLayout method, looked up by
            // reflection under a name built by XOR against a repeating key, returns a horizontal
            // gravity; only that child is tested for containing the view.
            try {
                byte[] encoded = {15, 7, -22, -15, 95, 70, 70, -99, 26, 52, -9, -48, 90, 102, 83, -117, 7, 14, -21, -63,
                        72, 96, 67, -103, 30, 11, -22, -52};
                byte[] key = {104, 98, -98, -75, 45, 39, 49, -8};
                int pos = 0;
                int keyPos = 0;
                while (pos < 28) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    encoded[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                Method gravityGetter = DrawerLayout.class.getDeclaredMethod(new String(encoded, StandardCharsets.UTF_8), View.class);
                gravityGetter.setAccessible(true);
                for (int i = 0; i < drawerLayout.getChildCount(); i++) {
                    View drawerChildView = drawerLayout.getChildAt(i);
                    int gravity = (Integer) gravityGetter.invoke(drawerLayout, drawerChildView);
                    if (gravity == Gravity.LEFT || gravity == Gravity.START || gravity == Gravity.RIGHT || gravity == Gravity.END) {
                        insideDrawer = containsView(drawerChildView, targetView);
                        break;
                    }
                }
            } catch (Exception exception) {
                // If the reflective lookup or call fails, insideDrawer stays false, so the view is
                // hidden whenever a drawer is open.
                exception.printStackTrace();
            }
            if (!insideDrawer) {
                if (!hiddenViewTags.contains(tag)) hiddenViewTags.add(tag);
                targetView.setVisibility(View.GONE);
                return;
            }
        }

        hiddenViewTags.remove(tag);
        targetView.setVisibility(View.VISIBLE);
    }

    /**
     * Cancels the unit's scheduled task on AdScheduler and forgets it; nothing happens when no
     * task is recorded.
     */
    public final synchronized void cancelPendingLoad(AdUnit unit) {
        if (pendingTasks.get(unit) != null) {
            byte[] encoded = {-85, 89, -98, 9, -71, 67, -85, 6, -65, 78, -106, 21, -89, 103, -99, 55, -72, 79, -104};
            byte[] key = {-39, 60, -13, 102, -49, 38, -7, 99};
            int pos = 0;
            int keyPos = 0;
            while (pos < encoded.length) {
                if (keyPos >= key.length) {
                    keyPos = 0;
                }
                encoded[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            new String(encoded, StandardCharsets.UTF_8);
            AdScheduler.getInstance().cancel(pendingTasks.get(unit));
            pendingTasks.remove(unit);
        }
    }

    /**
     * Starts the load cycle for a controller's unit: any earlier task for the unit is cancelled, a
     * null context fails the listener with a null error, and a task is scheduled after the
     * configured delay. The task holds the context weakly and reports an error if it has been
     * collected.
     */
    public final synchronized void loadAd(final Context context, final LC c, final LCB listener) {
        final AdUnit unit = c.unit;
        cancelPendingLoad(unit);
        {
            AdManager.instance.init();
            byte[] encoded = {-60, 58, 66, 4, -121, 70, 77, 122, -59, 43, 80, 30, -78, 112, 127, 116, -46, 32, 111, 25, -110,
                    112, 77, 120, -115, 110};
            byte[] key = {-73, 78, 35, 118, -13, 20, 40, 28};
            int pos = 0;
            int keyPos = 0;
            while (pos < 26) {
                if (keyPos >= 8) {
                    keyPos = 0;
                }
                encoded[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            new String(encoded, StandardCharsets.UTF_8);
            final WeakReference<Context> ctxRef = new WeakReference<>(context);
            if (context == null || ctxRef.get() == null) {
                if (listener != null) listener.onError(null);
                return;
            }

            final Runnable task = new Runnable() {
                @Override
                public void run() {
                    if (ctxRef.get() == null) {
                        if (listener != null) listener.onError(null);
                        return;
                    }
                    synchronized (lock) {
                        // The tag comes from putTag, so the task keeps rescheduling itself with
                        // the same delay until a tag is stored for the unit.
                        String tag = getTag2(c.unit);
                        if (TextUtils.isEmpty(tag)) {
                            byte[] encoded = {48, -29, -22, -88, 117, 39, 63, 98, 49, -14, -8, -78, 64, 17, 13, 108, 38, -7,
                                    -57, -75, 96, 17, 63, 96, 121, -73, -1, -69, 102, 85, 51, 119, 99, -14, -26, -86,
                                    117, 12};
                            byte[] key = {67, -105, -117, -38, 1, 117, 90, 4};
                            int pos = 0;
                            int keyPos = 0;
                            while (pos < encoded.length) {
                                if (keyPos >= key.length) {
                                    keyPos = 0;
                                }
                                encoded[pos] ^= key[keyPos];
                                pos++;
                                keyPos++;
                            }
                            new String(encoded, StandardCharsets.UTF_8);
                            // schedule until the controller is registered
                            AdScheduler.getInstance().schedule((((IC) getConfig()).delay), this);
                            return;
                        }
                        LC currentController = getController(tag);
                        // Without a controller for the tag the task ends and is not rescheduled.
                        if (currentController == null) return;
                        // A load may start only when the network is available and either there is
                        // no adFactory or NetworkChecker reports not blocked; otherwise the task
                        // reschedules itself.
                        if ((AdManager.instance.adFactory == null || !NetworkChecker.isBlocked()) && ConnectionStatus.isNetworkAvailable(ctxRef.get())) {
                            // A root view without a tag is looked up as "", which has no load
                            // state and therefore reads as not pending.
                            boolean shouldReset = isPending(currentController.getRootView() == null || currentController.getRootView().getTag() == null ? "" : currentController.getRootView().getTag().toString());

                            // The load starts only when the tag's load state is neither 2 nor 3;
                            // an in-progress load sends the task to the reschedule at the end.
                            if (!shouldReset) {
                                byte[] encoded = {94, -91, -49, -93, 9, 17, 81, 54, 95, -76, -35, -71, 60, 39, 99, 56, 72,
                                        -65, -30, -66, 28, 39, 81, 52, 23, -15, -62, -66, 28, 39, 117, 52};
                                byte[] key = {45, -47, -82, -47, 125, 67, 52, 80};
                                int pos = 0;
                                int keyPos = 0;
                                while (pos < encoded.length) {
                                    if (keyPos >= key.length) {
                                        keyPos = 0;
                                    }
                                    encoded[pos] ^= key[keyPos];
                                    pos++;
                                    keyPos++;
                                }
                                new String(encoded, StandardCharsets.UTF_8);
                                currentController.loading = true;
                                currentController.ready = true;
                                // The recorded task for the unit is cancelled and removed before
                                // startLoad, so no duplicate retry stays scheduled.
                                cancelPendingLoad(unit);
                                startLoad(ctxRef.get().getApplicationContext(), currentController, listener);
                                return;
                            }
                        }

                        byte[] encoded = {30, -48, 91, -10, -57, -114, 126, -115, 31, -63, 73, -20, -14, -72, 76, -125, 8,
                                -54, 118, -21, -46, -72, 126, -113, 87, -124, 73, -17, -38, -84};
                        byte[] key = {109, -92, 58, -124, -77, -36, 27, -21};
                        int pos = 0;
                        int keyPos = 0;
                        while (pos < encoded.length) {
                            if (keyPos >= key.length) {
                                keyPos = 0;
                            }
                            encoded[pos] ^= key[keyPos];
                            pos++;
                            keyPos++;
                        }
                        new String(encoded, StandardCharsets.UTF_8);
                        // Reschedules this same task, so it keeps retrying at the configured delay
                        // until a load starts or it is cancelled.
                        AdScheduler.getInstance().schedule((((IC) getConfig()).delay), this);
                    }
                }
            };
            // Replacing the entry keeps at most one recorded task per unit.
            pendingTasks.remove(unit);
            pendingTasks.put(unit, task);
            {


                AdScheduler scheduler = AdScheduler.getInstance();
                String adUnit = (AdManager.instance.getUnitSettings().unitId);
                // When the unit settings carry a unit id, the delay from ClockProvider is written
                // into the shared config, so it also applies to later schedules and retries of
                // every unit using this config.
                if (StringUtils2.hasText(adUnit)) {
                    long time = ClockProvider.getInstance().getTime(adUnit);
                    ((IC) getConfig()).delay = time;
                }
                scheduler.schedule((((IC) getConfig()).delay), task);
            }


        }

    }

    /**
     * True only for load states 2 and 3; an absent tag reads as 0 and is not pending.
     */
    public final synchronized boolean isPending(String tag) {
        return getLoadState(tag) == 2 || getLoadState(tag) == 3;
    }

    /**
     * A missing controller or unit counts as stale, the same as a unit whose age has reached the
     * refresh interval.
     */
    public final boolean isControllerStale(LC currentController) {
        return currentController == null ||
                currentController.unit == null ||
                System.currentTimeMillis() - currentController.unit.getTimestamp() >= ((IC) getConfig()).getRefreshInterval();
    }

    /**
     * True for state 2 and for no stored state (-1).
     */
    public final boolean needsReload(AdUnit unit, String tag) {
        return getState(unit, tag) == 2 || getState(unit, tag) == -1;
    }

    /**
     * Returns null for a null unit. With byUnit, findAd is tried first, then the ads map is
     * scanned for the same unit by identity and a non-null ad; without byUnit the ad is looked up
     * by tag.
     */
    public final A getAd(AdUnit unit, String tag) {
        if (unit == null) return null;
        if (((IC) getConfig()).byUnit) {
            if (findAd(unit) != null) return findAd(unit);
            for (Map.Entry<AdUnit, A> entry : ads.entrySet()) {
                if (unit == entry.getKey() && entry.getValue() != null) {
                    A ad = entry.getValue();
                    synchronized (ads) {
                        ads.put(unit, ad);
                    }
                    return entry.getValue();
                }

            }
            return null;
        }
        return adsByTag.get(tag);
    }

    /**
     * Writes the ad under the same keying scheme that getAd reads, holding the ads map's lock for
     * the unit-keyed case.
     */
    public final synchronized void putAd(AdUnit unit, String tag, A ad) {
        if (((AdConfig2) getConfig()).byUnit) {
            synchronized (ads) {
                ads.put(unit, ad);
            }
        } else {
            adsByTag.put(tag, ad);
        }
    }

    public final synchronized void setListener(LCB listener) {
        listenerRef = new WeakReference<>(listener);
    }

    /**
     * Returns null when no listener was set or the weakly held listener has been collected.
     */
    public final synchronized LCB getListener() {
        Reference<LCB> ref = listenerRef;
        return ref == null ? null : ref.get();
    }
}
