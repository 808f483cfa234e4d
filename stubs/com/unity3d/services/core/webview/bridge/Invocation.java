// Stand-in for Unity Ads' com.unity3d.services.core.webview.bridge.Invocation: one call from its ad web view.
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
