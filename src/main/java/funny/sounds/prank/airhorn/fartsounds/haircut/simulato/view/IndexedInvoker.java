/*
 * ExoPlayer ListenerSet event that delivers a captured index and its source's payload to each
 * listener. Each listener must be a TaskModule.TaskBuilder, or the cast throws.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.util.ListenerSet;

public final class IndexedInvoker implements ListenerSet.Event {
   public final IndexedSource source;
   public final int index;

   public IndexedInvoker(IndexedSource source, int index) {
      this.source = source;
      this.index = index;
   }

   @Override
   public final void invoke(Object target) {
      IndexedSource source = this.source;
      int index = this.index;
      ((TaskModule.TaskBuilder)target).onIndexedPayload(index, source.payload);
   }
}
