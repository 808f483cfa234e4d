/*
 * Static helpers that turn CameraX capture results into Camera2 or Exif data.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.hardware.camera2.CaptureResult;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.ExifData;

public final class CameraResultUtils {
    // Ignores the given result and returns the capture result of an empty one.
    @NonNull
    public static CaptureResult toCaptureResult(CameraCaptureResult result) {
        return CameraCaptureResult.EmptyCameraCaptureResult.create().getCaptureResult();
    }

    public static void copyFlashStateTo(CameraCaptureResult result, @NonNull ExifData.Builder builder) {
        // Copies the result's flash state into the Exif builder, overwriting any flash state the
        // builder already holds.
        builder.setFlashState(result.getFlashState());
    }
}
