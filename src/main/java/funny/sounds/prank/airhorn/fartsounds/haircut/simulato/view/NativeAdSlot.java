/*
 * Both flags start false and adCount starts at 1. The slot serves as its own request, and its root
 * view is the container inherited from AdSlot.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.View;
import android.widget.FrameLayout;

/**
 * A native ad slot: expired while its ad must be replaced, rebinding while a container is bound
 * again, and how many ads one request asks for.
 */
public final class NativeAdSlot extends AdSlot implements AdSlotRequest {
    public boolean expired;
    public boolean rebinding;
    public int adCount = 1;

    public NativeAdSlot(AdUnit adUnit, FrameLayout root, FrameLayout frame) {
        super(adUnit, root, frame);
    }

    @Override
    public View getRootView() {
        return getContainer();
    }
}
