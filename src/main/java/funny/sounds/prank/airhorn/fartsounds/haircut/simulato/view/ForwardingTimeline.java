/*
 * Abstract Timeline that passes each query to a wrapped Timeline, so a subclass changes only what
 * it overrides. The window index, navigation and count methods are final and always answer from
 * the delegate, while getIndexOfPeriod, getPeriod, getUidOfPeriod and getWindow stay open so a
 * subclass can change period and window contents or ids.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.Timeline;

public abstract class ForwardingTimeline extends Timeline {
   public final Timeline delegate;

   public ForwardingTimeline(Timeline delegate) {
      this.delegate = delegate;
   }

   @Override
   public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
      return this.delegate.getFirstWindowIndex(shuffleModeEnabled);
   }

   @Override
   public int getIndexOfPeriod(Object uid) {
      return this.delegate.getIndexOfPeriod(uid);
   }

   @Override
   public final int getLastWindowIndex(boolean shuffleModeEnabled) {
      return this.delegate.getLastWindowIndex(shuffleModeEnabled);
   }

   @Override
   public final int getNextWindowIndex(int index, int repeatMode, boolean shuffleModeEnabled) {
      return this.delegate.getNextWindowIndex(index, repeatMode, shuffleModeEnabled);
   }

   @Override
   public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
      return this.delegate.getPeriod(periodIndex, period, setIds);
   }

   @Override
   public final int getPeriodCount() {
      return this.delegate.getPeriodCount();
   }

   @Override
   public final int getPreviousWindowIndex(int index, int repeatMode, boolean shuffleModeEnabled) {
      return this.delegate.getPreviousWindowIndex(index, repeatMode, shuffleModeEnabled);
   }

   @Override
   public Object getUidOfPeriod(int periodIndex) {
      return this.delegate.getUidOfPeriod(periodIndex);
   }

   @Override
   public Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
      return this.delegate.getWindow(windowIndex, window, defaultPositionProjectionUs);
   }

   @Override
   public final int getWindowCount() {
      return this.delegate.getWindowCount();
   }
}
