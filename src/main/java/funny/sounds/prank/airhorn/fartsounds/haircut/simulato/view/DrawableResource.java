/*
 * Adapts one Drawable to Glide's Resource interface; get returns the same instance every time.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;

/**
 * A decoded Drawable held as a resource. Its size is the intrinsic pixel area at 4 bytes a pixel
 * (at least 1); nothing is pooled, so recycle() does nothing.
 */
public final class DrawableResource implements Resource<Drawable> {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        this.drawable = drawable;
    }

    @NonNull
    @Override
    public Class<Drawable> getResourceClass() {
        return Drawable.class;
    }

    @NonNull
    @Override
    public Drawable get() {
        return drawable;
    }

    @Override
    public int getSize() {
        // Example: a 100 by 50 drawable counts 100*50*4 = 20000 bytes. A side of -1 with a
        // positive other side gives a negative product, and a side of 0 gives 0; both become 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
