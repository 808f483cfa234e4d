package com.basic.lib.basic.view;

import android.graphics.Canvas;

import androidx.annotation.Dimension;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Image view that reads its corner radii when drawing; borderColor and borderWidth only trigger a
 * redraw when set.
 */
public class RadiusWithBorderImageView extends RadiusImageView {
    protected RadiusWithBorderImageView() {
        super(null, null);
    }

    public int borderColor;
    public int borderWidth;

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Any single positive corner radius counts as rounded.
        boolean hasRadius = getRadius() > 0 || getRadiusLT() > 0 || getRadiusRT() > 0 || getRadiusRB() > 0
                || getRadiusLB() > 0;
        // With no radius at all, drawing ends after the plain image.
        if (!hasRadius) {
            return;
        }
        throw null;
    }

    /**
     * postInvalidate allows the setter to be called from any thread.
     */
    public final void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        postInvalidate();
    }

    public final void setBorderWidth(@Dimension int borderWidth) {
        this.borderWidth = borderWidth;
        postInvalidate();
    }

    public final int getBorderColor() {
        return borderColor;
    }

    public final int getBorderWidth() {
        return borderWidth;
    }
}
