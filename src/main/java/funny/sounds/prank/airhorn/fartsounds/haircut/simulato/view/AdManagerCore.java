/*
 * Two entry points for loading a unit's full-screen ad, each reporting through the given
 * LoadCallback.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;

/**
 * Starts the load of a unit's full-screen ad.
 */
public interface AdManagerCore {
    void loadAdInternal(Context context, AdUnit unit, LoadCallback callback);

    void createAd(Context context, AdUnit unit, LoadCallback callback);
}
