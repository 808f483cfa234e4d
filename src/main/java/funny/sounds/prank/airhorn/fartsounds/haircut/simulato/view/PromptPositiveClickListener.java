/*
 * Click handler for the prompt's positive button.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.content.DialogInterface;

/** Records the positive answer to the prompt and closes the dialog. */
public final class PromptPositiveClickListener implements DialogInterface.OnClickListener {
    public final PromptDialogController controller;
    public final Activity activity;

    public PromptPositiveClickListener(PromptDialogController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Stored before dismiss, so the answer is already set when the dismiss listener clears the
        // dialog.
        controller.accepted = true;
        dialog.dismiss();
    }
}
