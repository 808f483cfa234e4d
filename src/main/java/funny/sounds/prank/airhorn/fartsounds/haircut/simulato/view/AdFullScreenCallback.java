/*
 * Relays full-screen ad lifecycle events from the Google Mobile Ads SDK to an optional
 * AdEventListener and keeps InterstitialAdManager's shared static state in step. When the ad
 * shows, the static isShowing flag is set. When it is dismissed or fails to show, the flag is
 * cleared, lastShowTime may be stamped, the cached ad for the unit is cleared, the unit state goes
 * to -1 and, if requested and the activity is still reachable, a new ad is preloaded. Clicks and
 * impressions are forwarded unchanged. Each callback also builds a local string by XOR-ing a byte
 * array with a repeating 8-byte key.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialAdManager adManager;
    public final AdEventListener listener;
    public final AdShowInfo trackingInfo;
    /**
     * Weak reference to the activity, cast to Context when used, so this callback does not keep it
     * from being collected; once cleared, no reload happens after the ad closes.
     */
    public final WeakReference activityRef;

    public AdFullScreenCallback(InterstitialAdManager adManager, AdEventListener listener, AdShowInfo trackingInfo, WeakReference activityRef) {
        this.adManager = adManager;
        this.listener = listener;
        this.trackingInfo = trackingInfo;
        this.activityRef = activityRef;
    }

    @Override
    public final void onAdClicked() {
        String adManagerTag = adManager.tag;
        byte[] payloadBytes = new byte[]{109, -4, 98, 91, -88, 53, 5, -93, 105, -9, 71};
        byte[] keyBytes = new byte[]{116, -41, 122, 67, -64, 64, 14, -13};
        // Each payload byte is XOR-ed with key byte keyIndex, which wraps to 0 after the last key
        // byte; with 11 payload bytes and an 8-byte key, bytes 8 to 10 reuse key bytes 0 to 2.
        byte[] mergedBytes = new byte[payloadBytes.length];
        int keyIndex = 0;
        for (int i = 0; i < payloadBytes.length; i++) {
            if (keyIndex >= keyBytes.length) keyIndex = 0;
            mergedBytes[i] = (byte) (payloadBytes[i] ^ keyBytes[keyIndex]);
            keyIndex++;
        }
        String logTag = new String(mergedBytes, StandardCharsets.UTF_8);

        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        String adManagerTag = adManager.tag;
        byte[] payloadBytes = new byte[]{29, -44, 70, 106, -29, 49, -71, -123, 23, -34};
        byte[] keyBytes = new byte[]{127, -107, 5, 62, -115, 51, -80, -10};
        byte[] mergedBytes = new byte[payloadBytes.length];
        int keyIndex = 0;
        for (int i = 0; i < payloadBytes.length; i++) {
            if (keyIndex >= keyBytes.length) keyIndex = 0;
            mergedBytes[i] = (byte) (payloadBytes[i] ^ keyBytes[keyIndex]);
            keyIndex++;
        }
        String logTag = new String(mergedBytes, StandardCharsets.UTF_8);

        // The show time is stamped only when the manager approves this unit and its mode is 0, 1
        // or 2; any other mode leaves the previous lastShowTime in place.
        if (adManager.shouldRecordShowTime(trackingInfo.adUnit)
                && (adManager.getMode() == 0 || adManager.getMode() == 1 || adManager.getMode() == 2)) {
            InterstitialAdManager.lastShowTime = System.currentTimeMillis();
        }
        // Cleared before the listener is called, so code run from onAdClosed or
        // nextActionAfterClosedOrFailed already sees no ad showing.
        InterstitialAdManager.isShowing = false;
        adManager.clearAd(trackingInfo.adUnit);
        trackingInfo.adUnit.setState(-1);

        // The reload goes through the application context, not the activity itself, and is skipped
        // when reloadAfterShow is false or the activity has been collected.
        if (trackingInfo.reloadAfterShow && activityRef.get() != null) {
            adManager.preload(((Context) activityRef.get()).getApplicationContext(),
                    adManager.getAdUnitId(trackingInfo.adUnit),
                    null);
        }

        // The listener is optional; dismissal reports close, then nextActionAfterClosedOrFailed(true), while show
        // failure passes false.
        if (listener != null) {
            listener.onAdClosed();
            listener.nextActionAfterClosedOrFailed(true);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        String adManagerTag = adManager.tag;
        byte[] payloadBytes = new byte[]{79, 23, -87, -85, 79, -18, -76, 100, 69, 29, -68, -96, 90, -25, -78, 127};
        byte[] keyBytes = new byte[]{57, 62, -117, -85, 48, -46, -99, 103};
        // Here the 16 payload bytes run through the 8-byte key exactly twice, so byte i uses key
        // byte i mod 8.
        byte[] mergedBytes = new byte[payloadBytes.length];
        int keyIndex = 0;
        for (int i = 0; i < payloadBytes.length; i++) {
            if (keyIndex >= keyBytes.length) keyIndex = 0;
            mergedBytes[i] = (byte) (payloadBytes[i] ^ keyBytes[keyIndex]);
            keyIndex++;
        }
        String logTag = new String(mergedBytes, StandardCharsets.UTF_8);

        // Same show-time rule as on dismissal, so a failed show also stamps lastShowTime when the
        // unit and mode qualify.
        if (adManager.shouldRecordShowTime(trackingInfo.adUnit)
                && (adManager.getMode() == 0 || adManager.getMode() == 1 || adManager.getMode() == 2)) {
            InterstitialAdManager.lastShowTime = System.currentTimeMillis();
        }
        InterstitialAdManager.isShowing = false;
        trackingInfo.adUnit.setState(-1);
        adManager.clearAd(trackingInfo.adUnit);

        if (trackingInfo.reloadAfterShow && activityRef.get() != null) {
            adManager.preload(((Context) activityRef.get()).getApplicationContext(),
                    adManager.getAdUnitId(trackingInfo.adUnit),
                    null);
        }

        if (listener != null) {
            // Show failure is reported through onAdFailedToLoad; only the numeric error code is
            // carried over, and a null AdError yields a null AdErrorInfo.
            listener.onAdFailedToLoad(adError != null ? new AdErrorInfo(adError.getCode()) : null);
            listener.nextActionAfterClosedOrFailed(false);
        }
    }

    @Override
    public final void onAdImpression() {
        String adManagerTag = adManager.tag;
        byte[] payloadBytes = new byte[]{-116, 86, -29, 5, 11, -18, -114, 21, -122, 75, -47, 8, 45, -19};
        byte[] keyBytes = new byte[]{-44, 118, -125, 44, 115, -79, -80, 121};
        byte[] mergedBytes = new byte[payloadBytes.length];
        int keyIndex = 0;
        for (int i = 0; i < payloadBytes.length; i++) {
            if (keyIndex >= keyBytes.length) keyIndex = 0;
            mergedBytes[i] = (byte) (payloadBytes[i] ^ keyBytes[keyIndex]);
            keyIndex++;
        }
        String logTag = new String(mergedBytes, StandardCharsets.UTF_8);

        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        String adManagerTag = adManager.tag;
        byte[] payloadBytes = new byte[]{-53, 49, -17, -32, 41, -55, 57, -27, -63, 59};
        byte[] keyBytes = new byte[]{-97, 2, -44, -68, 47, -34, 55, -76};
        byte[] mergedBytes = new byte[payloadBytes.length];
        int keyIndex = 0;
        for (int i = 0; i < payloadBytes.length; i++) {
            if (keyIndex >= keyBytes.length) keyIndex = 0;
            mergedBytes[i] = (byte) (payloadBytes[i] ^ keyBytes[keyIndex]);
            keyIndex++;
        }
        String logTag = new String(mergedBytes, StandardCharsets.UTF_8);

        // Set before the listener hears onAdShowed; only dismissal and show failure reset it.
        InterstitialAdManager.isShowing = true;
        if (listener != null) {
            listener.onAdShowed();
        }
    }
}
