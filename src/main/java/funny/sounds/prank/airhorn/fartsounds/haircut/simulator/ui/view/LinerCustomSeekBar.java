/*
 * Draws a horizontal slider from up to three drawables: a track background, a fill clipped to the
 * current progress, and a thumb. The user can drag it. progress is a float measured against
 * maxProgress, and touch moves change it by the drag distance relative to the view width. Every
 * change goes through the private setProgress, which notifies the ProgressChangeListener. While a
 * drag is under way, the touching flag makes the public setProgress(int) ignore outside values. An
 * optional TextView shows a percentage label when the maximum changes.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ScreenTracker;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ByteBufferFileEncoder;

import java.util.Arrays;
import java.util.Locale;

public final class LinerCustomSeekBar extends View {
    public Drawable backgroundDrawable;
    public ProgressChangeListener progressListener;
    public boolean touching;

    public TextView textView;
    public Drawable thumbDrawable;
    public Drawable foregroundDrawable;
    public int streamMusicProgress = 100;
    /**
     * Defaults to 200 and is replaced by the integer attribute at index 2 when inflated with
     * attributes. It is the divisor in every progress-to-pixel conversion, so it must be nonzero.
     */
    public int maxProgress = 200;
    /**
     * X of the previous touch event. Each move uses the difference from it, so dragging is
     * relative: tapping a point does not jump the thumb there.
     */
    public float lastTouchX;
    /**
     * Kept as a float so small drags accumulate; getProgress and the listener callback truncate it
     * to int.
     */
    public float progress;
    public int thumbWidth;

    /**
     * Fills the area (0,0)-(width,height). Only a bitmap with a valid nine-patch chunk is stretched
     * as a nine-patch; everything else is drawn through setBounds.
     */
    public static void drawDrawable(Canvas canvas, Drawable drawable, float width, float height) {
        if (!(drawable instanceof BitmapDrawable)) {
            drawable.setBounds(0, 0, (int) width, (int) height);
            drawable.draw(canvas);
            return;
        }
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        if (bitmapDrawable.getBitmap() == null) {
            drawable.setBounds(0, 0, (int) width, (int) height);
            drawable.draw(canvas);
            return;
        }
        byte[] ninePatchChunk = bitmapDrawable.getBitmap().getNinePatchChunk();
        if (!(ninePatchChunk != null && NinePatch.isNinePatchChunk(ninePatchChunk))) {
            drawable.setBounds(0, 0, (int) width, (int) height);
            drawable.draw(canvas);
        } else {
            // NinePatch stretches only the marked regions across the target Rect, keeping the
            // bitmap's fixed borders unscaled.
            new NinePatch(bitmapDrawable.getBitmap(), ninePatchChunk, null).draw(canvas, new Rect(0, 0, (int) width, (int) height), null);
        }
    }

    public LinerCustomSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attributes are read only when inflated from XML. A view built without an AttributeSet
        // keeps null drawables and the 200 maximum until the setters are called.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ByteBufferFileEncoder.progressBarAttrs);
            this.backgroundDrawable = obtainStyledAttributes.getDrawable(0);
            this.foregroundDrawable = obtainStyledAttributes.getDrawable(1);
            this.thumbDrawable = obtainStyledAttributes.getDrawable(3);
            this.maxProgress = obtainStyledAttributes.getInteger(2, 200);
            // recycle returns the TypedArray to the framework, so it must come after all reads.
            obtainStyledAttributes.recycle();
        }
        Drawable drawable = this.thumbDrawable;
        if (drawable != null) {
            drawable.getIntrinsicWidth();
        }
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Drawable drawable = this.backgroundDrawable;
        if (drawable != null) {
            // Drawn first so that the fill and the thumb sit on top.
            drawDrawable(canvas, drawable, getWidth(), getHeight());
        }
        Drawable drawable2 = this.foregroundDrawable;
        if (drawable2 != null) {
            // Fill width is the progress fraction of the view width: progress 50 of 200 on a 400
            // px view gives 100 px. The foreground is drawn at full size and clipped, so it is
            // revealed rather than squashed.
            float width = (this.progress / this.maxProgress) * getWidth();
            // save and restore bracket the clip so it does not cut off the thumb drawn next.
            canvas.save();
            canvas.clipRect(0.0f, 0.0f, width, getHeight());
            drawDrawable(canvas, drawable2, getWidth(), getHeight());
            canvas.restore();
        }
        Drawable drawable3 = this.thumbDrawable;
        if (drawable3 != null) {
            // The thumb travels over the width minus its own width, so at full progress its right
            // edge meets the view edge. With a 400 px view, a 40 px thumb and progress 100 of 200,
            // its left edge sits at 180 px.
            float width2 = (getWidth() - drawable3.getIntrinsicWidth()) * (this.progress / this.maxProgress);
            // Centred vertically with integer division; an odd leftover pixel ends up below the
            // thumb.
            int height = (getHeight() - drawable3.getIntrinsicHeight()) / 2;
            drawable3.setBounds((int) width2, height, (int) (width2 + drawable3.getIntrinsicWidth()), drawable3.getIntrinsicHeight() + height);
            drawable3.draw(canvas);
        }
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        // super.onMeasure runs first, but setMeasuredDimension below overwrites its result.
        super.onMeasure(i, i2);
        Drawable drawable = this.backgroundDrawable;
        // Both fallback sizes come from the background drawable alone; without one they are 0.
        int intrinsicWidth = drawable != null ? drawable.getIntrinsicWidth() : 0;
        Drawable drawable2 = this.backgroundDrawable;
        int intrinsicHeight = drawable2 != null ? drawable2.getIntrinsicHeight() : 0;
        int mode = MeasureSpec.getMode(i);
        int size = MeasureSpec.getSize(i);
        int mode2 = MeasureSpec.getMode(i2);
        int size2 = MeasureSpec.getSize(i2);
        // The width takes the spec size when it is exact or an AT_MOST no larger than the
        // background; otherwise it keeps the background's intrinsic width.
        if (mode == MeasureSpec.EXACTLY || (mode == MeasureSpec.AT_MOST && size <= intrinsicWidth)) {
            intrinsicWidth = size;
        }
        // For height, AT_MOST caps the spec at the background height, EXACTLY keeps the spec size,
        // and UNSPECIFIED uses the background height. For example, AT_MOST 100 with a 24 px
        // background gives 24.
        if (mode2 == MeasureSpec.AT_MOST) {
            size2 = size2 > intrinsicHeight ? intrinsicHeight : size2;
        } else if (mode2 != MeasureSpec.EXACTLY) {
            size2 = intrinsicHeight;
        }
        setMeasuredDimension(intrinsicWidth, size2);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "event");
        int action = ev.getAction();
        // Down, up and move are handled here; anything else goes to the View default.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    return super.onTouchEvent(ev);
                }
                // Set on the first move rather than on down, so a tap without movement never
                // blocks setProgress(int).
                this.touching = true;
                float dx = ev.getX() - this.lastTouchX;
                this.lastTouchX = ev.getX();
                // Converts the pixel delta into progress units: a 40 px drag on a 400 px view with
                // max 200 adds 0.1 × 200 = 20.
                float fraction = dx / getWidth();
                float max = this.maxProgress;
                setProgress(ScreenTracker.clampFloat(this.progress + fraction * max, max));
                invalidate();
                return true;
            }
            // Clearing the flag lets outside setProgress(int) calls through again. onStopTracking
            // fires on every up, even after a tap with no move.
            this.touching = false;
            ProgressChangeListener progressChangeListener = this.progressListener;
            if (progressChangeListener != null) {
                progressChangeListener.onStopTracking(this);
            }
            return true;
        }
        // Down only records the start point and reports onStartTracking; the thumb stays put until
        // the first move event.
        this.lastTouchX = ev.getX();
        ProgressChangeListener progressChangeListener2 = this.progressListener;
        if (progressChangeListener2 != null) {
            progressChangeListener2.onStartTracking(this);
        }
        // Returning true on down is what makes the view receive the move and up events that
        // follow.
        return true;
    }

    @Override // android.view.View
    public void setBackgroundDrawable(Drawable drawable) {
        // Stores the track drawable for onDraw without calling the View implementation, so the
        // view's own background is not set.
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        this.backgroundDrawable = drawable;
        invalidate();
    }

    public final void setForegroundDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        this.foregroundDrawable = drawable;
        invalidate();
    }

    public final void setThumbDrawable(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        this.thumbDrawable = drawable;
        // Caches the thumb's intrinsic width; onDraw reads the size from the drawable itself on
        // each draw.
        this.thumbWidth = drawable.getIntrinsicWidth();
        drawable.getIntrinsicHeight();
        int i = this.thumbWidth / 2;
        invalidate();
    }

    // Stores the new value, then notifies the listener with it
    private final void setProgress(float f) {
        this.progress = f;
        ProgressChangeListener progressChangeListener = this.progressListener;
        if (progressChangeListener != null) {
            // The listener gets the truncated int, so 19.9 is reported as 19.
            progressChangeListener.onProgressChanged(this, (int) this.progress);
        }
    }

    public final void setProgress(int i) {
        // Ignored during a drag, so a value set from elsewhere does not move the thumb under the
        // finger.
        if (this.touching) {
            return;
        }
        // Unlike a drag, this path clamps with clampInt against maxProgress before storing, and it
        // still triggers onProgressChanged.
        setProgress((float) ScreenTracker.clampInt(i, this.maxProgress));
        invalidate();
    }

    public final int getProgress() {
        // Truncates toward zero, so 199.6 reads as 199.
        return (int) this.progress;
    }

    public final boolean getSeekBarIsTouching() {
        return this.touching;
    }

    public final int getStreamMusicProgress() {
        return this.streamMusicProgress;
    }

    public final void setOnProgressChangeListener(ProgressChangeListener progressChangeListener) {
        Intrinsics.checkNotNullParameter(progressChangeListener, "listener");
        this.progressListener = progressChangeListener;
    }

    public interface ProgressChangeListener {
        void onProgressChanged(LinerCustomSeekBar linerCustomSeekBar, int i);

        void onStartTracking(LinerCustomSeekBar linerCustomSeekBar);

        void onStopTracking(LinerCustomSeekBar linerCustomSeekBar);
    }

    public final void setMaxProgress(int i) {
        // The current progress is passed through clampFloat against the new maximum and reported
        // to the listener before the redraw.
        this.maxProgress = i;
        setProgress(ScreenTracker.clampFloat(this.progress, i));
        invalidate();
        TextView textView = this.textView;
        if (textView != null) {
            // Read as the volume popup's label, on a scale of 200: 150 of 200 shows 150%.
            String str = String.format(Locale.getDefault(), "%.0f%%", Arrays.copyOf(new Object[]{Float.valueOf(getProgress() * 200f / this.maxProgress)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, "format(...)");
            textView.setText(str);
        }
    }

    public final void setTextView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        this.textView = textView;
    }

    public final void setProgressByStreamVolume(int i) {
        // Clamps against 100 rather than maxProgress and skips the touching check. It then reports
        // onStopTracking as if a drag had ended, so stop handlers also run for this programmatic
        // change.
        setProgress((float) ScreenTracker.clampInt(i, 100));
        ProgressChangeListener progressChangeListener = this.progressListener;
        if (progressChangeListener != null) {
            progressChangeListener.onStopTracking(this);
        }
        invalidate();
    }

    public final int getMaxProgress() {
        return this.maxProgress;
    }
}
