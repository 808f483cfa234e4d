/*
 * Holds the keyframes of a corner radius and turns them into a float animation.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** Keyframes of a corner radius. */
public final class CornerKeyframes extends AnimatableValueBase<Float, Float> {
    public CornerKeyframes(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<Float, Float> createAnimation() {
        // Each call makes a new FloatAnimation over the same keyframe list.
        return new FloatAnimation(keyframes);
    }
}
