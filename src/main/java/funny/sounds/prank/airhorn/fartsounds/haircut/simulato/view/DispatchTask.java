/*
 * Defers delivery of an index, a timestamp and a duration as a Runnable chosen by kind. Kind 0
 * passes owner and the three values to a static method of q1.a_2. Any other kind treats owner as a
 * handler-and-listener pair whose listener is an AnalyticsCollector, and sends it a
 * BandwidthSampleEvent as event 1006, tagged with the newest media period in the collector's
 * queue.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class DispatchTask implements Runnable {
   public final Object owner;
   public final int index;
   public final long timestamp;
   public final long duration;
   public final int kind;

   public DispatchTask(Object owner, int index, long timestamp, long duration, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.index = index;
      this.timestamp = timestamp;
      this.duration = duration;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         com.applovin.impl.q1.a_2.a((com.applovin.impl.q1.a_2)this.owner, this.index, this.timestamp, this.duration);
         break;
      default:
         BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener handlerAndListener = (BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener)this.owner;
         int index = this.index;
         long timestamp = this.timestamp;
         long duration = this.duration;
         AnalyticsCollector collector = (AnalyticsCollector)handlerAndListener.listener;
         AnalyticsCollector.MediaPeriodQueueTracker queueTracker = collector.queueTracker;
         MediaSource.MediaPeriodId periodId;
         // When no periods are queued, the event time is generated for a null period id.
         if (queueTracker.mediaPeriodQueue.isEmpty()) {
            periodId = null;
         } else {
            // last element of the queue
            ImmutableList<MediaSource.MediaPeriodId> queue = queueTracker.mediaPeriodQueue;
            Object last;
            // Lists are read by index and other iterables are walked to their end. The empty check
            // keeps get(-1) from being called, throwing NoSuchElementException as the iterator
            // path would.
            if (queue instanceof List) {
               if (queue.isEmpty()) {
                  throw new NoSuchElementException();
               }
               last = queue.get(queue.size() - 1);
            } else {
               Iterator<MediaSource.MediaPeriodId> iterator = queue.iterator();
               do {
                  last = iterator.next();
               } while (iterator.hasNext());
            }
            periodId = (MediaSource.MediaPeriodId)last;
         }
         AnalyticsListener.EventTime eventTime;
         // The same EventTime is passed to sendEvent and stored in the event.
         collector.sendEvent(eventTime = collector.generateEventTime(periodId), 1006, new BandwidthSampleEvent(eventTime, index, timestamp, duration));
      }

   }
}
