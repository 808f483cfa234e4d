// Stand-in for AppLovin SDK internal class com.applovin.impl.po (obfuscated name).
package com.applovin.impl;

public class po {
}
