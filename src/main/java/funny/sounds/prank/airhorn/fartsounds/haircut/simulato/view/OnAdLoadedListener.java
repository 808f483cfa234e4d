/*
 * Single callback named onAdLoaded, taking no arguments and returning nothing.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface OnAdLoadedListener {
    void onAdLoaded();
}
