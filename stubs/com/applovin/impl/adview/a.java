// Stand-in for AppLovin SDK internal class com.applovin.impl.adview.a (obfuscated name): an ad view's controller; no AppLovin ad ever loads here.
package com.applovin.impl.adview;

public class a {
}
