/*
 * Declares a bitmap pool: callers get bitmaps by width, height and config, hand them back with
 * release, and shrink or empty the pool with trim and clear.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.graphics.Bitmap;

/**
 * Hands out bitmaps of a size and config and takes them back; EmptyBitmapPool keeps none.
 */
public interface BitmapPool {
    void trim(int level);

    void clear();

    Bitmap acquire(int width, int height, Bitmap.Config config);

    void release(Bitmap bitmap);

    Bitmap acquireDirty(int width, int height, Bitmap.Config config);
}
