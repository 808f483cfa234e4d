/*
 * Immutable rectangle shape description for Lottie, with name, position, size and corner-radius
 * keyframes, and a reversed flag. createContent turns it into drawable content bound to a drawable
 * and layer.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public final class RectangleShape implements ShapeModel {
    public final String name;
    public final KeyframeWrapper<PointF, PointF> position;
    public final SizeKeyframes size;
    public final CornerKeyframes cornerRadius;
    public final boolean reversed;

    public RectangleShape(String name, KeyframeWrapper<PointF, PointF> position, SizeKeyframes size, CornerKeyframes cornerRadius, boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.reversed = reversed;
    }

    @Override
    public final String toString() {
        // Only position and size are printed; name, cornerRadius and reversed are left out.
        return "RectangleShape{" +
                "position=" + position +
                ", size=" + size +
                '}';
    }

    @Override
    public final ShapeContent createContent(LottieDrawable lottieDrawable, AnimationLayer baseLayer) {
        // This shape is passed itself to the content, which reads its keyframes from it.
        return new RoundedRectContent(lottieDrawable, baseLayer, this);
    }
}
