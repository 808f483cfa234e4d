/*
 * A static helper that makes the placeholder binding's root view VISIBLE; the private constructor
 * stops instances.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.View;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.AdPlaceholderBannerBinding;

/**
 * Shows the banner placeholder, which stands in the banner slot until an ad fills it.
 */
public final class ViewExtensions {
    private ViewExtensions() {}

    public static void showPlaceholder(AdPlaceholderBannerBinding placeholder) {
        placeholder.getRoot().setVisibility(View.VISIBLE);
    }
}
