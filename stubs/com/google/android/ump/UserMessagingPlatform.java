// Stand-in for UMP's UserMessagingPlatform: one ConsentInformation per process. An update posts
// success with status NOT_REQUIRED; no consent form is ever needed, so loadAndShowConsentFormIfRequired
// reports a dismissal without error at once.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class UserMessagingPlatform {
    private static Info info;

    private UserMessagingPlatform() {}

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (info == null) info = new Info();
        return info;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    static final class Info implements ConsentInformation {
        private volatile int status = ConsentStatus.UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            // The params are ignored and onFailure is never called in this stub; the SDK asks a
            // server and may report a FormError.
            new Handler(Looper.getMainLooper()).post(() -> {
                status = ConsentStatus.NOT_REQUIRED;
                Log.i("UMP", "consent info updated: not required");
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public boolean canRequestAds() {
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }

        @Override
        public int getConsentStatus() { return status; }

        @Override
        public boolean isConsentFormAvailable() { return false; }

        @Override
        public void reset() { status = ConsentStatus.UNKNOWN; }
    }
}
