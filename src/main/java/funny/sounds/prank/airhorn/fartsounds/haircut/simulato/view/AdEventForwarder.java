/*
 * Relays ad lifecycle events from the Google Mobile Ads AdListener to two receivers: the callback
 * passed at construction, which may be null, and whatever listener the owning manager holds for
 * this request's slot, looked up afresh on each event. Load outcomes also update the owner.
 * Success records state 1 for the slot, marks the slot loaded with an expiry, sets the owner's
 * loadState to 3 and hands the stored ad to the callback. Failure records state 2 and passes the
 * error code on. After either load outcome the slot's listener is removed, so later clicks,
 * impressions or closes reach a slot listener only if another one has been registered.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Forwards ad events to the load listener and to the listener registered for the ad slot.
 * Each callback first XOR-decodes an obfuscated tag string.
 */
public final class AdEventForwarder extends AdListener {
    /**
     * Direct receiver of events; every use is null-checked, so null is allowed.
     */
    public final AdLoadCallback listener;
    /**
     * Supplies the slot used as the key for every lookup and update in the owner.
     */
    public final AdRequestInfo adUnit;
    /**
     * Holds the per-slot listeners, load states and stored ads that the handlers read and update.
     */
    public final BannerAdManager2 owner;

    public AdEventForwarder(BannerAdManager2 owner, AdLoadCallback listener, AdRequestInfo adUnit) {
        this.owner = owner;
        this.listener = listener;
        this.adUnit = adUnit;
    }

    @Override
    public final void onAdClicked() {
        byte[] encoded = new byte[]{89, 88, -128, -28, -66, 50, -37, 106, 77, 10, -118, -26, -112, 55, -4, 71, 64, 73, -114, -19, -75};
        byte[] key = new byte[]{68, 65, -116, -5, -68, 27, -89, 110};
        for (int i = 0; i < encoded.length; i++) {
            encoded[i] ^= key[i % key.length];
        }
        new String(encoded, StandardCharsets.UTF_8);
        if (this.listener != null) {
            this.listener.onAdClicked();
        }
        // The listener is looked up by slot when the event arrives, so the one registered most
        // recently for the slot is notified, not one captured at construction.
        if (this.owner.getAdListener(this.adUnit.slot) != null) {
            this.owner.getAdListener(this.adUnit.slot).onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        byte[] encoded = new byte[]{51, 29, -67, -68, -121, -126, 106, 91, 39, 79, -73, -66, -87, -121, 77, 118, 44, 28, -67, -76};
        byte[] key = new byte[]{72, 67, -21, -54, -121, -22, 26, 30};
        for (int i = 0; i < encoded.length; i++) {
            encoded[i] ^= key[i % key.length];
        }
        new String(encoded, StandardCharsets.UTF_8);
        if (this.listener != null) {
            this.listener.onAdClosed();
        }
        if (this.owner.getAdListener(this.adUnit.slot) != null) {
            this.owner.getAdListener(this.adUnit.slot).onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        byte[] encoded = new byte[]{77, 57, 73, 118, 10, -26, 48, 54, 89, 107, 67, 116, 36, -29, 18, 22, 84, 39, 73, 126, 49, -24, 24, 24, 92, 47, 12};
        byte[] key = new byte[]{60, 5, 66, 95, 15, -50, 104, 118};
        for (int i = 0; i < encoded.length; i++) {
            encoded[i] ^= key[i % key.length];
        }
        new String(encoded, StandardCharsets.UTF_8);
        // The error code and message are read without being used; the outcome depends only on the
        // calls below.
        adError.getCode();
        adError.getMessage();
        // The slot is marked failed (state 2, empty-string key) before either receiver is told, so
        // a receiver that queries the owner already sees the failure.
        this.owner.putState(this.adUnit.slot, "", 2);
        LoadCallback listener = this.listener;
        if (listener != null) {
            int code = adError.getCode();
            // Only the numeric error code reaches the constructor callback, while the slot
            // listener below gets the full LoadAdError.
            listener.onLoadFailed(new LoadFailure(code));
        }
        if (this.owner.getAdListener(this.adUnit.slot) != null) {
            this.owner.getAdListener(this.adUnit.slot).onAdFailedToLoad(adError);
        }
        // After a failure the slot listener is dropped, so the slot's next load attempt needs a
        // newly registered listener to be heard.
        this.owner.removeAdListener(this.adUnit.slot);
    }

    @Override
    public final void onAdImpression() {
        byte[] encoded = new byte[]{-70, -62, -85, 40, -113, -79, 92, -90, -82, -112, -95, 42, -95, -76, 113, -118, -70, -62, -85, 55, -109, -71, 87, -119};
        byte[] key = new byte[]{-107, -121, -60, 101, -34, -58, 9, -116};
        for (int i = 0; i < encoded.length; i++) {
            encoded[i] ^= key[i % key.length];
        }
        new String(encoded, StandardCharsets.UTF_8);
        if (this.listener != null) {
            this.listener.onAdImpression();
        }
        if (this.owner.getAdListener(this.adUnit.slot) != null) {
            this.owner.getAdListener(this.adUnit.slot).onAdImpression();
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        byte[] encoded = new byte[]{-26, 55, 21, 94, 13, 85, 96, 112, -14, 101, 31, 92, 35, 80, 72, 94, -9, 33, 21, 86};
        byte[] key = new byte[]{-59, 9, 54, 103, 38, 38, 8, 84};
        for (int i = 0; i < encoded.length; i++) {
            encoded[i] ^= key[i % key.length];
        }
        new String(encoded, StandardCharsets.UTF_8);
        // State 1 is stored before the ad is read back under the same empty key, so the owner
        // already records success when the receivers run.
        this.owner.putState(this.adUnit.slot, "", 1);
        // The ad may be null; the constructor callback below is still called with it.
        LoadedAd ad = (LoadedAd) this.owner.getAd(this.adUnit.slot, "");
        AdUnit slot = this.adUnit.slot;
        slot.setState(AdUnit.STATE_LOADED);
        // The expiry is 3,000,000 ms, which is 50 minutes.
        slot.setExpiryMillis(3000000L);
        // Owner-wide load state, set once for any slot that loads.
        this.owner.loadState = 3;
        if (this.listener != null) {
            if (ad != null) {
                System.currentTimeMillis();
            }
            this.listener.onLoaded(ad);
        }
        if (this.owner.getAdListener(this.adUnit.slot) != null) {
            this.owner.getAdListener(this.adUnit.slot).onAdLoaded();
        }
        // As on failure, the slot listener is removed once the load has been reported.
        this.owner.removeAdListener(this.adUnit.slot);
    }

    @Override
    public final void onAdOpened() {
        byte[] encoded = new byte[]{-97, -56, -78, 50, -69, 58, -107, -105, -117, -102, -72, 48, -107, 63, -66, -90, -118, -44, -78, 58};
        byte[] key = new byte[]{-17, -101, -24, 54, -110, 11, -35, -72};
        for (int i = 0; i < encoded.length; i++) {
            encoded[i] ^= key[i % key.length];
        }
        new String(encoded, StandardCharsets.UTF_8);
        if (this.listener != null) {
            this.listener.onAdOpened();
        }
        if (this.owner.getAdListener(this.adUnit.slot) != null) {
            this.owner.getAdListener(this.adUnit.slot).onAdOpened();
        }
    }
}
