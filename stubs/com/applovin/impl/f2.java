// Stand-in for AppLovin SDK internal class com.applovin.impl.f2 (obfuscated name): orders f9 entries by their rank.
package com.applovin.impl;

public class f2 {
    public static int b(f9 left, f9 right) {
        return Integer.compare(left.rank, right.rank);
    }
}
