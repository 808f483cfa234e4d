/*
 * A Runnable that re-attaches a kept banner when it runs; only kind 12 does any work.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

/**
 * Puts a kept banner back into its container (kind 12), posted on the container.
 */
public final class AdShowTask implements Runnable {
    public final BannerAdManager2 manager;
    public final ViewGroup container;
    /**
     * Selects the action; the banner is attached only when this is 12.
     */
    public final int kind;
    public final AdView adView;

    public AdShowTask(BannerAdManager2 manager, ViewGroup container, int kind, AdView adView) {
        this.manager = manager;
        this.container = container;
        this.kind = kind;
        this.adView = adView;
    }

    @Override
    public void run() {
        // Any other kind makes the task a no-op.
        if (kind == 12) manager.attachAdView(container, adView);
    }
}
