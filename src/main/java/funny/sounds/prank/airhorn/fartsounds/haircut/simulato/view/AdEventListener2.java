/*
 * Callback contract through which an ad reports its lifecycle, from loading or failing to load
 * through showing, clicks and closing, plus mute toggles.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.NonNull;

public interface AdEventListener2<A extends AdError2> {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(AdError2 error);

    void onAdImpression();

    void onAdLoaded(@NonNull AdError2 ad);

    void onAdShowed();

    void onMuteChanged(boolean isMute);
}
