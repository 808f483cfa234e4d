// Stand-in for the ExoPlayer UI copy inside an ad SDK, obfuscated class com.google.android.exoplayer2.ui.e, and its track entry b.
package com.google.android.exoplayer2.ui;

public class e {
    public static class b {
        public int a;
        public int b;
        public String c;
        public String d;
    }
}
