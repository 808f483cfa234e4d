// Stand-in for InMobi SDK internal class com.inmobi.media.u7 (obfuscated name): an ad view click handler.
package com.inmobi.media;

public class u7 {
    public static void a(u7 target, android.view.View view) {
    }
}
