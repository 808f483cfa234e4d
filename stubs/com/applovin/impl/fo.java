// Stand-in for AppLovin SDK internal class com.applovin.impl.fo (obfuscated name): a value its embedded player hands to listeners.
package com.applovin.impl;

public class fo {
}
