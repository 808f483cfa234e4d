/*
 * Glide ResourceDecoder that passes an already decoded Drawable straight through by wrapping it in
 * a DrawableResource. Width, height and options are ignored.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public final class DrawableDecoder implements ResourceDecoder {
   @Override
   @Nullable
   public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
      Drawable drawable = (Drawable)source;
      Resource resource;
      // A null source gives a null result instead of a resource.
      if (drawable != null) {
         resource = new DrawableResource(drawable);
      } else {
         resource = null;
      }

      return resource;
   }

   @Override
   public final boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
      // Claims every source. The cast throws ClassCastException for any non-Drawable source.
      Drawable drawable = (Drawable)source;
      return true;
   }
}
