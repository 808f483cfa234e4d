/*
 * Holds a composition's image assets by id and stores decoded bitmaps on them through putBitmap.
 * The constructor normalizes the folder name so that asset paths can be built by plain
 * concatenation. It keeps the application context only when the drawable's callback is a View.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

import java.util.Map;

/**
 * Loads a composition's image assets from the app's assets folder (the folder name is given a
 * trailing "/") and keeps each decoded bitmap on its asset. The context is the application context of
 * the view the drawable is drawn in, or null when it is not in a view.
 */
public final class ImageAssetLoader {
    @Nullable
    public final Context context;
    public final String imagesFolder;
    public final Map<String, LottieImageAsset> assets;

    /** No delegate is consulted: bitmaps come from the assets folder or inline data. */
    public ImageAssetLoader(Drawable.Callback callback, String imagesFolder, @Nullable ImageAssetDelegate delegate, Map<String, LottieImageAsset> assets) {
        // Example: "images" becomes "images/", while "images/" and an empty or null folder are
        // left as they are.
        if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
            imagesFolder = imagesFolder + '/';
        }
        this.imagesFolder = imagesFolder;
        this.assets = assets;
        // The application context is kept rather than the view's own, so holding it does not keep
        // the view's activity alive.
        this.context = callback instanceof View ? ((View) callback).getContext().getApplicationContext() : null;
    }

    /**
     * Synchronized so that bitmaps stored from several threads do not interleave. An unknown id
     * stores nothing, but the bitmap is still returned; a null bitmap clears the asset's stored
     * one.
     */
    public synchronized Bitmap putBitmap(String id, @Nullable Bitmap bitmap) {
        LottieImageAsset asset = assets.get(id);
        if (asset != null) {
            asset.setBitmap(bitmap);
        }
        return bitmap;
    }
}
