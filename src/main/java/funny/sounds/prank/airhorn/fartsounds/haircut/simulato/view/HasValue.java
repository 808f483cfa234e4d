/*
 * Interface for objects that expose a single int value.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.NonNull;

public interface HasValue {
    @NonNull
    int getValue();
}
