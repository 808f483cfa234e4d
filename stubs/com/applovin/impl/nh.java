// Stand-in for AppLovin SDK internal class com.applovin.impl.nh (obfuscated name; its embedded ExoPlayer's playback exception).
package com.applovin.impl;

public class nh {
}
