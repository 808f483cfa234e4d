/*
 * Keeps only weak references, so a load in progress does not stop the view or its context from
 * being collected. Either reference may return null once its target is gone.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/** Loads a bitmap into an ImageView, holding the view and its context weakly. */
public class BitmapLoader {
    public final WeakReference<ImageView> imageViewRef;
    public final WeakReference<Context> contextRef;

    public BitmapLoader(ImageView imageView, Context context) {
        this.imageViewRef = new WeakReference<>(imageView);
        this.contextRef = new WeakReference<>(context);
    }
}
