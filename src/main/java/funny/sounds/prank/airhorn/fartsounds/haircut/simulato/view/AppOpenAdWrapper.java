/*
 * Holds an app-open ad and serves as an ad event callback whose onEvent only reads the current
 * time and discards it.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdWrapper implements AdEventCallback {

    public final AppOpenAd appOpenAd;

    public AppOpenAdWrapper(AppOpenAd appOpenAd) {
        this.appOpenAd = appOpenAd;
    }

    @Override
    public final void onEvent() {
        System.currentTimeMillis();
    }
}
