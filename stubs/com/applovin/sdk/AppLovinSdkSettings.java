// Stand-in for AppLovin's com.applovin.sdk.AppLovinSdkSettings: the SDK's settings; no extra parameters are set here.
package com.applovin.sdk;

import java.util.HashMap;
import java.util.Map;

public class AppLovinSdkSettings {
    private final Map<String, String> extraParameters = new HashMap<>();

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }
}
