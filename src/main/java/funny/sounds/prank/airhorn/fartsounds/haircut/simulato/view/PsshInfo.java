/*
 * Holds a UUID, a byte array and a flag as an ExoPlayer CryptoConfig. When the class loads, it
 * also computes once whether the device passes a manufacturer and model check.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.decoder.CryptoConfig;
import com.google.android.exoplayer2.util.Util;

import java.util.UUID;

public final class PsshInfo implements CryptoConfig {

    public final UUID uuid;
    public final byte[] data;
    public final boolean enabled;
    /**
     * True only when Util.MANUFACTURER equals the manufacturer tested below and Util.MODEL equals
     * one of the listed model strings.
     */
    public static final boolean DEVICE_WORKAROUND;

    static {
        boolean matches;
        if ("Amazon".equals(Util.MANUFACTURER)) {
            String model = Util.MODEL;
            if ("".equals(model) || "".equals(model)) {
                matches = true;
            } else {
                matches = false;
            }
        } else {
            matches = false;
        }
        DEVICE_WORKAROUND = matches;
    }

    public PsshInfo(UUID uuid, byte[] data, boolean enabled) {
        this.uuid = uuid;
        this.data = data;
        this.enabled = enabled;
    }
}
