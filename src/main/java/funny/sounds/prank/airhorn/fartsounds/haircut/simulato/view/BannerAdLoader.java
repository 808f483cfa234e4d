/*
 * Declares the banner side of the ad managers, where the container view itself is the key for
 * showing, pausing and destroying a banner after a screen has bound a frame to a unit.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.basic.lib.basic.BasicActivityNotBinding;

/**
 * Keeps banners in tagged containers: binds a screen's container to a unit, loads, shows again,
 * pauses and destroys the container's banner.
 */
public interface BannerAdLoader extends AdTagObserver {
    void bindAd(BasicActivityNotBinding activity, FrameLayout frame, AdUnit adUnit, AdCallback callback);

    /**
     * BaseAdManager.startLoad calls this when the manager is a BannerAdLoader and the controller a
     * ControllerBase, casting the listener to LoadCallback.
     */
    void loadBanner(Context context, ControllerBase controller, LoadCallback callback);

    void showAd(ViewGroup container);

    void pauseAd(ViewGroup container);

    void destroyAd(ViewGroup container);
}
