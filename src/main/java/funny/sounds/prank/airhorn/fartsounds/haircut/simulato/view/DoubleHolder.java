/*
 * Mutable, serializable box for a double that prints as the bare number, for example 1.5 as "1.5".
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.Serializable;

public final class DoubleHolder implements Serializable {

    /**
     * Defaults to 0.0 until assigned.
     */
    public double value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
