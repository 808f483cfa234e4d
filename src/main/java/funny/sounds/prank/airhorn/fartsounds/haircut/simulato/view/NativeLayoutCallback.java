package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * The callback a screen gives for a native ad in one of its layouts.
 */
public interface NativeLayoutCallback extends NativeAdCallback {
}
