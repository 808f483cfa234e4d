/*
 * Supplies the ringtone sheet's view binding on demand as a Kotlin function, so the binding is
 * made only when invoked, and each call inflates a new one.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Dialog;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.BottomDialogRingtoneEnableBinding;

import kotlin.jvm.functions.Function0;

/**
 * Inflates the ringtone-permission sheet's layout with the dialog's inflater.
 */
public final class BindingFactory implements Function0<BottomDialogRingtoneEnableBinding> {
    public final Dialog dialog;

    public BindingFactory(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public BottomDialogRingtoneEnableBinding invoke() {
        // Uses the dialog's own inflater, so the views get the dialog's context and theme.
        return BottomDialogRingtoneEnableBinding.inflate(dialog.getLayoutInflater());
    }
}
