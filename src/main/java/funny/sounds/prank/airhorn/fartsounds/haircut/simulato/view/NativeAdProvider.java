/*
 * There are two load paths: loadAd reports through a LoadCallback, while loadAdIntoLayout places
 * the ad in an activity's frame. bindAd, unbindAd and destroyAd each act on the view group that
 * holds an ad.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.basic.lib.basic.BasicActivityNotBinding;

/**
 * Loads native ads into a screen's frames and binds, unbinds and destroys them with the screen.
 */
public interface NativeAdProvider {
    void loadAd(Context context, AdSlotRequest request, LoadCallback callback);

    void loadAdIntoLayout(BasicActivityNotBinding activity, FrameLayout frame, AdUnit adUnit, NativeLayoutCallback callback);

    void bindAd(ViewGroup group);

    void unbindAd(ViewGroup group);

    void destroyAd(ViewGroup group);
}
