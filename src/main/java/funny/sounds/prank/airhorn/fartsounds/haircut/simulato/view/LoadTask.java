/*
 * Meant to run as a Runnable. It reads the cached promotion JSON from the URL cache's primary
 * store, parses it into items against the application, and reports either the items or a failure
 * to the callback.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.text.TextUtils;

import java.util.List;

/**
 * Loads the in-house promotion list. The list is a remote config value ("house_ads", JSON); while
 * none was fetched (offline), the load fails.
 */
public final class LoadTask implements Runnable {
    public static final String KEY = "house_ads";
    public final SoundLoader loader;
    public final NetworkChecker app;
    public final int kind;
    public final SoundLoader.Callback callback;

    public LoadTask(SoundLoader loader, NetworkChecker app, int kind, SoundLoader.Callback callback) {
        this.loader = loader;
        this.app = app;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        String json = UrlCache.getString(ClockProvider.getInstance().urlCache.primaryCache, KEY);
        // A missing or empty cached string ends the load with onFailure, and parsing is skipped
        // entirely.
        if (TextUtils.isEmpty(json)) {
            callback.onFailure();
            return;
        }
        List<AdItem> items = SoundLoader.parseItems(json, app);
        callback.onSuccess(items);
    }
}
