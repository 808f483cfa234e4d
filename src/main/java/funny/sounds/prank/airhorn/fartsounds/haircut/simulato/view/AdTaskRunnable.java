/*
 * Defers one of three ad or sound tasks to run later, chosen by an int code fixed at construction.
 * Four untyped slots hold each task's inputs, and run() casts every slot to the type its branch
 * expects, so callers must fill the slots in the order that branch reads them. The second
 * constructor fixes the code to 1 for the banner path.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.content.ContextWrapper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import java.util.List;

public final class AdTaskRunnable implements Runnable {

    // Selects which task run() performs
    public final int type;

    public final Object first;

    public final Object fourth;

    public final Object second;

    public final Object third;

    public AdTaskRunnable(Object first, Object second, ContextWrapper third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // Codes other than 0 and 1 fall through to the sound-loader branch.
        switch (this.type) {
            case 0:
                com.applovin.impl.d5.a((com.applovin.impl.d5) this.first, (com.applovin.impl.adview.a) this.second, (Activity) this.third, (String) this.fourth);
                return;
            case 1:
                BannerAdManager2 manager = (BannerAdManager2) this.first;
                String adunitStr = (String) this.fourth;
                AdView adView = (AdView) this.second;
                ViewGroup frm_ads = (ViewGroup) this.third;
                BannerAdManager2 managerInstance = BannerAdManager2.INSTANCE;
                // The callback is looked up by ad unit string; without one the notification is
                // skipped, but the view is still attached below.
                if (manager.getCallback(adunitStr) != null) {
                    AdViewWrapper wrapper = new AdViewWrapper(adView);
                    System.currentTimeMillis();
                    ((AdCallback) manager.getCallback(adunitStr)).onAdLoaded(wrapper);
                }
                manager.attachAdView(frm_ads, adView);
                return;
            default:
                SoundLoader.Callback loadedKitCallback = (SoundLoader.Callback) this.first;
                List loadedSounds = (List) this.second;
                NetworkChecker host = (NetworkChecker) this.third;
                SoundLoader.ListenerBinding listener = (SoundLoader.ListenerBinding) this.fourth;
                SoundLoader loaderInstance = SoundLoader.INSTANCE;
                if (loadedKitCallback != null && loadedSounds.isEmpty()) {
                    loadedKitCallback.onSuccess(loadedSounds);
                }
                // The listener is detached from the host after the check, whether or not the
                // callback fired.
                host.removeListener(listener);
                return;
        }
    }

    /**
     * Maps the manager, ad view, container and ad unit into the same slots case 1 casts them from.
     */
    public AdTaskRunnable(BannerAdManager2 manager, String adunitStr, AdView adView, FrameLayout frm_ads) {
        this.type = 1;
        this.first = manager;
        this.fourth = adunitStr;
        this.second = adView;
        this.third = frm_ads;
    }
}
