/*
 * Forwards every call to the single BannerAdManager2 instance and keeps no state of its own. For a
 * load, it turns a screen's frame, unit and listener into the controller and callback that
 * BannerAdManager2 expects.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The screens' names for the banner manager: load a unit's banner into a container with the screen's
 * listener, pause, resume and destroy the container's banner, and whether a view holds a banner.
 */
public final class BannerAdManager {
    private static final BannerAdManager INSTANCE = new BannerAdManager();

    public static BannerAdManager getInstance() {
        return INSTANCE;
    }

    public void loadBanner(Activity activity, FrameLayout container, AdUnit adUnit, AdEventListener listener) {
        // The container is passed both as the controller's root and as its frame, so the view the
        // banner goes into and the root that ad views are removed from are the same view.
        BannerAdManager2.INSTANCE.loadBanner(activity, new BannerController(adUnit, container, container), new AdCallback(listener));
    }

    public void pause(ViewGroup container) {
        BannerAdManager2.INSTANCE.pauseAd(container);
    }

    public void resume(ViewGroup container) {
        // Resuming shows the banner already bound to the container again; it does not start a new
        // load.
        BannerAdManager2.INSTANCE.showAd(container);
    }

    public void destroy(ViewGroup container) {
        BannerAdManager2.INSTANCE.destroyAd(container);
    }

    public boolean hasBanner(View view) {
        // A view that is not a ViewGroup can hold no banner, so the result is false without a
        // search.
        return view instanceof ViewGroup && BannerAdManager2.findAdView((ViewGroup) view) != null;
    }
}
