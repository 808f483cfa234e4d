// Stand-in for AppLovin SDK internal class com.applovin.impl.ph (obfuscated name; its embedded ExoPlayer's playback parameters).
package com.applovin.impl;

public class ph {
}
