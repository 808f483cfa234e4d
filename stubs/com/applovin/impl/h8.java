// Stand-in for AppLovin SDK internal class com.applovin.impl.h8 (obfuscated name): a video ad player.
package com.applovin.impl;

public class h8 {
}
