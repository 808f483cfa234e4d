// Stand-in for AppLovin SDK internal class com.applovin.impl.ud (obfuscated name): a load request's settings.
package com.applovin.impl;

public class ud {
}
