// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.j (obfuscated name): the SDK instance.
package com.applovin.impl.sdk;

public class j {
}
