/*
 * Read-only view of the ad setup: consent config, unit settings, network checker and context, plus
 * an availability flag.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;

/** An ad environment: its config and settings, whether it is available, the app and its context. */
public interface AdEnvironment {
    ConsentConfig getConfig();

    boolean isAvailable();

    AdUnitSettings getSettings();

    NetworkChecker getNetworkChecker();

    Context getContext();
}
