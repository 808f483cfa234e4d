/*
 * Runs when the SDK delivers the requested native ad.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Receives the native ad of a unit's request made outside a container: keeps it for the unit and
 * hands it to the listener.
 */
public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdManager manager;
    public final AdLoadListener listener;
    public final NativeAdRequest request;

    public NativeAdListener(NativeAdManager manager, AdLoadListener listener, NativeAdRequest request) {
        this.manager = manager;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        AdmobNativeAd loaded = new AdmobNativeAd(ad);
        // The unit's load time is stamped first. Then the manager records state 1 and the ad under
        // an empty key, and only after that is the listener told, so a listener that reads the
        // manager already sees the new ad.
        request.adUnit.markLoaded(System.currentTimeMillis());
        manager.putState(request.adUnit, "", 1);
        manager.putAd(request.adUnit, "", loaded);
        if (listener != null) listener.onSuccess(loaded);
    }
}
