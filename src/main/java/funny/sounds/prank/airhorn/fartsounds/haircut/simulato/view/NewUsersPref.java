/*
 * Supplies a new SpPreference keyed NEW_USERS whose default is Boolean true, unlike every other
 * Boolean setting here, which defaults to false.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;

public final class NewUsersPref extends Lambda implements Function0 {
    public static final NewUsersPref INSTANCE = new NewUsersPref();

    public NewUsersPref() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SpPreference<>("NEW_USERS", Boolean.TRUE);
    }
}
