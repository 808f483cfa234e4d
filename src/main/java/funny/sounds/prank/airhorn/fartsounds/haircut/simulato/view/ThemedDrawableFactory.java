/*
 * Builds drawables tinted with a colour taken from the context's theme. createTintedDrawable
 * resolves colorAttr unless skipTint is set. It then wraps the drawable resource in a
 * DrawableWrapper, mutates it and applies the tint. The constructor stores size, padding, tint
 * lists and the enabled flag in public fields.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.appcompat.graphics.drawable.DrawableWrapper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.appcompat.content.res.AppCompatResources;

public final class ThemedDrawableFactory {
    public Context context;
    public boolean enabled;
    public int height;
    public ColorStateList iconTint;
    public int padding;
    public ColorStateList strokeTint;
    public ColorStateList tintList;
    public int width;

    public ThemedDrawableFactory(Context context, int width, int height, int padding, ColorStateList tintList, ColorStateList strokeTint, ColorStateList iconTint, boolean enabled) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.enabled = enabled;
        this.tintList = tintList;
        this.strokeTint = strokeTint;
        this.iconTint = iconTint;
    }

    public final DrawableWrapper createTintedDrawable(int drawableRes, int colorAttr, boolean skipTint) {
        // -1 means no tint is applied
        int color;
        if (skipTint) {
            color = -1;
        } else {
            TypedArray array = this.context.obtainStyledAttributes(new int[]{colorAttr});
            try {
                // If the theme lacks the attribute, this yields 0 (transparent), and that value is
                // still applied as the tint.
                color = array.getColor(0, 0);
            } finally {
                // Recycled in finally, so the TypedArray is released even if getColor throws.
                array.recycle();
            }
        }
        DrawableWrapper drawable = new DrawableWrapper(AppCompatResources.getDrawable(this.context, drawableRes));
        // Mutating first keeps the tint on this instance from changing other drawables that share
        // the same constant state.
        drawable.mutate();
        // A resolved colour of -1, which is opaque white (0xFFFFFFFF), is treated like skipTint
        // and left untinted.
        if (color != -1) {
            drawable.setTint(color);
        }
        return drawable;
    }
}
