/*
 * A deferred task bound to MainActivity and a kind code; only kind 22 does anything, which is to
 * make the banner's click cover visible.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.View;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.MainActivity;

/**
 * Main screen tasks run later; kind 22 shows the cover over a loaded banner.
 */
public final class IndexedRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public IndexedRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The finishing check keeps the task from touching the views of a screen that is closing;
        // every other kind runs as a no-op.
        if (kind == 22 && !activity.isFinishing()) {
            activity.getBannerAdBinding().layoutClickAdCover.setVisibility(View.VISIBLE);
        }
    }
}
