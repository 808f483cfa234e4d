/*
 * Adds a final reference to the unit, the same object that is also passed to AdSlotBase.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.widget.FrameLayout;

/**
 * A container slot with its ad unit.
 */
public class AdSlot extends AdSlotBase {
    public final AdUnit adUnit;

    public AdSlot(AdUnit adUnit, FrameLayout root, FrameLayout frame) {
        super(adUnit, root, frame);
        this.adUnit = adUnit;
    }
}
