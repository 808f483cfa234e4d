/*
 * A one-shot attach listener that applies the decor flags to the stored window when the view is
 * attached.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.View;
import android.view.Window;

/**
 * Applies the decor flags once the decor view is attached, then stops listening.
 */
public final class WindowAttachListener implements View.OnAttachStateChangeListener {
    public final Window window;

    public WindowAttachListener(Window window) {
        this.window = window;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // The listener removes itself before acting, so attaching the view again later does not
        // apply the flags again.
        view.removeOnAttachStateChangeListener(this);
        DeviceUiHelper.applyDecorFlags(window, view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
