package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Content that a native slot can render: a network native ad or an in-house item.
 */
public interface NativeAdContent {
}
