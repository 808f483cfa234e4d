/*
 * Maps the native placeholder binding onto the view slots of a NativeLayoutConfig so network
 * native ads can be drawn into it.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.AdPlaceholderNativeBinding;

/**
 * The layout a network native ad is drawn into on the category screen: the native placeholder's
 * root, title, text, media frame and button.
 */
public final class BackgroundDrawable {
    public final AdPlaceholderNativeBinding placeholder;

    public BackgroundDrawable(AdPlaceholderNativeBinding placeholder) {
        this.placeholder = placeholder;
    }

    /**
     * Builds a new config on every call; the views are shared references, not copies.
     */
    public NativeLayoutConfig getLayoutConfig() {
        NativeLayoutConfig config = new NativeLayoutConfig();
        // The placeholder's root serves as the native ad view that holds the title, text, image
        // and button set below.
        config.views.nativeAdView = placeholder.getRoot();
        config.views.tvAdTitleNative = placeholder.tvAdTitleNative;
        config.views.tvAdNativeContent = placeholder.tvAdNativeContent;
        config.views.imgAdNative = placeholder.imgAdNative;
        config.views.btNative = placeholder.btNative;
        return config;
    }
}
