/*
 * Detects the first frame drawn by any tracked activity on API 26+ and records it once in
 * StartupTracker. onActivity attaches a draw listener to the decor view of each new activity. The
 * first onDraw posts a task to the main handler, which sets the flag, detaches that listener and
 * clears the activity set so no further activities are watched.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.RequiresApi;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@RequiresApi(26)
public final class FirstDrawWatcher implements ActivityCallback {

    /**
     * Once true, onActivity attaches no more listeners.
     */
    public volatile boolean firstDrawDone;
    /**
     * Weak keys let watched activities be garbage collected, and add returning false skips an
     * activity that is already watched.
     */
    public final Set activities = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onActivity(Activity activity) {
        if (!this.firstDrawDone && this.activities.add(activity)) {
            View decorView = activity.getWindow().getDecorView();
            decorView.getViewTreeObserver().addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
                @Override
                public final void onDraw() {
                    ViewTreeObserver.OnDrawListener drawListener = this;
                    // Handle the first draw on the main thread, then stop listening
                    DimensionUtil.getMainHandler().post(new Runnable() {
                        @Override
                        public final void run() {
                            StartupTracker tracker = StartupTracker.getInstance();
                            tracker.getClass();
                            DimensionUtil.ensureInitialized();
                            tracker.firstDrawSeen.set(true);
                            FirstDrawWatcher.this.firstDrawDone = true;
                            // The removal runs in the posted task because ViewTreeObserver does
                            // not allow removing an OnDrawListener from inside onDraw.
                            decorView.getViewTreeObserver().removeOnDrawListener(drawListener);
                            FirstDrawWatcher.this.activities.clear();
                        }
                    });
                }
            });
        }
    }
}
