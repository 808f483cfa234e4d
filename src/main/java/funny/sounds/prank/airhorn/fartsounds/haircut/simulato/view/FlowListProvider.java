/*
 * Wraps a list of shape keyframes and builds from it a keyframe animation producing Lottie
 * ShapeData values.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.airbnb.lottie.model.content.ShapeData;

import java.util.ArrayList;
import java.util.List;

public final class FlowListProvider extends AnimatableValueBase {
    public FlowListProvider(ArrayList list) {
        super(list);
    }

    /**
     * A new animation object is created on every call.
     */
    @Override
    public final KeyframeAnimation<ShapeData, ShapeData> createAnimation() {
        return new ShapeKeyframeAnimation((List) this.keyframes);
    }
}
