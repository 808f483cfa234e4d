/*
 * Static one-line wrappers that forward their arguments to framework methods missing on older
 * Android versions, so callers must check the API level first.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.media.MediaDescription;
import android.net.Uri;

public final class PlatformHelpers {

    public static int checkMediaLocationPermission(Context ctx) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the media location
        // permission.
        return ctx.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static void setPreferredDevice(AudioTrack track, AudioDeviceInfo device) {
        track.setPreferredDevice(device);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void setTorchOn(CameraManager cameraManager, String cameraId) throws CameraAccessException {
        // Always turns the torch on, and throws CameraAccessException when the camera cannot be
        // reached.
        cameraManager.setTorchMode(cameraId, true);
    }
}
