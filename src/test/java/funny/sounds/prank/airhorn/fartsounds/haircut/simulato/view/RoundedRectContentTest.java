/*
 * Checks that a rectangle shape built from a still position, size and corner radius gives a path
 * centred on its position, with corners clamped to half the shorter side. Each property is a
 * one-keyframe list from still. createContent passes the shape's animations to the collecting
 * callback, and its path is checked by bounds and measured length.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import static org.junit.Assert.assertEquals;

import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import com.airbnb.lottie.value.Keyframe;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedRectContentTest {
    /**
     * Wraps a value in a one-keyframe list, so the property holds that value through the whole
     * animation.
     */
    private static <T> List<Keyframe<T>> still(T value) {
        return Collections.singletonList(new Keyframe<>(value));
    }

    @Test
    public void roundedRectangleAroundItsCentreWithRadiusClampedToHalfTheShortSide() {
        KeyframeWrapper<PointF, PointF> position = new KeyframeWrapper<PointF, PointF>() {
            public KeyframeAnimation<PointF, PointF> getCurrentKeyframe() { return new PointAnimation(getKeyframes()); }
            public List<Keyframe<PointF>> getKeyframes() { return still(new PointF(50, 50)); }
            public boolean isEmpty() { return false; }
        };
        RectangleShape shape = new RectangleShape("box", position, new SizeKeyframes(still(new PointF(100, 40))),
                new CornerKeyframes(still(30f)), false);
        List<KeyframeAnimation<?, ?>> animations = new ArrayList<>();
        PathContent content = (PathContent) shape.createContent(null, animations::add);
        // Position, size and corner radius each hand one animation to the callback.
        assertEquals(3, animations.size());

        RectF bounds = new RectF();
        content.getPath().computeBounds(bounds, true);
        // A 100 by 40 rectangle centred on (50, 50) spans x 0 to 100 and y 30 to 70.
        assertEquals(new RectF(0, 30, 100, 70), bounds);
        // Radius 20, not 30: two straight sides of 60 and four quarter circles of radius 20.
        assertEquals(120 + 2 * Math.PI * 20, new PathMeasure(content.getPath(), false).getLength(), 2);
    }
}
