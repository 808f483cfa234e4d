/*
 * Contract for passing a dialog's outcome to an AdResultListener after the held dialog is
 * dismissed.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;

/** Passes an ad dialog's result on once the dialog is dismissed. */
public interface AdDialogPresenter {
    void onDismissed(Activity activity, AdDialogHolder holder, AdResultListener listener);

    /** The listener that the presenter hands the result to. */
    interface ResultListener extends AdResultListener {
    }
}
