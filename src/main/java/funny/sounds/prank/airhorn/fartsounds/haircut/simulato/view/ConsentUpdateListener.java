/*
 * Receives the result of a consent-info update. On success it lets the User Messaging Platform
 * show the consent form if one is required; whichever way it goes, the same manager call then
 * starts the ads with the activity and the callback.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Ends a consent update: on success the consent form is shown if one is required, and after it
 * (or after a failed update) the ads start, which reports to the callback.
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final AdManager manager;
    public final Activity activity;
    /**
     * Handed on to initializeAds, which reports to it once the ads have started.
     */
    public final ResultCallback callback;

    public ConsentUpdateListener(AdManager manager, Activity activity, ResultCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // Runs after the form is dismissed, or at once when no form is needed; the FormError is
        // ignored, so ads start even if the form failed.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                (FormError error) -> manager.initializeAds(manager.context, activity, callback));
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        // A failed update does not stop the ads; they start just as they do after a successful
        // one.
        manager.initializeAds(manager.context, activity, callback);
    }
}
