/*
 * Two-argument callback handed to the sort screen's drag helper. It casts both arguments to
 * Integer, compares them only when neither is null, and returns Unit without changing any state.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsSortActivity$OnItemMovedCallback extends Lambda implements Function2 {

    public static final SettingsSortActivity$OnItemMovedCallback INSTANCE = new SettingsSortActivity$OnItemMovedCallback();

    public SettingsSortActivity$OnItemMovedCallback() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Integer from = (Integer) p1;
        Integer to = (Integer) p2;
        if (from != null && to != null) {
            Intrinsics.areEqual(from, to);
        }
        return Unit.INSTANCE;
    }
}
