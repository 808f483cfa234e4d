/*
 * Lottie float animation. For each keyframe it returns either a value from an attached value
 * callback or a linear blend of the start and end values.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** A float animated linearly between keyframe values. */
public final class FloatAnimation extends KeyframeAnimation<Float, Float> {
    public FloatAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        // The blend needs both ends, so a keyframe missing either one fails at once.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (valueCallback != null) {
            // A keyframe with no end frame is passed Float.MAX_VALUE as its end.
            Float value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
            // A null from the callback means no override, so the normal interpolation applies.
            if (value != null) {
                return value;
            }
        }
        // Example: from 0 to 10 at progress 0.25 gives 2.5.
        return MiscUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);
    }

    public float getFloatValue() {
        // Unboxes the Float that getValue returns.
        return getValue();
    }
}
