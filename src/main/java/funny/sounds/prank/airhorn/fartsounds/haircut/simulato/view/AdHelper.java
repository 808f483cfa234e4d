/*
 * Static methods that take an ad object, plus a mute flag for setMuted, so callers need no
 * instance.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class AdHelper {
    public static void setMuted(com.applovin.impl.h8 ad, boolean mute) {
    }

    public static void start(com.applovin.impl.h8 ad) {
    }

    public static void stop(com.applovin.impl.h8 ad) {
    }
}
