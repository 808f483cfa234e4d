/*
 * Wraps one ad-listener callback in a Runnable so it can be posted and run later. The constructor
 * captures a flag, a listener, the ad and a selector, and run() uses the selector to pick which
 * static gc method receives them.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.applovin.impl.gc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class AdListenerRunnable implements Runnable {
    public final int kind;
    public final boolean condition;
    public final Object listener;
    public final MaxAd ad;

    public AdListenerRunnable(boolean z, Object obj, MaxAd maxAd, int i) {
        this.kind = i;
        this.condition = z;
        this.listener = obj;
        this.ad = maxAd;
    }

    @Override
    public final void run() {
        // Selectors 0 and 1 cast the listener to MaxNativeAdListener, and any other value casts it
        // to MaxAdListener. A listener of the wrong type therefore throws ClassCastException only
        // when run() executes.
        switch (this.kind) {
            case 0:
                gc.L(this.condition, (MaxNativeAdListener) this.listener, this.ad);
                break;
            case 1:
                gc.C(this.condition, (MaxNativeAdListener) this.listener, this.ad);
                break;
            default:
                gc.n(this.condition, (MaxAdListener) this.listener, this.ad);
                break;
        }
    }
}
