/*
 * Mutable holder for one Dialog reference, null until set.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Dialog;

/** Keeps the dialog shown for an ad. */
public class AdDialogHolder {
    public Dialog dialog;
}
