// Stand-in for AppLovin SDK internal class com.applovin.impl.z (obfuscated name).
package com.applovin.impl;

public class z {
}
