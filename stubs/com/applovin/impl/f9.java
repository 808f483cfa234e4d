// Stand-in for AppLovin SDK internal class com.applovin.impl.f9 (obfuscated name): a ranked entry.
package com.applovin.impl;

public class f9 {
    public int rank;
}
