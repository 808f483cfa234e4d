package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.List;

public final class IntegerKeyframeAnimation extends BaseKeyframeAnimation {

    public IntegerKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object h(Keyframe keyframe, float f) {
        return Integer.valueOf(getValue(keyframe, f));
    }

    /**
     * Both start and end values are required. If either is missing, this throws.
     */
    public final int getValue(Keyframe<Integer> keyframe, float f) {
        Object obj;
        Integer num;
        Object start = keyframe.b;
        if (start != null && (obj = keyframe.c) != null) {
            int intValue = ((Integer) start).intValue();
            int intValue2 = ((Integer) obj).intValue();
            LottieValueCallback<Integer> callback = this.e;
            // A value callback that returns non-null overrides interpolation.
            if (callback != null) {
                keyframe.f.floatValue();
                e();
                Integer a = (Integer) callback.a(Integer.valueOf(intValue), Integer.valueOf(intValue2));
                if (a != null) {
                    num = a;
                    return num.intValue();
                }
            }
            // Progress outside 0..1 is clamped first, so 1.5 is treated as 1.0.
            return IoUtils.interpolate(NumberUtils.clamp(f, 0.0f, 1.0f), intValue, intValue2);
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
