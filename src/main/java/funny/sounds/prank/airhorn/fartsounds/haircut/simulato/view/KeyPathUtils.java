/*
 * Shared key-path matching for shape contents.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.airbnb.lottie.model.KeyPath;

import java.util.List;

public final class KeyPathUtils {
    /** Adds the content's key path to the accumulator when the searched key path ends at it. */
    public static void resolve(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath, ShapeContent content) {
        // Matches only when the searched path ends at this content's name at this depth; the added
        // path is the partial path extended by that name.
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            accumulator.add(currentPartialKeyPath.addKey(content.getName()));
        }
    }
}
