// Stand-in for Umeng's MobclickAgent (com.umeng.analytics): custom events are written to the log
// (tag "MobclickAgent") instead of being sent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public final class MobclickAgent {
    private static PageMode pageMode = PageMode.AUTO;

    private MobclickAgent() {}

    /**
     * The mode is only stored here; Umeng's agent uses it to choose automatic or manual page
     * collection.
     */
    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEvent(Context context, String eventId) {
        Log.i("MobclickAgent", eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i("MobclickAgent", eventId + "=" + label);
    }

    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }
}
