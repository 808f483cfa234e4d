/*
 * Listener of CameraX recording events for the record page. Every event refreshes the elapsed-time
 * label from the recording stats. A Start event then shows the timer and red dot and plays the
 * prank sound through the activity. A Finalize event hides them again, resets the record button
 * and, if the recording ended with an error, stops recording through the activity.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.View;

import androidx.camera.video.VideoRecordEvent;
import androidx.core.util.Consumer;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivityRecordPageBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.RecordPageActivity;

import java.util.Locale;

/**
 * Follows a video recording on the record page: when it starts the prank sound plays and the
 * recording time shows, the time label counts while it records, and the label hides when it ends.
 */
public final class EventConsumer implements Consumer<VideoRecordEvent> {
    public final RecordPageActivity activity;
    public final int kind;

    public EventConsumer(RecordPageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(VideoRecordEvent event) {
        ActivityRecordPageBinding binding = activity.getViewBinding();
        // Integer division drops the fraction, so 125.7 s worth of nanoseconds gives 125.
        long seconds = event.getRecordingStats().getRecordedDurationNanos() / 1_000_000_000L;
        // 125 s shows as 02:05. Minutes are not capped, so one hour reads 60:00. Locale.US keeps
        // the digits ASCII.
        binding.tvRecordingTime.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        // The label was already set above for every event, so the status events between Start and
        // Finalize keep it counting.
        if (event instanceof VideoRecordEvent.Start) {
            binding.conRecordingTime.setVisibility(View.VISIBLE);
            binding.imgRedCircle.setVisibility(View.VISIBLE);
            activity.playSound();
        } else if (event instanceof VideoRecordEvent.Finalize) {
            binding.conRecordingTime.setVisibility(View.GONE);
            binding.imgRedCircle.setVisibility(View.GONE);
            // Deselecting the button returns it to its idle look.
            binding.imgRecordStart.setSelected(false);
            // Ended without the stop tap (an error, a full disk): end the recording as the tap does.
            if (((VideoRecordEvent.Finalize) event).hasError()) {
                activity.stopRecording();
            }
        }
    }
}
