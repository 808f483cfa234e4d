// Stand-in for AppLovin SDK internal class com.applovin.impl.bf (obfuscated name; its embedded ExoPlayer's metadata).
package com.applovin.impl;

public class bf {
}
