/*
 * Switches visibility between the category screen's network ad slot and its in-house promotion
 * card. The layout config comes from the BackgroundDrawable handed in. Both outcomes return early
 * once the activity is finishing, so no views are changed on a screen that is closing. onLoaded
 * ignores the ad itself and only changes visibility.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.View;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivityCategoryBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.AdPlaceholderNativeBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.CategoryActivity;

/**
 * The category screen's native slot. A loaded network ad is bound into the placeholder layout and
 * the in-house promotion card gives way to it. With no ad the slot is hidden, and the promotion
 * card stays only when it holds an app to promote.
 */
public final class NativeLoadCallback implements NativeLayoutCallback {
    public final PromoHelper promoHelper;
    public final AdPlaceholderNativeBinding promoBinding;
    public final CategoryActivity activity;
    public final BackgroundDrawable layout;

    public NativeLoadCallback(PromoHelper promoHelper, AdPlaceholderNativeBinding promoBinding, CategoryActivity activity, BackgroundDrawable layout) {
        this.promoHelper = promoHelper;
        this.promoBinding = promoBinding;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public NativeLayoutConfig getLayoutConfig() {
        return layout.getLayoutConfig();
    }

    @Override
    public void onLoaded(AdItem ad) {
        if (activity.isFinishing()) return;
        slot().setVisibility(View.VISIBLE);
        promoBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onFailed(AdError2 error) {
        if (activity.isFinishing()) return;
        slot().setVisibility(View.GONE);
        CharSequence title = promoBinding.tvAdTitleNative.getText();
        // The card counts as holding an app when its title text is non-empty, so an empty or null
        // title hides the card as well.
        promoBinding.getRoot().setVisibility(title != null && title.length() > 0 ? View.VISIBLE : View.GONE);
    }

    private View slot() {
        // Casts the activity's binding to the category binding; layoutIdRoot is the ad slot view
        // being shown or hidden.
        return ((ActivityCategoryBinding) activity.getViewBinding()).layoutIdRoot;
    }
}
