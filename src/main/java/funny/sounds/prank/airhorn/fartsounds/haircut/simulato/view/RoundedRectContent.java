/*
 * Builds the outline of an animated rounded rectangle for a Lottie shape layer from three keyframe
 * animations: centre position, size and corner radius. The constructor adds each animation to the
 * layer and registers this object as their listener. Any value change then clears the cached path
 * and invalidates the drawable. getPath rebuilds the outline only after such a change and then
 * hands it to the collected trim contents. Value callbacks for size, position and corner radius
 * replace the matching animation's output.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectContent implements KeyframeAnimation.Listener, KeyPathContent, PathContent {
    /**
     * Cache flag: getPath rebuilds only when it is false, and onValueChanged sets it to false.
     */
    public boolean pathValid;
    public final Path path = new Path();
    /**
     * Scratch rectangle reused for each of the four corner arcs.
     */
    public final RectF cornerRect = new RectF();
    /**
     * Holds the trim contents collected by pathsFromContents and is applied to every rebuilt path.
     */
    public CompoundTrim pathProcessor = new CompoundTrim();
    public final String shapeName;
    public final boolean reversed;
    public final LottieDrawable drawable;
    public final KeyframeAnimation<?, PointF> positionAnimation;
    public final PointAnimation sizeAnimation;
    public final FloatAnimation roundnessAnimation;

    public RoundedRectContent(LottieDrawable drawable, AnimationLayer layer, RectangleShape pathClip) {
        this.shapeName = pathClip.name;
        this.reversed = pathClip.reversed;
        this.drawable = drawable;
        this.positionAnimation = pathClip.position.getCurrentKeyframe();
        KeyframeAnimation<PointF, PointF> sizeKeyframes = pathClip.size.createAnimation();
        this.sizeAnimation = (PointAnimation) sizeKeyframes;
        KeyframeAnimation<Float, Float> roundnessKeyframes = pathClip.cornerRadius.createAnimation();
        this.roundnessAnimation = (FloatAnimation) roundnessKeyframes;
        layer.addAnimation(this.positionAnimation);
        layer.addAnimation(sizeKeyframes);
        layer.addAnimation(roundnessKeyframes);
        this.positionAnimation.addListener(this);
        sizeKeyframes.addListener(this);
        roundnessKeyframes.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    /**
     * Only the first list is scanned. Each TrimContent with trimType 1 joins the processor and
     * reports changes back here, so trim updates also clear the cache.
     */
    @Override
    public final void pathsFromContents(List<ShapeContent> list, List<ShapeContent> list2) {
        for (int i = 0; i < list.size(); i++) {
            ShapeContent content = list.get(i);
            if ((content instanceof TrimContent) && ((TrimContent) content).trimType == 1) {
                ((List) this.pathProcessor.contents).add((TrimContent) content);
                ((TrimContent) content).addListener(this);
            }
        }
    }

    /**
     * Properties are matched by identity; any other property is ignored.
     */
    @Override
    public final void addValueCallback(@Nullable LottieValueCallback callback, Object value) {
        if (value == LottieProperty.RECTANGLE_SIZE) {
            this.sizeAnimation.setValueCallback(callback);
        } else if (value == LottieProperty.POSITION) {
            this.positionAnimation.setValueCallback(callback);
        } else if (value == LottieProperty.CORNER_RADIUS) {
            this.roundnessAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath currentPartialKeyPath) {
        KeyPathUtils.resolve(keyPath, i, arrayList, currentPartialKeyPath, this);
    }

    @Override
    public final String getName() {
        return this.shapeName;
    }

    @Override
    public final Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        if (this.reversed) {
            this.pathValid = true;
            return this.path;
        }
        // Size holds full width and height; halving gives the extents from the centre, so size
        // (100, 60) gives f = 50 and f2 = 30.
        PointF g = (PointF) this.sizeAnimation.getValue();
        float f = g.x / 2.0f;
        float f2 = g.y / 2.0f;
        FloatAnimation floatAnimation = this.roundnessAnimation;
        // A missing radius animation means square corners, which also skips every arc below.
        float l = floatAnimation == null ? 0.0f : floatAnimation.getFloatValue();
        float min = Math.min(f, f2);
        // The radius is capped at the smaller half-extent so opposite arcs never overlap: radius
        // 40 with half-extents 50 and 30 becomes 30.
        if (l > min) {
            l = min;
        }
        PointF g2 = this.positionAnimation.getValue();
        // Starts on the right edge, r below the top. With centre (0, 0), half-extents 50 and 30
        // and radius 10, the start is (50, -20), and the line runs to (50, 20).
        this.path.moveTo(g2.x + f, (g2.y - f2) + l);
        this.path.lineTo(g2.x + f, (g2.y + f2) - l);
        if (l > 0.0f) {
            RectF rectF = this.cornerRect;
            float f3 = g2.x;
            float f4 = f3 + f;
            float f5 = l * 2.0f;
            float f6 = g2.y;
            // The bottom-right corner box is 2r on each side, here (30, 10) to (50, 30); the arc
            // from 0 to 90 degrees ends at (40, 30).
            rectF.set(f4 - f5, (f6 + f2) - f5, f3 + f, f6 + f2);
            this.path.arcTo(this.cornerRect, 0.0f, 90.0f, false);
        }
        // The edges continue clockwise on screen along the bottom, left and top, each stopping r
        // short of the next corner.
        this.path.lineTo((g2.x - f) + l, g2.y + f2);
        if (l > 0.0f) {
            RectF rectF2 = this.cornerRect;
            float f7 = g2.x;
            float f8 = f7 - f;
            float f9 = g2.y + f2;
            float f10 = l * 2.0f;
            rectF2.set(f8, f9 - f10, f7 - f + f10, f9);
            this.path.arcTo(this.cornerRect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(g2.x - f, (g2.y - f2) + l);
        if (l > 0.0f) {
            RectF rectF3 = this.cornerRect;
            float f11 = g2.x;
            float f12 = f11 - f;
            float f13 = g2.y;
            float f14 = f13 - f2;
            float f15 = l * 2.0f;
            rectF3.set(f12, f14, (f11 - f) + f15, f13 - f2 + f15);
            this.path.arcTo(this.cornerRect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((g2.x + f) - l, g2.y - f2);
        if (l > 0.0f) {
            RectF rectF4 = this.cornerRect;
            float f16 = g2.x;
            float f17 = f16 + f;
            float f18 = g2.y;
            float f19 = f18 - f2;
            float f20 = l * 2.0f;
            rectF4.set(f17 - f20, f19, f16 + f, f18 - f2 + f20);
            this.path.arcTo(this.cornerRect, 270.0f, 90.0f, false);
        }
        // Closing joins the end of the top-right arc, (50, -20) in the example, back to the start
        // point.
        this.path.close();
        // Trimming runs on the newly built path before it is marked valid.
        this.pathProcessor.apply(this.path);
        this.pathValid = true;
        return this.path;
    }
}
