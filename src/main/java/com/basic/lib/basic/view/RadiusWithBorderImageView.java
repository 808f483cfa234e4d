/*
 * Rounded image view that strokes a border along the same rounded outline after the parent has
 * drawn the image. Each corner uses its own radius when positive and otherwise falls back to the
 * shared radius. The setters store the colour or width and call postInvalidate, so they can also
 * be called off the UI thread.
 */
package com.basic.lib.basic.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Dimension;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class RadiusWithBorderImageView extends RadiusImageView {
    protected RadiusWithBorderImageView() {
        super(null, null);
    }

    public int borderColor;
    public int borderWidth;
    /** Reused by every draw; its colour and width are taken from the fields when drawing. */
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path borderPath = new Path();

    @Override
    public final void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        boolean hasRadius = getRadius() > 0 || getRadiusLT() > 0 || getRadiusRT() > 0 || getRadiusRB() > 0
                || getRadiusLB() > 0;
        // With no positive radius no border is drawn at all, even when borderWidth is non-zero.
        if (!hasRadius) {
            return;
        }
        // Example: radius 8, radiusLT 0 and radiusRT 12 give lt 8 and rt 12.
        float lt = getRadiusLT() > 0 ? getRadiusLT() : getRadius();
        float rt = getRadiusRT() > 0 ? getRadiusRT() : getRadius();
        float rb = getRadiusRB() > 0 ? getRadiusRB() : getRadius();
        float lb = getRadiusLB() > 0 ? getRadiusLB() : getRadius();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        // A stroke is centred on its path, so insetting the rect by half the width keeps the whole
        // border inside the view; for example, width 4 gives a 2-pixel inset.
        float half = borderWidth / 2f;
        RectF rect = new RectF(half, half, getWidth() - half, getHeight() - half);
        borderPath.reset();
        // The array holds x,y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so each corner is circular.
        borderPath.addRoundRect(rect, new float[]{lt, lt, rt, rt, rb, rb, lb, lb}, Path.Direction.CW);
        canvas.drawPath(borderPath, borderPaint);
    }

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
