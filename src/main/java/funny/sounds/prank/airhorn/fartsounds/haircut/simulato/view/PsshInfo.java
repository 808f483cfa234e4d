package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.UUID;

public final class PsshInfo implements ProtectionInfo {

    public final UUID uuid;
    public final byte[] data;
    public final boolean enabled;
    public static final boolean DEVICE_WORKAROUND;

    static {
        boolean matches;
        if ("Amazon".equals(ArrayUtil.manufacturer)) {
            String model = ArrayUtil.model;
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
