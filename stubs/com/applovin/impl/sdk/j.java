// Stand-in for AppLovin SDK internal class com.applovin.impl.sdk.j (obfuscated name): the SDK instance, with i0(), its settings.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdkSettings;

public class j {
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    public AppLovinSdkSettings i0() {
        return settings;
    }
}
