/*
 * Polls a task on a Handler every 500 ms until it completes or the duration in milliseconds runs
 * out. Each run reposts itself only in the still-waiting branch. Either ending branch calls the
 * outcome hook and then stopPolling, so polling stops after exactly one of onCompleted or
 * onTimeout.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.os.Handler;

public final class ProgressPoller implements Runnable {
    public final PollingTask progress;
    public final long startTime;
    public final int duration;
    public final Handler handler;

    public ProgressPoller(ProgressTask progress, long startTime, int duration, Handler handler) {
        this.progress = progress;
        this.startTime = startTime;
        this.duration = duration;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Completion is checked before the deadline, so a task that finishes right at the limit
        // still counts as completed.
        if (progress.isCompleted()) {
            progress.onCompleted();
            progress.stopPolling();
        } else if (System.currentTimeMillis() - startTime >= duration) {
            progress.onTimeout();
            progress.stopPolling();
        } else {
            Handler handler = this.handler;
            progress.onPoll();
            handler.postDelayed(this, 500L);
            float progressFraction = (System.currentTimeMillis() - startTime) * 1.0f / duration;
            int sign = progressFraction < 0.0F ? -1 : progressFraction == 0.0F ? 0 : 1;
            progress.onProgressUpdate();
        }
    }
}
