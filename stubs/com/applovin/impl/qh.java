// Stand-in for AppLovin SDK internal class com.applovin.impl.qh (obfuscated name): its embedded
// player, with its listener c, commands b, events d and position f.
package com.applovin.impl;

public class qh {
    public interface c {
    }

    public static class b {
    }

    public static class d {
    }

    public static class f {
    }
}
