// Stand-in for AppLovin SDK internal class com.applovin.impl.vb (obfuscated name): a weakly held callback and its dispatcher d; no SDK runs here, so dispatch does nothing.
package com.applovin.impl;

import java.lang.ref.WeakReference;

public class vb {
    public interface b {
    }

    public static class d {
        public static void b(vb.b callback, Object value, WeakReference reference) {
        }
    }
}
