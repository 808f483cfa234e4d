// Stand-in for AppLovin SDK internal class com.applovin.impl.qh (obfuscated name) and its value f.
package com.applovin.impl;

public class qh {
    public static class f {
    }
}
