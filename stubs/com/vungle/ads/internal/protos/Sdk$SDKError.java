// Stand-in for the Vungle SDK's protobuf class com.vungle.ads.internal.protos.Sdk$SDKError and its error reasons (b, obfuscated name).
package com.vungle.ads.internal.protos;

public final class Sdk$SDKError {
    /**
     * Only one reason here; Vungle's enum lists many.
     */
    public enum b {
        INVALID_PLACEMENT_ID
    }
}
