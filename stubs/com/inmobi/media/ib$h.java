// Stand-in for InMobi SDK internal class com.inmobi.media.ib$h (obfuscated name): answers a web page's geolocation prompt from the dialog button.
package com.inmobi.media;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

public final class ib$h {
    public static void b(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
        callback.invoke(origin, which == DialogInterface.BUTTON_POSITIVE, false);
        dialog.dismiss();
    }
}
