/*
 * Mutable, serializable int box whose string form is the bare number, so 5 prints as "5".
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.Serializable;

public final class ValueHolder implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
