/*
 * BitmapPool that keeps nothing: each acquire call allocates a fresh Bitmap and release recycles
 * the bitmap at once, so trim and clear have no work to do.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class EmptyBitmapPool implements BitmapPool {
    @Override
    public final void trim(int i) {
    }

    @Override
    public final void clear() {
    }

    @Override
    @NonNull
    public final Bitmap acquire(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void release(Bitmap bitmap) {
        // Recycling frees the pixels, so a caller must not touch the bitmap after releasing it.
        bitmap.recycle();
    }

    @Override
    @NonNull
    public final Bitmap acquireDirty(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }
}
