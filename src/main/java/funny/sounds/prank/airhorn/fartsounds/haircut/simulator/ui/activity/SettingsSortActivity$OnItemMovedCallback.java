package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.d42;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.oo0;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ot0;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.pd0;

/**
 * Two-argument callback for drag moves. It takes the from and to positions and returns a unit
 * result.
 */
public final class SettingsSortActivity$OnItemMovedCallback extends ot0 implements pd0 {

    public static final SettingsSortActivity$OnItemMovedCallback INSTANCE = new SettingsSortActivity$OnItemMovedCallback();

    public SettingsSortActivity$OnItemMovedCallback() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Integer from = (Integer) p1;
        Integer to = (Integer) p2;
        // Either position can be null. The comparison only runs when both are present, and its
        // result is not used.
        if (from != null && to != null) {
            oo0.a(from, to);
        }
        return d42.a;
    }
}
