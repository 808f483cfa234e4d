/*
 * Wraps a LockFreeLinkedListNode and renders it as Removed[...] around the node's own toString.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedEntry {
   public final LockFreeLinkedListNode key;

   public RemovedEntry(LockFreeLinkedListNode key) {
      this.key = key;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Removed[");
      builder.append(this.key);
      builder.append(']');
      return builder.toString();
   }
}
