// Stand-in for AppLovin SDK internal interface com.applovin.impl.o2 (obfuscated name; its embedded ExoPlayer's Bundleable) and its creator a (renamed a_2 in the code).
package com.applovin.impl;

public interface o2 {
    interface a_2 {
    }
}
