/*
 * Every field is untyped, so a consumer must accept either a View or an integer id. Fields that
 * are never set stay null.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * The layout a native ad is bound into: each view is a View or a layout / view id.
 */
public final class NativeLayoutConfig {
    public final Views views = new Views();

    public static final class Views {
        public Object nativeAdView;
        public Object tvAdTitleNative;
        public Object tvAdNativeContent;
        public Object imgAdNative;
        public Object btNative;
    }
}
