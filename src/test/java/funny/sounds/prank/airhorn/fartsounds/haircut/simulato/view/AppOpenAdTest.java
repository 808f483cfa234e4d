/*
 * Walks through app start and a later return from the background, counting app-open ad requests in
 * the log. The splash must request an ad and then start MainActivity, which is read back through
 * Host.nextStarted. MainActivity, built from that intent, must request again after coming back to
 * the foreground. It must also keep running even though no ad is shown.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.Host;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.MainActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.SplashActivity;

/** The app-open ad as the screens call it, against the no-fill stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    /**
     * Counts log lines under the Ads tag that begin with "app open " followed by the app-open unit
     * id, taken as one line per request.
     */
    private static long appOpenRequests() {
        return ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.startsWith("app open " + AdPlacement.APP_OPEN.getUnitId())).count();
    }

    @Test
    public void requestedAtStartAndOnReturnToTheForegroundWithNoFillTheAppGoesOn() {
        Host.install();
        PreferenceStore.getInstance().setValue("2|7");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Host.idle(3000);
        assertTrue(appOpenRequests() >= 1);
        Intent next = Host.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // MainActivity is built from the very intent the splash started, so it sees the same
        // extras.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        splash.pause().stop().destroy();
        Host.idle(2000);
        // The log is cleared here, so the second count sees only requests made after returning to
        // the foreground.
        ShadowLog.clear();
        // Stopping MainActivity and later restarting it takes the app to the background and back,
        // and that return is when another request is expected.
        main.pause().stop();
        Host.idle(60_000);
        main.restart().start().resume();
        Host.idle(3000);
        assertTrue(appOpenRequests() >= 1);
        assertTrue(!main.get().isFinishing());
    }
}
