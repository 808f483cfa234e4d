// Stand-in for AppLovin SDK internal class com.applovin.impl.sr (obfuscated name): a scheduled SDK step, nothing to do offline.
package com.applovin.impl;

public class sr {
    public static void h(com.applovin.impl.sdk.j sdk) {
    }
}
