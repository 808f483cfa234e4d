/*
 * Narrows a camera list to exactly one entry, matched either by an internal camera's id or by a
 * Camera2 id. It throws when no entry matches, so callers never get an empty list.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.camera.camera2.interop.Camera2CameraInfo;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.core.util.Preconditions;

import java.util.Collections;
import java.util.List;

/** Camera filters that keep the one camera with a given id. */
public final class CameraInfoFilters {

    /** Keeps the camera whose id is the given camera's; fails when the list lacks it. */
    public static List<CameraInfo> filterCameras(CameraInfoInternal camera, List<CameraInfo> cameraInfos) {
        String cameraId = camera.getCameraId();
        for (CameraInfo cameraInfo : cameraInfos) {
            // Every entry up to the match must be a CameraInfoInternal; otherwise checkArgument
            // throws IllegalArgumentException before the cast.
            Preconditions.checkArgument(cameraInfo instanceof CameraInfoInternal);
            if (cameraId.equals(((CameraInfoInternal) cameraInfo).getCameraId())) {
                // The first match wins, and the returned list is immutable.
                return Collections.singletonList(cameraInfo);
            }
        }
        throw new IllegalStateException("Unable to find camera with id " + cameraId + " from list of available cameras.");
    }

    /** Keeps the camera with the given Camera2 id; fails when the list lacks it. */
    public static List<CameraInfo> filterById(String cameraId, List<CameraInfo> cameraInfos) {
        for (CameraInfo cameraInfo : cameraInfos) {
            if (cameraId.equals(Camera2CameraInfo.from(cameraInfo).getCameraId())) {
                return Collections.singletonList(cameraInfo);
            }
        }
        // Unlike filterCameras, a miss here throws IllegalArgumentException.
        throw new IllegalArgumentException("No camera can be find for id: " + cameraId);
    }
}
