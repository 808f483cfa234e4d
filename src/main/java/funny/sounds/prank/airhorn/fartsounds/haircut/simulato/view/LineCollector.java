/*
 * Collects lines into a list the caller owns. The cast in invoke throws ClassCastException if a
 * non-String arrives.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.ArrayList;

/**
 * Adds each line it is given to the list, for FileUtils.readLines.
 */
public final class LineCollector {
    public final ArrayList<String> lines;

    public LineCollector(ArrayList<String> lines) {
        this.lines = lines;
    }

    public final void invoke(Object line) {
        this.lines.add((String) line);
    }
}
