/*
 * Clips the image's drawing to a rounded rectangle whose corner radii come from layout attributes.
 * The constructor reads the radii once, and onDraw turns them into a clip path before the normal
 * image drawing runs.
 */
package com.basic.lib.basic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

/**
 * Image view clipped to rounded corners: one radius for all corners, or one per corner.
 */
public class RadiusImageView extends AppCompatImageView {
    /**
     * Reused by every onDraw so that drawing does not allocate a new path each frame.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float radius;
    private float radiusLT;
    private float radiusRT;
    private float radiusRB;
    private float radiusLB;

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes or a context, every radius stays 0, so onDraw never clips.
        if (context != null && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView);
            radius = a.getDimension(R.styleable.RadiusImageView_radius, 0f);
            radiusLT = a.getDimension(R.styleable.RadiusImageView_radiusLT, 0f);
            radiusRT = a.getDimension(R.styleable.RadiusImageView_radiusRT, 0f);
            radiusRB = a.getDimension(R.styleable.RadiusImageView_radiusRB, 0f);
            radiusLB = a.getDimension(R.styleable.RadiusImageView_radiusLB, 0f);
            a.recycle();
        }
    }

    public float getRadius() {
        return radius;
    }

    public float getRadiusLT() {
        return radiusLT;
    }

    public float getRadiusRT() {
        return radiusRT;
    }

    public float getRadiusRB() {
        return radiusRB;
    }

    public float getRadiusLB() {
        return radiusLB;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (radius > 0 || radiusLT > 0 || radiusRT > 0 || radiusRB > 0 || radiusLB > 0) {
            // A positive uniform radius wins over every per-corner value. For example, radius 8
            // with radiusLT 20 gives 8 at all four corners. Radius 0 with radiusLT 20 and the rest
            // 0 rounds only the top-left corner.
            float lt = radius > 0 ? radius : radiusLT;
            float rt = radius > 0 ? radius : radiusRT;
            float rb = radius > 0 ? radius : radiusRB;
            float lb = radius > 0 ? radius : radiusLB;
            bounds.set(0, 0, getWidth(), getHeight());
            // The path is shared across draws, so it must be cleared here or each frame would add
            // one more rectangle to it.
            clipPath.reset();
            // The array holds an x and a y radius per corner, in the order top-left, top-right,
            // bottom-right, bottom-left.
            clipPath.addRoundRect(bounds, new float[]{lt, lt, rt, rt, rb, rb, lb, lb}, Path.Direction.CW);
            // Clipping before super.onDraw means the image itself is drawn inside the rounded
            // shape.
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
