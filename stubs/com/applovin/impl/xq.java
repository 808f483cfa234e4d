// Stand-in for AppLovin SDK internal class com.applovin.impl.xq (obfuscated name; its embedded ExoPlayer's video size).
package com.applovin.impl;

public class xq {
}
