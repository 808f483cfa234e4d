/*
 * Handles a tap on a zoomable page by flipping the activity's immersive flag, then showing or
 * hiding the controls according to the page type.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.RecordVideo;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.MediaViewingActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view.Zoom.CustomZoomLayout;

/**
 * A tap on a page of the media viewer shows or hides the controls (a video page with its play
 * bar, a photo page without).
 */
public final class ZoomGestureListener implements CustomZoomLayout.ZoomCallback, CustomZoomLayout.ZoomListener {
    public final MediaViewingActivity activity;

    public ZoomGestureListener(MediaViewingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTap() {
        // The page type is read before the flag flips, and with no adapter the page counts as a
        // photo.
        boolean video = activity.getAdapter() != null
                && activity.getAdapter().getItem(activity.getCurrentPosition()) instanceof RecordVideo;
        activity.setImmersiveMode(!activity.isImmersiveMode());
        // The flag is read after flipping: a tap from normal mode on a video calls hideControls,
        // and the next tap calls showControls.
        if (activity.isImmersiveMode()) {
            if (video) activity.hideControls(); else activity.hideControlsImmersive();
        } else {
            if (video) activity.showControls(); else activity.showControlsPartial();
        }
    }
}
