/*
 * getValue reuses one ShapeData instance, so each call overwrites the shape returned by the
 * previous call. A caller must finish using the result before asking again.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** Animates a shape between its keyframes' outlines, point by point. */
public final class ShapeKeyframeAnimation extends KeyframeAnimation<ShapeData, ShapeData> {
    private final ShapeData shape = new ShapeData();

    public ShapeKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public ShapeData getValue(Keyframe<ShapeData> keyframe, float keyframeProgress) {
        // With no end value, the start outline is interpolated toward itself, so it stays
        // unchanged at any progress.
        ShapeData end = keyframe.endValue == null ? keyframe.startValue : keyframe.endValue;
        shape.interpolateBetween(keyframe.startValue, end, keyframeProgress);
        return shape;
    }
}
