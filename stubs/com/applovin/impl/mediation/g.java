// Stand-in for AppLovin SDK internal class com.applovin.impl.mediation.g (obfuscated name): a mediation adapter wrapper.
package com.applovin.impl.mediation;

public class g {
}
