// Stand-in for Google Mobile Ads' AbstractAdRequestBuilder: the request options the app sets.
package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Keeps only the timeout, agent and extras; the SDK's builder also takes keywords.
 */
public abstract class AbstractAdRequestBuilder<T extends AbstractAdRequestBuilder<T>> {
    int httpTimeoutMillis = 60000;
    final Bundle networkExtras = new Bundle();
    String requestAgent;

    protected abstract T self();

    public T setHttpTimeoutMillis(int millis) {
        httpTimeoutMillis = millis;
        return self();
    }

    public T setRequestAgent(String agent) {
        requestAgent = agent;
        return self();
    }

    public T addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
        networkExtras.putBundle(adapterClass.getName(), extras);
        return self();
    }
}
