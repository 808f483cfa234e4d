// Stand-in for Firebase Analytics' com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar: its component
// factory lambda. There is no Firebase Analytics here, so no connector is made.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.components.ComponentContainer;

public class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return null;
    }
}
