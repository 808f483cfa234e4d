// Stand-in for AppLovin SDK internal class com.applovin.impl.tl (obfuscated name).
package com.applovin.impl;

public class tl {
}
