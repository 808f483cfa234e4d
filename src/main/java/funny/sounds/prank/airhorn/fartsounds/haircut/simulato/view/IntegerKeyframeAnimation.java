/*
 * Produces the integer value of an animated property at a point inside one keyframe, either from a
 * registered value callback or by linear interpolation between the keyframe's start and end
 * values.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public final class IntegerKeyframeAnimation extends KeyframeAnimation {

    public IntegerKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return Integer.valueOf(getIntValue(keyframe, f));
    }

    /**
     * Throws when either endpoint is null. A non-null callback result wins; otherwise f is clamped
     * to 0..1 and interpolated, so start 10 and end 20 give 15 at f = 0.5 and 20 at f = 1.5.
     */
    public final int getIntValue(Keyframe<Integer> keyframe, float f) {
        Object obj;
        Integer num;
        Object start = keyframe.startValue;
        if (start != null && (obj = keyframe.endValue) != null) {
            int intValue = ((Integer) start).intValue();
            int intValue2 = ((Integer) obj).intValue();
            LottieValueCallback<Integer> callback = this.valueCallback;
            if (callback != null) {
                keyframe.endFrame.floatValue();
                getLinearCurrentKeyframeProgress();
                Integer a = (Integer) callback.getValueInternal(keyframe.startFrame, keyframe.endFrame, intValue, intValue2, f, getLinearCurrentKeyframeProgress(), getProgress());
                // A null from the callback means it gave no override, so the code falls back to
                // interpolation.
                if (a != null) {
                    num = a;
                    return num.intValue();
                }
            }
            return MiscUtils.lerp(intValue, intValue2, MiscUtils.clamp(f, 0.0f, 1.0f));
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
