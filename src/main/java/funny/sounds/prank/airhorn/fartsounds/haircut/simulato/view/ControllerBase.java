/*
 * Declares the abstract ad controller that pairs an ad unit with the view a banner is placed in.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.View;

/**
 * A container that a banner loader fills.
 */
public abstract class ControllerBase extends AdController {
    public ControllerBase(AdUnit unit, View view) {
        super(unit, view);
    }
}
