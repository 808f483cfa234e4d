/*
 * createContent builds the drawing content for this model from the drawable and the layer it is
 * drawn in.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.airbnb.lottie.LottieDrawable;

/** A Lottie shape model, which makes the content that draws it in a layer. */
public interface ShapeModel {
    ShapeContent createContent(LottieDrawable drawable, AnimationLayer layer);
}
