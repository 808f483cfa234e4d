/*
 * createAnimation animates the size as a point, treating width and height as x and y through
 * PointAnimation. It uses the keyframes held by the base class.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** Keyframes of a size (width, height). */
public final class SizeKeyframes extends AnimatableValueBase<PointF, PointF> {
    public SizeKeyframes(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointAnimation(keyframes);
    }
}
