/*
 * A shared function that always returns null in place of an array.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;

/**
 * CombineFlow's array factory (kotlinx combine's null factory): gives no array, so the combined
 * values go to the transform without a copy.
 */
public final class ArrayFactory implements Function0<Object[]> {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final ArrayFactory INSTANCE = new ArrayFactory();

    @Override
    public Object[] invoke() {
        // Always null, never an array.
        return null;
    }
}
