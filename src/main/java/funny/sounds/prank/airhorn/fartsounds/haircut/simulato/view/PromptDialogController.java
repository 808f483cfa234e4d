/*
 * Mutable state shared by a prompt dialog's show, click and dismiss listeners.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.app.Dialog;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The state of one prompt dialog: its activity, whether a dialog is in progress, the dialog itself,
 * how often it was tried, whether it must be answered, and the answer given.
 */
public class PromptDialogController {
    /**
     * Held weakly, so keeping the controller does not keep the activity alive.
     */
    public WeakReference<Activity> activityRef;
    public final AtomicBoolean inProgress = new AtomicBoolean();
    public Dialog dialog;
    public int count;
    public boolean required;
    /**
     * Boxed, so it stays null until either button records an answer.
     */
    public Boolean accepted;

    public boolean isRequired() {
        return required;
    }
}
