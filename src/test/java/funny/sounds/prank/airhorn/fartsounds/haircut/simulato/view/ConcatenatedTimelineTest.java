/*
 * Joins three single-window timelines of 1, 2 and 3 seconds and checks how ConcatenatedTimeline
 * combines them. It must keep their order in its window and period indexes and pass on each
 * child's period duration. It must stop after the last window when repeat is off. Its period uids
 * must let both the child's uid and the period index be recovered.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConcatenatedTimelineTest {
    /**
     * Wraps a one-period SinglePeriodTimeline of the given duration in a MediaSourceInfo whose uid
     * is the given name.
     */
    private static MediaSourceInfo source(String uid, long durationUs) {
        Timeline timeline = new SinglePeriodTimeline(durationUs, true, false, false, null, MediaItem.fromUri("asset:///" + uid));
        return new MediaSourceInfo() {
            @Override public Object getUid() { return uid; }
            @Override public Timeline getTimeline() { return timeline; }
        };
    }

    @Test
    public void joinsChildrenInOrder() {
        ConcatenatedTimeline t = new ConcatenatedTimeline(Arrays.asList(source("a", 1_000_000), source("b", 2_000_000), source("c", 3_000_000)),
                new ShuffleOrder.DefaultShuffleOrder(3));
        assertEquals(3, t.getWindowCount());
        assertEquals(3, t.getPeriodCount());
        // Period 1 belongs to child "b", so it reports b's 2,000,000 µs.
        assertEquals(2_000_000, t.getPeriod(1, new Timeline.Period(), true).durationUs);
        assertEquals(2, t.getNextWindowIndex(1, com.google.android.exoplayer2.Player.REPEAT_MODE_OFF, false));
        // Window 2 is the last one, so with repeat off and shuffle not enabled there is no next
        // window.
        assertEquals(C.INDEX_UNSET, t.getNextWindowIndex(2, com.google.android.exoplayer2.Player.REPEAT_MODE_OFF, false));
        Object uid = t.getUidOfPeriod(2);
        // The concatenated uid carries the child's uid, "c", and looking the same uid up again
        // gives back index 2.
        assertEquals("c", ConcatenatedTimeline.getChildTimelineUidFromConcatenatedUid(uid));
        assertEquals(2, t.getIndexOfPeriod(uid));
    }
}
