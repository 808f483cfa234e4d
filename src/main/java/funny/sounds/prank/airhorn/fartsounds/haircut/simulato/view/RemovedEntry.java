package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Holds a removed node. toString prints it as Removed[node].
 */
public final class RemovedEntry {
   public final LinkedListNode key;

   public RemovedEntry(LinkedListNode key) {
      this.key = key;
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringUtil.newStringBuilder("Removed[");
      builder.append(this.key);
      builder.append(']');
      return builder.toString();
   }
}
