// Stand-in for AppLovin SDK internal class com.applovin.impl.fo (obfuscated name; its embedded ExoPlayer's timeline).
package com.applovin.impl;

public class fo {
}
