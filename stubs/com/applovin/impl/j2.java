// Stand-in for AppLovin SDK internal class com.applovin.impl.j2 (obfuscated name): its scheduled step, nothing to do offline.
package com.applovin.impl;

public class j2 {
    public static void i(j2 target) {
    }
}
