/*
 * Animation layer that draws a bitmap image asset. The bitmap is found by the layer's reference id
 * through the drawable's image loader. It is taken from the asset if one is already there, or else
 * decoded from an inline base64 data URI or from a file in the assets images folder and handed
 * back to the loader. getBounds and drawLayer both call loadBitmap and stop when it returns null,
 * and a color filter set through addValueCallback is applied to the paint on each draw.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.LottieValueCallback;

import java.io.IOException;
import java.io.InputStream;

public final class ImageLayer extends LayerBase {
    public final LPaint paint;
    /**
     * The source and destination rectangles are reused and rewritten on every draw rather than
     * allocated per frame.
     */
    public final Rect src;
    public final Rect dst;
    /**
     * Null while no color filter callback is set.
     */
    @Nullable
    public ValueCallbackKeyframeAnimation colorFilterAnimation;

    public ImageLayer(final AnimatedDrawable drawable, final Layer layerModel) {
        super(drawable, layerModel);
        this.paint = new LPaint(3);
        this.src = new Rect();
        this.dst = new Rect();
    }

    @Override
    public final void addValueCallback(@Nullable final LottieValueCallback callback, final Object property) {
        super.addValueCallback(callback, property);
        // Only the color filter property is handled here; the base class handles the rest, and a
        // null callback removes the filter animation.
        if (property == LottieProperty.COLOR_FILTER) {
            if (callback == null) {
                this.colorFilterAnimation = null;
            }
            else {
                this.colorFilterAnimation = new ValueCallbackKeyframeAnimation<>(callback, null);
            }
        }
    }

    @Override
    public final void getBounds(final RectF rectF, final Matrix matrix, final boolean b) {
        super.getBounds(rectF, matrix, b);
        final Bitmap loadBitmap = this.loadBitmap();
        if (loadBitmap == null) {
            return;
        }
        // Bounds come from the bitmap size times the density scale. For example, a 100 x 50 bitmap
        // at scale 2 gives 200 x 100 before the bounds matrix maps it.
        rectF.set(0.0f, 0.0f, loadBitmap.getWidth() * Utils.dpScale(), loadBitmap.getHeight() * Utils.dpScale());
        this.boundsMatrix.mapRect(rectF);
    }

    @Override
    public final void drawLayer(@NonNull final Canvas canvas, final Matrix matrix, final int alpha) {
        final Bitmap loadBitmap = this.loadBitmap();
        if (loadBitmap == null) {
            return;
        }
        // A recycled bitmap cannot be drawn, so the frame is skipped for this layer.
        if (loadBitmap.isRecycled()) {
            return;
        }
        final float scale = Utils.dpScale();
        this.paint.setAlpha(alpha);
        final ValueCallbackKeyframeAnimation colorFilterAnimation = this.colorFilterAnimation;
        if (colorFilterAnimation != null) {
            this.paint.setColorFilter((ColorFilter)colorFilterAnimation.getValue());
        }
        // Saving and restoring the canvas keeps the concatenated matrix from affecting later
        // layers.
        canvas.save();
        canvas.concat(matrix);
        this.src.set(0, 0, loadBitmap.getWidth(), loadBitmap.getHeight());
        // The destination size is the bitmap size times the scale, truncated to an int. For
        // example, a 101 px width at scale 1.5 gives 151.
        this.dst.set(0, 0, (int)(loadBitmap.getWidth() * scale), (int)(loadBitmap.getHeight() * scale));
        canvas.drawBitmap(loadBitmap, this.src, this.dst, this.paint);
        canvas.restore();
    }

    @Nullable
    public final Bitmap loadBitmap() {
        final String refId = this.layerModel.getRefId();
        final AnimatedDrawable drawable = this.drawable;
        final Drawable.Callback callback = drawable.getCallback();
        ImageAssetLoader loader = null;
        // Without a drawable callback there is no view to take a context from, so no loader is
        // used and null is returned.
        if (callback == null) {
            loader = null;
        }
        else {
            final ImageAssetLoader current = drawable.imageLoader;
            if (current != null) {
                final Drawable.Callback callback2 = drawable.getCallback();
                Context context = null;
                if (callback2 != null && callback2 instanceof View) {
                    context = ((View)callback2).getContext();
                }
                // the cached loader is only kept while it belongs to the same context
                if (!((context == null && current.context == null) || current.context.equals(context))) {
                    drawable.imageLoader = null;
                }
            }
            if (drawable.imageLoader == null) {
                // A new loader is built from the callback, the images folder and the composition's
                // images whenever none is cached or the cached one was dropped for a different
                // context.
                drawable.imageLoader = new ImageAssetLoader(drawable.getCallback(), drawable.getImageAssetsFolder(), null, drawable.getComposition().getImages());
            }
            loader = drawable.imageLoader;
        }
        if (loader != null) {
            // An unknown reference id yields null rather than an error.
            final LottieImageAsset asset = loader.assets.get(refId);
            if (asset == null) {
                return null;
            }
            // A bitmap already held by the asset is returned without decoding.
            final Bitmap cached = asset.getBitmap();
            if (cached != null) {
                return cached;
            }
            final String fileName = asset.getFileName();
            Bitmap bitmap = null;
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = true;
            options.inDensity = 160;
            // Inline images are data URIs, and the payload after the first comma is
            // base64-decoded; malformed base64 returns null without storing anything.
            if (fileName.startsWith("data:") && fileName.indexOf("base64,") > 0) {
                final byte[] decode;
                try {
                    decode = Base64.decode(fileName.substring(fileName.indexOf(44) + 1), 0);
                }
                catch (IllegalArgumentException ex) {
                    return null;
                }
                bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length, options);
                // The decoded bitmap is passed back to the loader under the same reference id.
                loader.putBitmap(refId, bitmap);
                return bitmap;
            }
            final InputStream open;
            try {
                // An empty images folder throws IllegalStateException, which escapes this method
                // because only IOException is caught.
                if (TextUtils.isEmpty(loader.imagesFolder)) {
                    throw new IllegalStateException("You must set an images folder before loading an image. Set it with LottieComposition#setImagesFolder or LottieDrawable#setImagesFolder");
                }
                open = loader.context.getAssets().open(loader.imagesFolder + fileName);
            }
            catch (IOException ex) {
                // A missing or unreadable asset file returns null.
                return null;
            }
            bitmap = BitmapFactory.decodeStream(open, (Rect)null, options);
            loader.putBitmap(refId, bitmap);
            return bitmap;
        }
        return null;
    }
}
