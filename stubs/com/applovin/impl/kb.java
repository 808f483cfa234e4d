// Stand-in for AppLovin SDK internal class com.applovin.impl.kb (obfuscated name): its scheduled step, nothing to do offline.
package com.applovin.impl;

public class kb {
    public static void a(kb target) {
    }
}
