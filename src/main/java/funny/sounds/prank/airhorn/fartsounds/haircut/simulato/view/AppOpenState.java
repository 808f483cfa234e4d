/*
 * A fixed snapshot of the excluded screens and the cached app-open ad.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;

import java.util.List;

/**
 * What the app-open manager has at a moment: the screens it never shows over, and the kept ad.
 */
public final class AppOpenState {
    /**
     * The list is kept as given, not copied, so it can change if the owner edits it.
     */
    public final List<Class<? extends Activity>> excludedActivities;
    public final LoadedAppOpenAd appOpenAd;

    public AppOpenState(List<Class<? extends Activity>> excludedActivities, LoadedAppOpenAd appOpenAd) {
        this.excludedActivities = excludedActivities;
        this.appOpenAd = appOpenAd;
    }
}
