// Stand-in for AppLovin SDK internal class com.applovin.impl.qh (obfuscated name; its embedded ExoPlayer's Player), its listeners c and e, commands b, events d and position value f.
package com.applovin.impl;

public class qh {
    public interface c {
    }

    public interface e {
    }

    public static class b {
    }

    public static class d {
    }

    public static class f {
    }
}
