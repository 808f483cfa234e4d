/*
 * Holds an AdView and listens for ad events; onAdEvent reads the system clock and keeps no state.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.gms.ads.AdView;

public final class AdViewWrapper implements AdEventListener {

  public AdView adView;

  public AdViewWrapper(AdView adView) {
    this.adView = adView;
  }
  @Override
  public final void onAdEvent() {
    System.currentTimeMillis();
  }
}
