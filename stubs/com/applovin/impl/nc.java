// Stand-in for AppLovin SDK internal class com.applovin.impl.nc (obfuscated name): a load request's owner.
package com.applovin.impl;

public class nc {
}
