/*
 * Steps the camera of a RecordPageActivity back down to 1x zoom. Each run lowers the current zoom
 * ratio by 0.1 and reposts itself on the activity's timeHandler 5 ms later. Once the ratio is at
 * or below 1.0, it clears that handler's queue instead, which ends the loop.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity;

import android.os.Handler;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ZoomState;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomRunnable implements Runnable {
    public final RecordPageActivity activity;

    public ZoomRunnable(RecordPageActivity recordPageActivity) {
        this.activity = recordPageActivity;
    }

    @Override
    public final void run() {
        final Camera camera = this.activity.camera;
        // Without a camera, camera info or zoom state, the run ends without reposting, so the loop
        // stops with no error.
        if (camera != null) {
            CameraInfo cameraInfo = camera.getCameraInfo();
            if (cameraInfo != null) {
                RecordPageActivity activity = this.activity;
                ZoomState zoomState = cameraInfo.getZoomState().getValue();
                if (zoomState != null) {
                    float value = zoomState.getZoomRatio();
                    // Example: starting from 1.25, the runs set 1.15, then 1.05, then 0.95 clamped
                    // to 1.0. The run after that reads 1.0 and stops. The ratio is read fresh from
                    // the zoom state on every run rather than kept in this object.
                    if (value > 1.0f) {
                        value -= 0.1f;
                        CameraControl cameraControl = activity.cameraControl;
                        if (cameraControl != null) {
                            if (value < 1.0f) {
                                value = 1.0f;
                            }
                            cameraControl.setZoomRatio(value);
                            Handler handler = activity.timeHandler;
                            if (handler != null) {
                                handler.postDelayed(this, 5L);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("timeHandler");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mCameraController");
                            throw null;
                        }
                    } else {
                        Handler handler = activity.timeHandler;
                        if (handler != null) {
                            // Passing null removes every pending callback and message on
                            // timeHandler, not only this runnable.
                            handler.removeCallbacksAndMessages(null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("timeHandler");
                            throw null;
                        }
                    }
                }
            }
        }
    }
}
