/*
 * Animates the pages of a ViewPager2: a page at position 0 or to its left stays at full size, and
 * a page moving off to the right fades and shrinks while keeping its place on screen.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Page change of the main screen's pager: the page leaving to the right fades and shrinks to 75%
 * while it stays in place, the page coming from the right slides over it.
 */
public final class DepthPageTransformer implements ViewPager2.PageTransformer {
    /**
     * The scale a page reaches at position 1, when it is fully off to the right.
     */
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Pages more than one page-width away are made invisible.
        if (position < -1f || position > 1f) {
            page.setAlpha(0f);
        } else if (position <= 0f) {
            // All four properties are reset, because ViewPager2 reuses page views that may still
            // hold values from an earlier transform.
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            page.setAlpha(1f - position);
            // Cancels the pager's own offset, so the page stays in place while the next page
            // slides over it.
            page.setTranslationX(page.getWidth() * -position);
            // At position 0.5 the page has alpha 0.5 and scale 0.75 + 0.25 * 0.5 = 0.875; at
            // position 1 it reaches 0.75.
            float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
