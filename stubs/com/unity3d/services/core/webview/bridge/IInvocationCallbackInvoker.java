// Stand-in for Unity Ads' com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker: hands a finished web-bridge invocation back.
package com.unity3d.services.core.webview.bridge;

public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
