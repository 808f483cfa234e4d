/*
 * Supplies a new SpPreference keyed POP_INITIATIVE_COUNTS; the literal 0 is boxed to an Integer
 * default, which matches its Integer-typed holder.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;

public final class PopInitiativeCountsPref extends Lambda implements Function0 {
    public static final PopInitiativeCountsPref INSTANCE = new PopInitiativeCountsPref();

    public PopInitiativeCountsPref() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SpPreference<>("POP_INITIATIVE_COUNTS", 0);
    }
}
