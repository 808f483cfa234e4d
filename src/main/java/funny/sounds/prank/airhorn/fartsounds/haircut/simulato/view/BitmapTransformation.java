/*
 * Adapts Glide's Transformation interface for bitmaps: transform validates the requested size,
 * replaces the original-size marker with the bitmap's own dimensions, and passes the bitmap to the
 * subclass's transformBitmap along with Glide's shared bitmap pool. A new result bitmap is wrapped
 * as a fresh resource.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Util;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
    @Override
    @NonNull
    public final Resource transform(@NonNull Context context, @NonNull Resource resource, int width, int height) {
        if (!Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + width + " or height: " + height + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        Glide glide = Glide.get(context);
        Bitmap bitmap = (Bitmap) resource.get();
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so a 640x480 bitmap requested at that
        // width is transformed at width 640.
        if (width == Integer.MIN_VALUE) {
            width = bitmap.getWidth();
        }
        if (height == Integer.MIN_VALUE) {
            height = bitmap.getHeight();
        }
        Bitmap transformed = transformBitmap(glide.getBitmapPool(), bitmap, width, height);
        // If transformBitmap returns the same bitmap, nothing changed, so the incoming resource is
        // handed back instead of being wrapped again.
        if (bitmap.equals(transformed)) {
            return resource;
        }
        return BitmapResource.obtain(transformed, glide.getBitmapPool());
    }

    public abstract Bitmap transformBitmap(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int width, int height);
}
