/*
 * Provides a blank view that measures its height to the system status bar height, so it can
 * reserve space under the status bar. A visible view is switched to INVISIBLE at construction, so
 * it still takes up space but draws nothing.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class StatusBarFitView extends View {
    public StatusBarFitView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        if (getVisibility() == View.VISIBLE) {
            // A view inflated as GONE keeps that state and takes no space.
            setVisibility(View.INVISIBLE);
        }
    }

    // Height follows the system status bar height
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Looks up the platform's own status_bar_height dimension by name, since it is not exposed
        // as a public resource.
        int height = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int heightHeightMeasureSpec = getResources().getDimensionPixelOffset(height);
        // With a wrap_content width, resolveSize(0, ...) gives 0, so the width only fills space
        // under an exact spec such as match_parent.
        int width = View.resolveSize(0, widthMeasureSpec);
        setMeasuredDimension(width, View.resolveSize(heightHeightMeasureSpec, heightMeasureSpec));
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.draw(canvas);
    }
}
