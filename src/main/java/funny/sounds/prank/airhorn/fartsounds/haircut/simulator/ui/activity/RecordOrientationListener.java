/*
 * Keeps the camera use cases of a RecordPageActivity aligned with how the device is held. Sensor
 * angles in degrees are bucketed into 90-degree quadrants centred on 0, 90, 180 and 270. The
 * matching Surface rotation is pushed to the activity's video and image capture use cases.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity;

import android.view.OrientationEventListener;
import android.view.Surface;

import androidx.camera.core.ImageCapture;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;

import kotlin.jvm.internal.Intrinsics;

public final class RecordOrientationListener extends OrientationEventListener {
    public final RecordPageActivity activity;

    public RecordOrientationListener(RecordPageActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        int rotation;
        // The device is lying flat and has no usable angle, so the current target rotation is
        // kept.
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        // The mapping runs opposite to the angle: 90 degrees gives ROTATION_270 and 270 gives
        // ROTATION_90. Angles from 315 to 359 and from 0 to 44 fall through to ROTATION_0, so 350
        // and 10 both map there.
        boolean isRotated270 = 45 <= orientation && orientation < 135;
        if (isRotated270) {
            rotation = Surface.ROTATION_270;
        } else {
            boolean isRotated180 = 135 <= orientation && orientation < 225;
            if (isRotated180) {
                rotation = Surface.ROTATION_180;
            } else {
                boolean isRotated90 = 225 <= orientation && orientation < 315;
                if (isRotated90) {
                    rotation = Surface.ROTATION_90;
                } else {
                    rotation = Surface.ROTATION_0;
                }
            }
        }
        // Video capture is skipped when null. It is updated before image capture is checked, so it
        // still gets the rotation if a missing image capture then throws
        // UninitializedPropertyAccessException.
        VideoCapture<Recorder> videoCapture = activity.videoCapture;
        if (videoCapture != null) {
            videoCapture.setTargetRotation(rotation);
        }
        ImageCapture imageCapture = activity.imageCapture;
        if (imageCapture != null) {
            imageCapture.setTargetRotation(rotation);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageCapture");
        throw null;
    }
}
