package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Attaches consent handling to newly created activities and shows an app open ad when an
 * eligible activity is resumed, with a growing interval between ads.
 */
public final class AppOpenAdLifecycleCallbacks implements ActivityObserver {
  /**
   * Wall-clock ms of the last ad shown; 0 means none yet. The first eligible resume therefore
   * passes the interval check.
   */
  public long lastShownTime = 0;

  // The current number of active activities.
  public int activeActivityCount = 0;

  /**
   * Multiplier used to dynamically determine whether an ad should be shown. The multiplier increases with each ad
   * shown, making it less frequent over time.
   */
  public int adShowMultiplier = 1;

  /**
   * Called when an activity is created.
   *
   * @param activity         the created activity
   * @param bundle the saved instance state
   */
  @Override
  public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    // A ConsentPreDrawListener is created to handle Pre-Draw events for ActivityInitializer activities.
    if (activity != null && activity instanceof ActivityInitializer) {
      final View content = activity.getWindow().getDecorView().getRootView();
      final ConsentPreDrawListener listener = new ConsentPreDrawListener(content, activity);
      content.getViewTreeObserver().addOnPreDrawListener(listener);

    }
    // Every created activity is counted, not only initializer activities.
    activeActivityCount++;

  }

  /**
   * Called when an activity is destroyed.
   *
   * @param activity the destroyed activity
   */
  @Override
  public final void onActivityDestroyed(@NonNull Activity activity) {
    activeActivityCount--;
    // Using <= 0 also resets the multiplier if destroys outnumber the creates counted here.
    if (activeActivityCount <= 0) {
      adShowMultiplier = 1; // Reset multiplier when no activity is left.
    }
  }

  /**
   * Called when an activity is resumed. Checks if an app open ad should be displayed and shows it if so.
   *
   * @param activity the resumed activity
   */
  @Override
  public final void onActivityResumed(@NonNull Activity activity) {
    // Initialization is requested on every resume, before any ad check.
    AdManager.instance.ensureInitialized();

    if (activity instanceof EventBusPresenterHost) {
      // Calculate the dynamic ad show time.
      long adShowTime = 30000L * adShowMultiplier;
      long currentTime = System.currentTimeMillis();
      long timeSinceLastShow = currentTime - lastShownTime;

      // Check if enough time has passed since the last ad was shown to show a new ad.
      if (timeSinceLastShow > adShowTime) {
        AppOpenAdManager.getInstance();
        // Check if the activity is not in the exclusion list before showing the ad.
        if (!AppOpenAdManager.getState().excludedActivities.contains(activity.getClass())) {
          AppOpenAdManager.getInstance();
          int adAvailable;
          // adAvailable is 1 only when an ad exists and is already loaded.
          if (AppOpenAdManager.getState().appOpenAd != null && AppOpenAdManager.getState().appOpenAd.isLoaded()) {
            adAvailable = 1;
          } else {
            AppOpenAdManager.getState();
            adAvailable = 0;
          }
          // Check if the app open ad can be shown
          if (adAvailable != 0
                  && ConnectionStatus.isNetworkAvailable(activity)) {
            // Time and multiplier are updated before the show call. If showAdIfAvailable shows
            // nothing, the next attempt still waits the longer interval.
            lastShownTime = System.currentTimeMillis();
            adShowMultiplier++; // Increase the multiplier.

            AppOpenAdManager manager = AppOpenAdManager.getInstance();
            Context applicationContext = activity.getApplicationContext();
            synchronized (manager.lock) {
              manager.showAdIfAvailable(applicationContext, null);
            }
          }
        }
      }
    }
  }

  /**
   * Called when an activity is about to be paused. Currently, no actions are taken in this method.
   *
   * @param activity the activity being paused
   */
  @Override
  public final void onActivityPaused(@NonNull Activity activity) {
    // No action needed when the activity is paused.
  }

  /**
   * Called when the activity's instance state needs to be saved.
   * Currently, no state needs to be saved.
   *
   * @param activity         the activity to save state for
   * @param bundle the bundle in which to save the state
   */
  @Override
  public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    // No instance state to save.
  }

  /**
   * Called when an activity is started. Currently, no specific actions are taken in this method.
   *
   * @param activity the started activity
   */
  @Override
  public final void onActivityStarted(@NonNull Activity activity) {
    // No specific action needed when the activity is started.
  }

  /**
   * Called when an activity is stopped. Currently, no specific actions are taken in this method.
   *
   * @param activity the stopped activity
   */
  @Override
  public final void onActivityStopped(@NonNull Activity activity) {
    // No specific action needed when the activity is stopped.
  }
}
