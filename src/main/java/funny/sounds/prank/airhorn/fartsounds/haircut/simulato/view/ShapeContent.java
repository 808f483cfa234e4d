/*
 * Implementations give a name, and through pathsFromContents they receive the contents placed
 * before and after them in their group.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.List;

/** One piece of a Lottie shape group's content; it is told the contents before and after it. */
public interface ShapeContent {
    String getName();

    void pathsFromContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter);
}
