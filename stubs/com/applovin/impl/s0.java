// Stand-in for AppLovin SDK internal class com.applovin.impl.s0 (obfuscated name): a load result, and its source a_2.
package com.applovin.impl;

public class s0 {
    public static class a_2 {
    }
}
