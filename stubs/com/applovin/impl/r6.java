// Stand-in for AppLovin SDK internal class com.applovin.impl.r6 (obfuscated name; its embedded ExoPlayer's device info).
package com.applovin.impl;

public class r6 {
}
