package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public abstract class BitmapTransformation implements ResourceTransformation<Bitmap> {
    @Override
    @NonNull
    public final Resource2 transform(@NonNull com.bumptech.glide.c context, @NonNull Resource2 resource, int width, int height) {
        // Only positive sizes or Integer.MIN_VALUE (the original-size marker) are accepted.
        if (!DimensionUtil.isValidDimensions(width, height)) {
            throw new IllegalArgumentException(StringFormatter.concat("Cannot apply transformation on width: ", width, " or height: ", height, " less than or equal to zero and not Target.SIZE_ORIGINAL"));
        }
        com.bumptech.glide.a_2 glide = com.bumptech.glide.a_2.a(context);
        Bitmap bitmap = (Bitmap) resource.get();
        // Integer.MIN_VALUE is replaced by the bitmap's own size.
        if (width == Integer.MIN_VALUE) {
            width = bitmap.getWidth();
        }
        if (height == Integer.MIN_VALUE) {
            height = bitmap.getHeight();
        }
        Bitmap transformed = transformBitmap(glide.b, bitmap, width, height);
        // If the subclass returns the input bitmap, the original resource is reused instead of
        // being wrapped again.
        if (bitmap.equals(transformed)) {
            return resource;
        }
        return BitmapResource.obtain(transformed, glide.b);
    }

    /**
     * The pool passed in comes from the Glide instance for this context.
     */
    public abstract Bitmap transformBitmap(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int width, int height);
}
