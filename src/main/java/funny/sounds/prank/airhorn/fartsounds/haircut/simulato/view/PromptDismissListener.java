/*
 * Dismiss callback that resets the controller's dialog state.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.DialogInterface;

/** Forgets the prompt dialog once it is dismissed, so a later request may show another. */
public final class PromptDismissListener implements DialogInterface.OnDismissListener {
    public final PromptDialogController controller;

    public PromptDismissListener(PromptDialogController controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        controller.dialog = null;
        // Because both buttons dismiss the dialog, this reset runs after either answer is
        // recorded.
        controller.inProgress.set(false);
    }
}
