/*
 * Drives the ad, consent and analytics helpers the way the screens call them, then checks what can
 * be seen afterwards. An interstitial that shows nothing must still run its follow-up action. The
 * consent check started from a pre-draw listener must end by releasing the splash. An analytics
 * event must appear as a log line. The main looper is idled before asserting, so work posted to it
 * has run.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import kotlin.Unit;

/** The ad layer's jobs as the screens call them, against the no-fill ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {

    /**
     * A bare activity whose release only records the call, so the test can see the splash being
     * let go.
     */
    public static class SplashLike extends Activity implements ActivityInitializer {
        boolean released;

        @Override
        public void registerCallbacks() {
        }

        @Override
        public void release() {
            released = true;
        }
    }

    @Test
    public void interstitialWithNoFillRunsTheNextAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] ran = {false};
        InterstitialAds.show(activity, "Inter_CategoryBack", () -> {
            ran[0] = true;
            // A Kotlin function type called from Java must return Unit, hence Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
        // With nothing shown, the manager's showing flag must be left false.
        assertFalse(InterstitialAdManager.isShowing);
    }

    @Test
    public void consentNotRequiredReleasesTheSplash() {
        SplashLike splash = Robolectric.buildActivity(SplashLike.class).setup().get();
        AdManager.registerCallback(new AdCallback(splash));
        View root = splash.getWindow().getDecorView().getRootView();
        root.getViewTreeObserver().addOnPreDrawListener(new ConsentPreDrawListener(root, splash));
        // The pre-draw is dispatched by hand, so the listener runs without a frame being drawn.
        root.getViewTreeObserver().dispatchOnPreDraw();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.released);
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED,
                UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication()).getConsentStatus());
    }

    @Test
    public void analyticsEventReachesTheSdkWithNameAndValue() {
        Analytics.logEvent("sound_click", "animal,dog_1");
        // ShadowLog keeps android.util.Log output, so the event is expected as one line of the
        // form name=value under the tag read here.
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").stream()
                .anyMatch(l -> l.msg.equals("sound_click=animal,dog_1")));
    }
}
