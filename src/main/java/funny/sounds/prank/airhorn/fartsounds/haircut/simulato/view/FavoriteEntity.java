/*
 * Room entity for the favorite table. Each row holds a favorite id, a sort id, the image, sound
 * and sound name strings, and a timestamp. equals, hashCode and toString cover all six fields. The
 * shorter constructor, which Room ignores, stamps the current time.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(
        tableName = "favorite"
)
public final class FavoriteEntity {
   /**
    * favoriteId alone is the primary key, although equality below compares every field.
    */
   @PrimaryKey
   public final int favoriteId;
   public final int sortId;
   public final String imageName;
   public final String sound;
   public final String soundName;

    
   public final long time;

   public FavoriteEntity(int favoriteId, int sortId, String imageName, String sound, String soundName, long time) {
      super();
      // Null strings throw at construction. hashCode depends on this because it calls hashCode on
      // them directly.
      Intrinsics.checkNotNullParameter(imageName, "imageName");
      Intrinsics.checkNotNullParameter(sound, "sound");
      Intrinsics.checkNotNullParameter(soundName, "soundName");
      this.favoriteId = favoriteId;
      this.sortId = sortId;
      this.imageName = imageName;
      this.sound = sound;
      this.soundName = soundName;
      this.time = time;
   }

   @Ignore
   public FavoriteEntity(int id, int sortId, String imageName, String sound, String soundName) {
      // The timestamp is milliseconds since the epoch from System.currentTimeMillis().
      this(id, sortId, imageName, sound, soundName, System.currentTimeMillis());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FavoriteEntity)) {
         return false;
      } else {
         FavoriteEntity that = (FavoriteEntity)other;
         if (this.favoriteId != that.favoriteId) {
            return false;
         } else if (this.sortId != that.sortId) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageName, that.imageName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sound, that.sound)) {
            return false;
         } else if (!Intrinsics.areEqual(this.soundName, that.soundName)) {
            return false;
         } else {
            // time is compared as well, so two rows that differ only in timestamp are unequal.
            return this.time == that.time;
         }
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringBuilderHelper.newStringBuilder("Favorite(id=");
      builder.append(this.favoriteId);
      builder.append(", sortId=");
      builder.append(this.sortId);
      builder.append(", imageName=");
      builder.append(this.imageName);
      builder.append(", sound=");
      builder.append(this.sound);
      builder.append(", soundName=");
      builder.append(this.soundName);
      builder.append(", time=");
      builder.append(this.time);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier chain. For example, favoriteId 1 and sortId 2 give (31 + 2) *
      // 31 = 1023 before the strings are added; int overflow simply wraps.
      int hash = (this.favoriteId * 31 + this.sortId) * 31;
      hash = (hash + this.imageName.hashCode()) * 31;
      hash = (hash + this.sound.hashCode()) * 31;
      hash = (hash + this.soundName.hashCode()) * 31;
      long time = this.time;
      // Folds the 64-bit time into an int by XORing its upper half into its lower half, as
      // Long.hashCode does.
      return hash + (int)(time ^ time >>> 32);
   }
}
