/*
 * Holds the Callback interface and its seven event methods, and the private constructor stops
 * anyone from creating a VolumeFlyout.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * The system volume flyout's events as the sound screen receives them.
 */
public final class VolumeFlyout {
    private VolumeFlyout() {
    }

    public interface Callback {
        void onPress();

        void onRelease();

        void onExpand();

        void onCollapse();

        void onVolumeFlyoutClosed();

        void onVolumeFlyoutShown();

        void onVolumeChanged();
    }
}
