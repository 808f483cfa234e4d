/*
 * A spacer whose height resolves against the system navigation bar height; it turns itself
 * invisible at construction, so it takes layout space without showing anything.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationBarFitView extends View {
    public NavigationBarFitView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // INVISIBLE, unlike GONE, still takes part in layout, so the space is kept.
        if (this.getVisibility() == View.VISIBLE) {
            this.setVisibility(View.INVISIBLE);
        }
    }

    // Height matches the system navigation bar
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Looks up the framework dimen by name; if it is absent, the id is 0 and
        // getDimensionPixelOffset throws Resources.NotFoundException.
        int id = this.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        int height = this.getResources().getDimensionPixelOffset(id);

        // Width requests 0, so it gets the parent's size only under EXACTLY. Height requests the
        // bar height, which resolveSize caps under AT_MOST and replaces under EXACTLY.
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.draw(canvas);
    }
}
