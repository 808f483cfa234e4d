// Stand-in for AppLovin SDK internal class com.applovin.impl.lb (obfuscated name).
package com.applovin.impl;

public class lb {
}
