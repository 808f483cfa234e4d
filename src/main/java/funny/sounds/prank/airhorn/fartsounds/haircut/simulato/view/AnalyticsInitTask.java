/*
 * When run, initializes the Umeng analytics SDK with a fixed app key, channel "GP", device type 1
 * and an empty push secret, then applies the page collection mode given at construction.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Application;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public final class AnalyticsInitTask implements Runnable {
    public final Context context;
    public final String appKey;
    public final String channel;
    public final int deviceType;
    public final String pushSecret;
    public final MobclickAgent.PageMode pageMode;

    public AnalyticsInitTask(Application networkChecker, MobclickAgent.PageMode c) {
        this.context = networkChecker;
        this.appKey = "YOUR_UMENG_APP_KEY";
        this.channel = "GP";
        this.deviceType = 1;
        this.pushSecret = "";
        this.pageMode = c;
    }

    @Override
    public final void run() {
        // Analytics.testMode is read at run time, not at construction, and when set a fixed test
        // key replaces the app key.
        UMConfigure.init(context, Analytics.testMode ? "0123456789012345679" : appKey, channel, deviceType, pushSecret);
        MobclickAgent.setPageCollectionMode(pageMode);
    }
}
