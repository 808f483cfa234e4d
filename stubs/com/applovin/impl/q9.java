// Stand-in for AppLovin SDK internal class com.applovin.impl.q9 (obfuscated name): its scheduled step, nothing to do offline.
package com.applovin.impl;

public class q9 {
    public static void G(q9 target) {
    }
}
