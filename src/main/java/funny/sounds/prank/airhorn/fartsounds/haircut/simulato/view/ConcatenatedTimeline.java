/*
 * Joins the timelines of a list of MediaSourceInfo items into one ExoPlayer timeline. The
 * constructor walks the list once, storing for each child its timeline, its uid and the running
 * totals of windows and periods that come before it. Global window and period indices map back to
 * a child by binary search over these offset arrays, and uids map through a HashMap.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.AbstractConcatenatedTimeline;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.util.Util;

import java.util.HashMap;
import java.util.List;

/** Provides a concatenated timeline of a list of {@link Timeline}s. */
public final class ConcatenatedTimeline extends AbstractConcatenatedTimeline {

  /**
   * Prefix sums of the children's window counts, so the array never decreases and each entry is
   * the first global window index of that child.
   */
  public final int[] windowOffsets;
  public final int[] periodOffsets;
  public final Timeline[] childTimelines;
  public final Object[] uids;
  /**
   * A duplicate uid keeps only the last child's index, since put overwrites the earlier entry.
   */
  public final HashMap<Object, Integer> uidToIndex;
  public final int periodCount;
  public final int windowCount;

  /**
   * Sets up the concatenated timeline.
   *
   * @param timelines The sources whose timelines are concatenated.
   * @param shuffleOrder The shuffle order.
   */
  public ConcatenatedTimeline(List timelines, ShuffleOrder shuffleOrder) {
    super(/* isAtomic= */ false, shuffleOrder);
    int childCount = timelines.size();
    windowOffsets = new int[childCount];
    periodOffsets = new int[childCount];
    childTimelines = new Timeline[childCount];
    uids = new Object[childCount];
    uidToIndex = new HashMap<>();
    int index = 0;
    int windowCount = 0;
    int periodCount = 0;
    // Example: children with 2, 0 and 3 windows give windowOffsets {0, 2, 2} and a windowCount of
    // 5.
    for (Object item : timelines) {
      MediaSourceInfo mediaSource = (MediaSourceInfo) item;
      childTimelines[index] = mediaSource.getTimeline();
      periodOffsets[index] = periodCount;
      windowOffsets[index] = windowCount;
      periodCount += childTimelines[index].getPeriodCount();
      windowCount += childTimelines[index].getWindowCount();
      uids[index] = mediaSource.getUid();
      uidToIndex.put(uids[index], index);
      index++;
    }
    this.periodCount = periodCount;
    this.windowCount = windowCount;
  }

  @Override
  public final int getWindowCount() {
    return windowCount;
  }

  @Override
  public final int getPeriodCount() {
    return periodCount;
  }

  @Override
  protected int getChildIndexByPeriodIndex(int periodIndex) {
    // Searching for periodIndex + 1 with exclusive floor finds the last child starting at or
    // before periodIndex, which skips empty children that share the next child's offset.
    return Util.binarySearchFloor(periodOffsets, periodIndex + 1, false, false);
  }

  @Override
  protected int getChildIndexByWindowIndex(int windowIndex) {
    // With windowOffsets {0, 2, 2}, window 1 resolves to child 0 and window 2 to child 2, skipping
    // the empty child 1.
    return Util.binarySearchFloor(windowOffsets, windowIndex + 1, false, false);
  }

  @Override
  protected int getChildIndexByChildUid(Object childUid) {
    Integer index = uidToIndex.get(childUid);
    // An unknown uid returns C.INDEX_UNSET instead of throwing.
    return index == null ? com.google.android.exoplayer2.C.INDEX_UNSET : index;
  }

  @Override
  protected Timeline getTimelineByChildIndex(int childIndex) {
    return childTimelines[childIndex];
  }

  @Override
  protected int getFirstPeriodIndexByChildIndex(int childIndex) {
    return periodOffsets[childIndex];
  }

  @Override
  protected int getFirstWindowIndexByChildIndex(int childIndex) {
    return windowOffsets[childIndex];
  }

  @Override
  protected Object getChildUidByChildIndex(int childIndex) {
    return uids[childIndex];
  }
}
