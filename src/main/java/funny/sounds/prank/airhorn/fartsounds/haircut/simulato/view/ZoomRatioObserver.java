/*
 * Observes CameraX zoom state on the record page and shows the current ratio in the tvRatio label,
 * formatted to one decimal place with an "x" suffix. A ratio of exactly 1 is shown as "1x".
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.Observer;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivityRecordPageBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.RecordPageActivity;

import java.util.Arrays;

public final class ZoomRatioObserver implements Observer {
    /**
     * Activity whose view binding supplies the label that gets updated.
     */
    public final RecordPageActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        RecordPageActivity recordPageActivity = this.activity;
        ZoomState zoomState = (ZoomState) value;
        // Rounds to one decimal place using the default locale, so 2.345 becomes "2.3". In some
        // locales a comma is used as the decimal separator.
        String zoomRatio = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(zoomState.getZoomRatio())}, 1));
        Intrinsics.checkNotNullExpressionValue(zoomRatio, "format(...)");
        // Exact equality only catches an unzoomed camera, which is shown as "1x" instead of
        // "1.0x". A ratio such as 1.04 still goes to the formatted path and is shown as "1.0x".
        if (zoomState.getZoomRatio() == 1.0f) {
            int i = RecordPageActivity.DEFAULT_INDEX;
            ((ActivityRecordPageBinding) recordPageActivity.getViewBinding()).tvRatio.setText("1x");
            return;
        }
        int i2 = RecordPageActivity.DEFAULT_INDEX;
        ((ActivityRecordPageBinding) recordPageActivity.getViewBinding()).tvRatio.setText(zoomRatio + "x");
    }

    public ZoomRatioObserver(RecordPageActivity recordPageActivity) {
        this.activity = recordPageActivity;
    }
}
