/*
 * Applies every trim that belongs to one path to that path, converting each trim's animated values
 * to the fractions that Lottie's Utils expects.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** The trims that apply to one path, applied last to first. */
public final class CompoundTrim {
    public final List<TrimContent> contents = new ArrayList<>();

    public void apply(Path path) {
        // Goes from the last trim to the first, so the trim added first is applied last.
        for (int i = contents.size() - 1; i >= 0; i--) {
            TrimContent trim = contents.get(i);
            // start and end are percentages and offset is in degrees: start 25, end 75 and offset
            // 90 become 0.25, 0.75 and 0.25 of a turn.
            Utils.applyTrimPathIfNeeded(path, trim.start.getFloatValue() / 100f, trim.end.getFloatValue() / 100f, trim.offset.getFloatValue() / 360f);
        }
    }
}
