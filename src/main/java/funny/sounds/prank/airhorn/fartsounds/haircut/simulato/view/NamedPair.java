/*
 * Pair of two non-null strings, adding nothing to StringPairBase.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.NonNull;

public final class NamedPair extends StringPairBase {
    public NamedPair(@NonNull String first, @NonNull String second) {
        super(first, second);
    }
}
