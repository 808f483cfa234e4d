/*
 * Gives app-side layer classes the state they share: the owning drawable, the layer model, and one
 * reusable bounds matrix. Subclasses supply the drawing. getBounds resets the output and seeds the
 * matrix so that a subclass can extend the bounds after calling it.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * A layer of a Lottie composition drawn by the app's own layer classes (Lottie's layer base cannot be
 * extended outside its package): its drawable, its model, and the matrix its bounds are mapped with.
 */
public abstract class LayerBase {
    public final AnimatedDrawable drawable;
    public final Layer layerModel;
    public final Matrix boundsMatrix = new Matrix();

    public LayerBase(AnimatedDrawable drawable, Layer layerModel) {
        this.drawable = drawable;
        this.layerModel = layerModel;
    }

    /** Empties the bounds and takes the parent's matrix as the one the layer's bounds map through. */
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Starting from an empty rectangle means a subclass that adds nothing reports zero bounds,
        // not stale values left in the caller's reused RectF.
        outBounds.set(0, 0, 0, 0);
        this.boundsMatrix.set(parentMatrix);
    }

    /** The layer base itself animates no property, so it takes no value callback. */
    public void addValueCallback(@Nullable LottieValueCallback callback, Object property) {
    }

    public abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);
}
