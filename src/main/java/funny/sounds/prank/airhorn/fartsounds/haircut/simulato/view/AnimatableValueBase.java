/*
 * Shares one keyframe list with every animation created from it.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** Keyframes of one animatable property, from which a fresh animation is made on each call. */
public abstract class AnimatableValueBase<V, A> {
    /**
     * The list is kept as given, so every animation made from it reads the same keyframes.
     */
    public final List<Keyframe<V>> keyframes;

    public AnimatableValueBase(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    /**
     * Each call is expected to return a new animation.
     */
    public abstract KeyframeAnimation<V, A> createAnimation();
}
