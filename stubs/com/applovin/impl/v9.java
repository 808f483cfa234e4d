// Stand-in for AppLovin SDK internal class com.applovin.impl.v9 (obfuscated name): its scheduled step, nothing to do offline.
package com.applovin.impl;

public class v9 {
    public static void E(v9 target) {
    }
}
