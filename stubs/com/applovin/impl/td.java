// Stand-in for AppLovin SDK internal class com.applovin.impl.td (obfuscated name; its embedded ExoPlayer's media item).
package com.applovin.impl;

public class td {
}
