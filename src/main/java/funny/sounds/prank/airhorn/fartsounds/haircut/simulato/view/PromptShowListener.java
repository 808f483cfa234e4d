/*
 * Show callback that raises the controller's in-progress flag.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.DialogInterface;

/** Marks the prompt dialog as in progress while it is on screen. */
public final class PromptShowListener implements DialogInterface.OnShowListener {
    public final PromptDialogController controller;

    public PromptShowListener(PromptDialogController controller) {
        this.controller = controller;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Paired with PromptDismissListener, which sets the flag back to false.
        controller.inProgress.set(true);
    }
}
