// Stand-in for InMobi SDK internal class com.inmobi.media.o3 (obfuscated name): a deferred SDK action, nothing to do offline.
package com.inmobi.media;

public final class o3 {
    public static void E() {
    }
}
