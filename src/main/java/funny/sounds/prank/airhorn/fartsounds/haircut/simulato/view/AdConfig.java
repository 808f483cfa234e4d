/*
 * Global, mutable interstitial mode held in a static field; the class cannot be instantiated.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * The interstitial mode the start screens read when they bind their interstitial; 0 is the
 * default mode.
 */
public final class AdConfig {
    public static int mode = 0;

    private AdConfig() {}
}
