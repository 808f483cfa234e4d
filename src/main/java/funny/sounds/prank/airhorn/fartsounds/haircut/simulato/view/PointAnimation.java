/*
 * Linear PointF interpolation between Lottie keyframe values, with an optional value callback that
 * may replace the result.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** A point animated linearly between keyframe values. */
public final class PointAnimation extends KeyframeAnimation<PointF, PointF> {
    /**
     * The same PointF is reused on every call, so a returned point changes on the next getValue;
     * callers that keep it must copy it.
     */
    private final PointF point = new PointF();

    public PointAnimation(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        PointF start = keyframe.startValue;
        PointF end = keyframe.endValue;
        if (start == null || end == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (valueCallback != null) {
            // A keyframe with no end frame passes Float.MAX_VALUE. A null from the callback falls
            // through to plain interpolation.
            PointF value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame,
                    start, end, keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
            if (value != null) {
                return value;
            }
        }
        // For start (0,0), end (10,20) and progress 0.25, this gives (2.5,5).
        point.set(start.x + keyframeProgress * (end.x - start.x), start.y + keyframeProgress * (end.y - start.y));
        return point;
    }
}
