// Stand-in for InMobi SDK internal class com.inmobi.media.h2 (obfuscated name): reports an ad fetch; nothing to report offline.
package com.inmobi.media;

public class h2 {
    public static void c(String placement, boolean success, e5 request) {
    }
}
