/*
 * Both values are read on demand, so the timeline may differ between calls.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.Timeline;

/** A media source as ConcatenatedTimeline joins it: its uid and its current timeline. */
public interface MediaSourceInfo {
    Object getUid();

    Timeline getTimeline();
}
