/*
 * Chooses between starting the app-open manager and asking it for the next ad, based on whether
 * its callbacks are already among the application's listeners.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity

/**
 * The screens' name for the app-open manager: the first load starts the manager (its lifecycle
 * hooks and the first request); later loads request the next ad unless one is kept or loading.
 */
object AppOpenAdLoader {
    /**
     * Returns the object itself so Java callers can use it like a singleton getter.
     */
    @JvmStatic
    fun getInstance(): AppOpenAdLoader = this

    @JvmStatic
    fun load(activity: Activity) {
        val manager = AppOpenAdManager.getInstance()
        val unit = AppOpenAdManager.getConfig().adUnit
        val app = activity.application
        // The manager counts as started only when its adCallbacks are among the application's
        // listeners.
        if (app is NetworkChecker && !app.listeners.contains(manager.adCallbacks)) {
            // First call: init sets up the manager with the app and the configured unit.
            manager.init(app, unit)
        } else {
            // Also reached when the application is not a NetworkChecker, so such an app never runs
            // init here.
            manager.requestNextAd(activity, unit)
        }
    }
}
