/*
 * Handles a click on the popup's vibration switch. It reads the switch state, stores it as the
 * vibration preference, logs an analytics event and then calls onVibrationChanged.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.View;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopupwindowPlaypageSetBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.PlaypageSetPopupWindow;

/**
 * The vibration switch of the play-page settings popup: saves the setting, then tells the
 * listener. The kind is kept for the caller's form; the switch is its only branch.
 */
public final class VibrationClickListener implements View.OnClickListener {
    public final int kind;
    public final PlaypageSetPopupWindow popup;
    public final PlaypageSetPopupWindow.PlaypageSetListener listener;

    public VibrationClickListener(int kind, PlaypageSetPopupWindow popup, PlaypageSetPopupWindow.PlaypageSetListener listener) {
        this.kind = kind;
        this.popup = popup;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The cast needs the popup's binding to be a PopupwindowPlaypageSetBinding; any other
        // binding throws ClassCastException.
        boolean on = ((PopupwindowPlaypageSetBinding) popup.getViewBinding()).btVibration.isChecked();
        // The value is stored before the listener runs, so a listener that reads the preference
        // already sees the new value.
        PreferenceStore.vibration.getValue().setValue(on);
        Analytics.logEvent("sound_use_click", on ? "vibration_on" : "vibration_off");
        listener.onVibrationChanged(on);
    }
}
