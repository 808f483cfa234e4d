// Stand-in for Google Mobile Ads' LoadAdError: the error a failed ad load reports. NO_FILL is the only one this stand-in gives.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** AdRequest.ERROR_CODE_NO_FILL. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", AdRequest.ERROR_DOMAIN);
    }

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
