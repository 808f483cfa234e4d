/*
 * Extends RadiusImageView so it also paints a border that follows its rounded corners. The border
 * colour and width are read from the ShapeUtils.BORDER_ATTRS style attributes and can be changed
 * later through setters that repaint the view. onDraw draws the image first and then strokes the
 * border on top.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.basic.lib.basic.view.RadiusImageView;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ShapeUtils;
import kotlin.jvm.internal.Intrinsics;

public class RadiusWithBorderImageView extends RadiusImageView {
    public int borderColor = Color.BLACK;
    public int borderWidth;

    /**
     * Created before the style attributes are read, because setBorderColor and setBorderWidth both
     * write to this paint.
     */
    public final Paint borderPaint;

    public RadiusWithBorderImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusWithBorderImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.borderPaint = new Paint();
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray a = context.obtainStyledAttributes(attrs, ShapeUtils.BORDER_ATTRS, 0, 0);
        // Attribute index 0 is the colour (black by default) and index 1 is the width in pixels (0
        // by default).
        setBorderColor(a.getColor(0, Color.BLACK));
        setBorderWidth(a.getDimensionPixelSize(1, 0));
        a.recycle();
        this.borderPaint.setColor(borderColor);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(borderWidth);
        // The corner effect uses the radius held at construction and is not updated if the radius
        // changes later.
        this.borderPaint.setPathEffect(new CornerPathEffect(getRadius()));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        boolean isNotEmptyRadius = getRadius() > 0 || getRadiusLT() > 0 || getRadiusRT() > 0 || getRadiusRB() > 0 || getRadiusLB() > 0;
        if (isNotEmptyRadius) {
            // The rectangle is inset by half the stroke so the whole stroke stays inside the view;
            // with a 4 px stroke on a 100 px wide view, it runs from 2 to 98.
            float borderCenter = borderPaint.getStrokeWidth() / 2;
            RectF rectF = new RectF(borderCenter, borderCenter, getWidth() - borderCenter, getHeight() - borderCenter);
            // Only the uniform radius draws a border; when just the per-corner radii are set, the
            // rectangle is built but nothing is drawn.
            if (getRadius() > 0) {
                canvas.drawRoundRect(rectF, getRadius(), getRadius(), borderPaint);
            }
        }
    }

    public final int getBorderColor() {
        return borderColor;
    }

    public final void setBorderColor(int value) {
        borderColor = value;
        borderPaint.setColor(value);
        postInvalidate();
    }

    public final int getBorderWidth() {
        return borderWidth;
    }

    public final void setBorderWidth(@Dimension int value) {
        borderWidth = value;
        borderPaint.setStrokeWidth(value);
        postInvalidate();
    }

    public final void setCustomWidth(int width) {
        // Needs the view to have layout params already, which means it has been added to a parent.
        ViewGroup.LayoutParams parms = getLayoutParams();

        parms.width = width;

        setLayoutParams(parms);
        requestLayout();
    }

    public final void setCustomHeight(int height) {
        ViewGroup.LayoutParams parms = getLayoutParams();

        parms.height = height;

        setLayoutParams(parms);
        requestLayout();
    }
}
