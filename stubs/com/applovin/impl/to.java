// Stand-in for AppLovin SDK internal class com.applovin.impl.to (obfuscated name).
package com.applovin.impl;

public class to {
}
