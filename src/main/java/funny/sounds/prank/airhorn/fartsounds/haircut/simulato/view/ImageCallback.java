/*
 * Handles the outcome of a CameraX photo save for RecordPageActivity. On success it logs a
 * record_click event whose value joins "screen_shot," with the sound's resource entry name. It
 * then loads the saved image into the imgShowOrStop view with Glide. On failure it only writes an
 * error log.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.util.Log;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.bumptech.glide.Glide;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.RecordPageActivity;

/**
 * Result of a photo taken on the record page: the saved photo shows in the thumbnail button and,
 * when a sound is known, the shot is logged with the sound's name.
 */
public final class ImageCallback implements ImageCapture.OnImageSavedCallback {
    public final RecordPageActivity activity;
    public final Sounds sounds;

    public ImageCallback(RecordPageActivity activity, Sounds sounds) {
        this.activity = activity;
        this.sounds = sounds;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        if (sounds != null) {
            // The event is logged even when the activity is already destroyed, because only the
            // image load below checks for that.
            Analytics.logEvent("record_click", "screen_shot," + activity.getResources().getResourceEntryName(sounds.getNameResId()));
        }
        // The load is skipped once the activity is destroyed, since Glide refuses to start a load
        // for a destroyed activity, and also when no saved URI is reported.
        if (!activity.isDestroyed() && outputFileResults.getSavedUri() != null) {
            Glide.with(activity).load(outputFileResults.getSavedUri()).into(activity.getViewBinding().imgShowOrStop);
        }
    }

    @Override
    public void onError(ImageCaptureException exception) {
        Log.e("ImageCallback", "photo not saved", exception);
    }
}
