/*
 * ListenerSet event that calls onStart on each Session listener when kind is 0 and onStop
 * otherwise. A listener that is not a Session throws ClassCastException.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DispatchCallback implements ListenerSet.Event {

  public DispatchCallback(AnalyticsListener.EventTime event, LoadEventInfo loadInfo, MediaLoadData mediaInfo, int i) {
    this.kind = i;
  }

  public final int kind;

  @Override
  public final void invoke(Object obj) {
    switch (this.kind) {
      case 0:
        ((Session) obj).onStart();
        return;
      // Any kind other than 0, for example 1 or -5, dispatches onStop.
      default:
        ((Session) obj).onStop();
        return;
    }
  }
}
