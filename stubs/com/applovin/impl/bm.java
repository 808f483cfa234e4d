// Stand-in for AppLovin SDK internal class com.applovin.impl.bm (obfuscated name): its scheduled step, nothing to do offline.
package com.applovin.impl;

public class bm {
    public static void e(bm target) {
    }
}
