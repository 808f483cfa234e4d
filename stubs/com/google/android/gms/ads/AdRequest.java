// Stand-in for Google Mobile Ads' AdRequest (and its Builder). There is no ad network here: every
// request made with it ends in the SDK's "failed to load" callback with NO_FILL (see NoFill).
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private final int httpTimeoutMillis;

    /**
     * Only the timeout is kept in this stub; the SDK's AdRequest also keeps the network extras.
     */
    AdRequest(Builder builder) {
        this.httpTimeoutMillis = builder.httpTimeoutMillis;
    }

    public int getHttpTimeoutMillis() { return httpTimeoutMillis; }

    public static class Builder extends AbstractAdRequestBuilder<Builder> {
        @Override
        protected Builder self() { return this; }

        public AdRequest build() { return new AdRequest(this); }
    }
}
