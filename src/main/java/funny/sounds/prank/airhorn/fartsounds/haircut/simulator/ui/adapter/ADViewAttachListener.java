/*
 * Attach-state listener whose two callbacks only check that the view argument is non-null and
 * otherwise do nothing; the home ad holder registers it on its root view.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ADViewAttachListener implements View.OnAttachStateChangeListener {

    @Override
    public final void onViewAttachedToWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
