// Stand-in for AppLovin SDK internal class com.applovin.impl.mg (obfuscated name): its scheduled step, nothing to do offline.
package com.applovin.impl;

public class mg {
    public static void f(mg target) {
    }
}
