/*
 * Walks the app's start path as a test. It resolves the launcher activity, builds each activity
 * the app asks to start, runs its looper and saves a numbered screenshot of every screen. follow
 * carries the chain through Host.nextStarted, taps through the first-run picker when the chain
 * stops there, and ends on the main screen after visiting each tab. The screens counter is shared
 * by both starts, so numbering continues and the cap of 12 covers both.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.ChooseFavoriteActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.MainActivity;

/**
 * The start command (README): starts the manifest's LAUNCHER activity as a new user would, follows
 * the screens the app opens (choosing two categories on the first-run picker), prints each screen
 * and saves a screenshot of it under screenshots/; then starts the app a second time.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    private int screens;

    @Test
    public void launch() throws Exception {
        Host.install();
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first activity in this package that answers the launcher intent; get(0) throws if
        // the manifest declares none.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        System.out.println("== first start");
        // Each start uses a fresh intent naming the launcher component; the second start sees
        // whatever the first one stored.
        follow(new Intent(launcher).setClassName(app, info.activityInfo.name));
        System.out.println("== second start");
        follow(new Intent(launcher).setClassName(app, info.activityInfo.name));
    }

    private void follow(Intent intent) throws Exception {
        // Stops when a screen starts nothing or after 12 screenshots in all, which also ends a
        // chain that loops.
        while (intent != null && screens < 12) {
            Activity activity = show(intent);
            Host.idle(4000);
            Intent next = Host.nextStarted();
            // A picker that starts nothing on its own waits for input. The first two visible rows
            // are tapped, then the R.id.bt button, and whatever that starts becomes next.
            if (next == null && activity instanceof ChooseFavoriteActivity) {
                RecyclerView list = activity.findViewById(R.id.rv_favorite);
                // Bounded by the visible child count, so a list with fewer than two rows gets
                // fewer taps.
                for (int i = 0; i < 2 && i < list.getChildCount(); i++) {
                    Host.tap(list.getChildAt(i));
                }
                Host.idle(500);
                shot(activity, "picked");
                Host.tap(activity.findViewById(R.id.bt));
                Host.idle(1000);
                next = Host.nextStarted();
            }
            if (activity instanceof MainActivity) {
                TabLayout tabs = activity.findViewById(R.id.hometab);
                // Tab 0 was already captured by show; the other tabs are tapped and captured in
                // turn. Returning here ends this start even if the main screen started something.
                for (int i = 1; i < tabs.getTabCount(); i++) {
                    Host.tap(tabs.getTabAt(i).view);
                    Host.idle(1000);
                    shot(activity, "tab" + i);
                }
                return;
            }
            intent = next;
        }
    }

    private Activity show(Intent intent) throws Exception {
        // The class comes from the intent's component; an intent without one makes getComponent
        // return null and fails here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and visible, so the window is laid out
        // before the screenshot.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        Thread.sleep(300); // lets the screen's IO-dispatcher work (e.g. the Home list) return
        Host.idle(500);
        shot(activity, "");
        return activity;
    }

    private void shot(Activity activity, String what) throws Exception {
        // Pads the counter to two digits and adds the screen's simple class name and an optional
        // tag, so a third shot on MainActivity's tab 1 is named 03-MainActivity-tab1.
        String name = String.format("%02d-%s%s", ++screens, activity.getClass().getSimpleName(), what.isEmpty() ? "" : "-" + what);
        System.out.println("SCREEN " + name + " -> " + Host.screenshot(activity, name));
    }
}
