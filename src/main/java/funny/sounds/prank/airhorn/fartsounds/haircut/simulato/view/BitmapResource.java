/*
 * Wraps a decoded Bitmap as a Glide Resource that reports its byte size and, on recycle, hands the
 * bitmap back to the BitmapPool given at construction rather than dropping it. obtain is the
 * null-tolerant entry point; the constructor rejects null for both arguments.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Util;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BitmapResource implements Resource, Initializable {
   public final Bitmap bitmap;
   public final BitmapPool bitmapPool;

   public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
      if (bitmap != null) {
         this.bitmap = bitmap;
         if (bitmapPool != null) {
            this.bitmapPool = bitmapPool;
         } else {
            throw new NullPointerException("BitmapPool must not be null");
         }
      } else {
         throw new NullPointerException("Bitmap must not be null");
      }
   }

   @Nullable
   public static BitmapResource obtain(@Nullable Bitmap bitmap, @NonNull BitmapPool bitmapPool) {
      BitmapResource resource;
      if (bitmap == null) {
         resource = null;
      } else {
         resource = new BitmapResource(bitmap, bitmapPool);
      }

      return resource;
   }

   @Override
   @NonNull
   public final Object get() {
      return this.bitmap;
   }

   @Override
   @NonNull
   public final Class<Bitmap> getResourceClass() {
      return Bitmap.class;
   }

   @Override
   public final int getSize() {
      return Util.getBitmapByteSize(this.bitmap);
   }

   @Override
   public final void initialize() {
      // Calls prepareToDraw on the bitmap ahead of its first draw.
      this.bitmap.prepareToDraw();
   }

   @Override
   public final void recycle() {
      // Once the bitmap is in the pool, the pool may hand it to another caller, so this resource
      // must not be used afterwards.
      this.bitmapPool.put(this.bitmap);
   }
}
