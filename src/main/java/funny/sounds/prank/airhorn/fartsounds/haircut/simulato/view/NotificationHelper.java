/*
 * Static one-line wrappers over Android platform calls for notification locus ids, channel bubble
 * support and trace counters.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.LocusId;
import android.os.Trace;

public final class NotificationHelper {

  public static void setLocusId(Notification.Builder builder, LocusId locusId) {
    builder.setLocusId(locusId);
  }

  public static boolean canBubble(NotificationChannel channel) {
    return channel.canBubble();
  }


  /**
   * Parameters come in the reverse order of Trace.setCounter: the value first, then the counter
   * name.
   */
  public static void setCounter(long value, String pathKey) {
    Trace.setCounter(pathKey, value);
  }
}
