/*
 * Shape content from which a drawable Path can be read.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.graphics.Path;

/** Shape content that gives a path. */
public interface PathContent extends ShapeContent {
    Path getPath();
}
