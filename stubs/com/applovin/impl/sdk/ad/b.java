// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.ad.b (obfuscated name): an ad; its transforms give nothing offline.
package com.applovin.impl.sdk.ad;

public class b {
    public static Object S(b ad, com.applovin.impl.tl value) {
        return null;
    }

    public static Object N(b ad, com.applovin.impl.tl value) {
        return null;
    }

    public static Object L(b ad, com.applovin.impl.tl value) {
        return null;
    }
}
