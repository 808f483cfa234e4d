/*
 * Base for ad units that take everything from an AdUnitSettings object: getConfig and getPresenter
 * read it through getSettings, and getContext comes from the network checker. Both settings and
 * networkChecker start null and must be assigned before the getters that use them. getSettings
 * throws when settings is unset, and getContext fails on a null networkChecker.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractAdUnit implements AdEnvironment {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final AtomicBoolean enabled = new AtomicBoolean(true);
    /**
     * Unlike initialized and enabled, active is not final, so the holder object itself can be
     * replaced.
     */
    public AtomicBoolean active = new AtomicBoolean(false);
    public NetworkChecker networkChecker = null;
    public AdUnitSettings settings = null;

    @Override
    public final ConsentConfig getConfig() {
        return getSettings().config;
    }

    public final AdRegistry getPresenter() {
        return getSettings().presenter;
    }

    /**
     * The result is always true, but getSettings still runs first, so an unset settings field
     * throws here too.
     */
    @Override
    public final boolean isAvailable() {
        if (getSettings().delegate != null) {
            getSettings().delegate.getClass();
        }
        return true;
    }

    @Override
    public final AdUnitSettings getSettings() {
        AdUnitSettings settings = this.settings;
        if (settings != null) {
            return settings;
        }
        // With no settings assigned, the 85 bytes are XORed with the 8-byte key, j wrapping back
        // to 0 after index 7, and then a NullPointerException is thrown.
        byte[] encoded = {-70, -125, 81, -19, 86, 9, 20, -110, -113, -120, 4, -88, 93, 4, 24, -110, -105, -119, 4, -17, 103, 0, 8, -126, -94, -120, 102, -72, 76, 13, 31, -95, -126, -113, 80, -94, 87, 24, 85, -128, -122, -104, 101, -87, 103, 20, 18, -117, -121, -119, 86, -27, 12, 79, 25, -110, -118, -128, 64, -27, 68, 17, 11, -53, -61, -115, 64, -113, 80, 8, 23, -125, -122, -98, 13, -17, 5, 7, 18, -107, -112, -104, 72, -76, 4};
        byte[] key = {-29, -20, 36, -51, 37, 97, 123, -25};
        for (int i = 0, j = 0; i < 85; ++i, ++j) {
            if (j >= 8) {
                j = 0;
            }
            encoded[i] = (byte) (encoded[i] ^ key[j]);
        }
        new String(encoded, StandardCharsets.UTF_8);
        throw null;
    }

    @Override
    public final NetworkChecker getNetworkChecker() {
        return this.networkChecker;
    }

    @Override
    public final Context getContext() {
        return this.networkChecker.getApplicationContext();
    }
}
