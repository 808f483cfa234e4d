/*
 * Runs once before an activity's first draw to decide whether that activity can be released now or
 * must wait for consent. It unregisters itself, then asks AdManager. If ads are already
 * initialized, it releases the ActivityInitializer host. If consent handling is enabled and the
 * activity is eligible, it requests a User Messaging Platform consent update, with
 * ConsentUpdateListener as both the success and failure listener, and starts ad initialization
 * when consent already allows requesting ads. Otherwise, the first caller to set
 * initializationStarted releases the host. Every path returns false, which cancels the pending
 * draw.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ConsentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  /**
   * Root view whose observer this listener was added to; removal in onPreDraw goes through the
   * same view.
   */
  public final View rootView;
  public final Activity hostActivity;
  public ConsentPreDrawListener(View root, Activity activity) {
    this.rootView = root;
    this.hostActivity = activity;
  }

  /**
   * Runs once before the first draw: either releases the activity directly or requests a
   * consent information update first.
   *
   * @return always false, so the pending draw is skipped
   */
  @Override
  public final boolean onPreDraw() {
    // Removed first, so this work runs for a single pre-draw pass only.
    rootView.getViewTreeObserver().removeOnPreDrawListener(this);

    final AdManager instance = AdManager.instance;
    instance.ensureInitialized();
    // The casts to ActivityInitializer rely on this listener being attached only to such
    // activities.
    if (instance.initialized.get()) {
      ((ActivityInitializer) hostActivity).release();
    } else {
      if (((ConsentConfig) instance.getConfig()).gdprEnabled) {
        if (ConsentUtils.isEligible(hostActivity)) {
          final Activity activity = hostActivity;
          final Context context = instance.context;
          ResultCallback consentRequestParametersResultCallback = instance.resultCallback;
          final ConsentInformation cs = UserMessagingPlatform.getConsentInformation(context.getApplicationContext());
          if (activity != null) {
            if (activity instanceof ActivityInitializer) {
              instance.getConfig();
              final ConsentRequestParameters.Builder params = new ConsentRequestParameters.Builder();
              instance.getConfig();
              ConsentRequestParameters parameters = params.setTagForUnderAgeOfConsent(false).build();
              try {
                byte[] encoded = {56, -65, -15, 28, -50, 35, 99, 28, 37, -76, -13, 12, -59, 36, 94, 49, 44, -75,
                        -63, 7, -49, 25, 121, 54, 62};
                byte[] mask = {74, -38, -128, 105, -85, 80, 23, 95};
                int index = 0;
                int maskIndex = 0;
                // Decodes a string whose value is not used.
                while (index < 25) {
                  if (maskIndex >= 8) {
                    maskIndex = 0;
                  }
                  encoded[index] ^= mask[maskIndex];
                  index++;
                  maskIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(encoded, charset);
                // The same listener type handles both the success and the failure callbacks.
                cs.requestConsentInfoUpdate(activity, parameters, new ConsentUpdateListener(instance,activity,consentRequestParametersResultCallback), new ConsentUpdateListener(instance,activity,consentRequestParametersResultCallback));
              } catch (Exception e) {
                instance.initializeAds(instance.context, activity, consentRequestParametersResultCallback);
                e.printStackTrace();
                return false;
              }
            }
          }
          // The update call returns before its listener fires, so this reads the consent status
          // already known at this moment.
          if (cs.canRequestAds()) {
            instance.initializeAds(instance.context,activity, consentRequestParametersResultCallback);
          }
          // The eligible path returns here without reaching the initializationStarted gate, so it
          // never releases the host directly.
          return false;
        }
        instance.getConfig();
      }
      // Check if not initialized previously
      if (!instance.initializationStarted.getAndSet(true)) {
        ((ActivityInitializer) hostActivity).release();
      }
    }
    return false;
  }

}
