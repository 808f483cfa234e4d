/*
 * Serves a fixed set of cues against an ascending array of event times in microseconds that runs
 * parallel to the cue array. Time lookups are answered by binary search.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.Collections;
import java.util.List;

public final class StaticSubtitle implements Subtitle {
    public final Cue[] cues;
    public final long[] eventTimesUs;

    public StaticSubtitle(Cue[] cues, long[] eventTimesUs) {
        this.cues = cues;
        this.eventTimesUs = eventTimesUs;
    }

    @Override
    public final List<Cue> getCues(long timeUs) {
        // Finds the last event at or before timeUs, or -1 if timeUs is before the first event.
        // With times {0, 1000, 2000}, a timeUs of 1500 gives index 1.
        int binarySearchFloor = Util.binarySearchFloor(this.eventTimesUs, timeUs, true, false);
        if (binarySearchFloor != -1) {
            Cue[] cueArr = this.cues;
            // An EMPTY cue marks a gap, so landing on it yields an empty list just like landing
            // before the first event.
            if (cueArr[binarySearchFloor] != Cue.EMPTY) {
                return Collections.singletonList(cueArr[binarySearchFloor]);
            }
        }
        return Collections.emptyList();
    }

    @Override
    public final long getEventTime(int i) {
        Assertions.checkArgument(i >= 0);
        Assertions.checkArgument(i < this.eventTimesUs.length);
        return this.eventTimesUs[i];
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        // Finds the first event strictly after timeUs. With times {0, 1000, 2000}, 1000 gives 2,
        // and 2000 gives 3, which is past the end and becomes -1.
        int binarySearchCeil = Util.binarySearchCeil(this.eventTimesUs, timeUs, false, false);
        if (binarySearchCeil < this.eventTimesUs.length) {
            return binarySearchCeil;
        }
        return -1;
    }

    @Override
    public final int getEventTimeCount() {
        return this.eventTimesUs.length;
    }
}
