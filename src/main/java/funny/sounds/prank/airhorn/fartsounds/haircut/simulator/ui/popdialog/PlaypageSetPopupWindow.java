/*
 * Popup on the play screen with two toggles, for vibration and flash. The constructor sets each
 * toggle from its stored preference, then hands clicks to shared listener classes. Those classes
 * receive this popup and the caller's PlaypageSetListener.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ClickDispatcher;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.VibrationClickListener;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopupwindowPlaypageSetBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.SoundsPlayActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.base.BaseActivity;

public final class PlaypageSetPopupWindow extends BasePopDialog<BaseActivity<?>, PopupwindowPlaypageSetBinding> {

    public PlaypageSetPopupWindow(SoundsPlayActivity context, PlaypageSetListener listener) {
        super(context);

        // The initial checked states come from stored preferences, so reopening the popup shows
        // the saved settings.
        getViewBinding().btVibration.setChecked(((Boolean) PreferenceStore.vibrationPreference().getValue()).booleanValue());
        getViewBinding().btFlash.setChecked(((Boolean) PreferenceStore.flashPreference().getValue()).booleanValue());
        // The popup does no toggling itself; each listener object gets this popup and the caller's
        // listener.
        getViewBinding().btVibration.setOnClickListener(new VibrationClickListener(2, this, listener));
        getViewBinding().btFlash.setOnClickListener(new ClickDispatcher(3, this, listener));
    }

    /**
     * Implemented by the caller, with each method receiving the new on or off state of one toggle.
     */
    public interface PlaypageSetListener {
        void onVibrationChanged(boolean isOn);
        void onFlashChanged(boolean isOn);
    }

}
