/*
 * Adds an image loader field to the Lottie drawable.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.airbnb.lottie.LottieDrawable;

/** A Lottie drawable that keeps the loader its image layers load their bitmaps with. */
public class AnimatedDrawable extends LottieDrawable {
    /**
     * Public and set from outside, and null until then.
     */
    public ImageAssetLoader imageLoader;
}
