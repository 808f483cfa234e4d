// Stand-in for AppLovin SDK internal class com.applovin.impl.jk (obfuscated name) and its ranked entry b.
package com.applovin.impl;

public class jk {
    public static class b {
        public int rank;

        public static int b(b left, b right) {
            return Integer.compare(left.rank, right.rank);
        }
    }
}
