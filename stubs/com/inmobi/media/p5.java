// Stand-in for InMobi SDK internal class com.inmobi.media.p5 (obfuscated name): takes an SDK error event; here it is logged.
package com.inmobi.media;

import android.util.Log;

public class p5 {
    public void a(b2 event) {
        Log.w("InMobi", "SDK error", event.error);
    }
}
