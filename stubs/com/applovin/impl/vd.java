// Stand-in for AppLovin SDK internal class com.applovin.impl.vd (obfuscated name): a load event.
package com.applovin.impl;

public class vd {
}
