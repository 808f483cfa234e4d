/*
 * Two writable references, both null until set.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

/** A Unity SCAR banner: the Google banner view and the container it is shown in (either may be null). */
public final class BannerAdHolder {
    public ViewGroup container;
    public AdView adView;
}
