// Stand-in for AppLovin SDK internal class com.applovin.impl.m6 (obfuscated name): integer orders.
package com.applovin.impl;

public class m6 {
    public static int c(Integer left, Integer right) {
        return Integer.compare(left, right);
    }
}
