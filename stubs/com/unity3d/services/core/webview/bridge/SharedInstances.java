// Stand-in for Unity Ads' com.unity3d.services.core.webview.bridge.SharedInstances: a(invocation) sends
// an invocation's result to the ad web view; no Unity web view exists here, so there is no one to tell.
package com.unity3d.services.core.webview.bridge;

public class SharedInstances {
    public static void a(Invocation invocation) {
    }
}
