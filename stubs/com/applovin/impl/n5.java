// Stand-in for AppLovin SDK internal class com.applovin.impl.n5 (obfuscated name): a load event.
package com.applovin.impl;

public class n5 {
}
