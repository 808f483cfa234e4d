// Stand-in for AppLovin SDK internal class com.applovin.impl.ph (obfuscated name): a value its embedded player hands to listeners.
package com.applovin.impl;

public class ph {
}
