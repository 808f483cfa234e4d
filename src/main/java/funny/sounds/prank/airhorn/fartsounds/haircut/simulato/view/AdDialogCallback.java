/*
 * Dismisses the dialog held in the manager's loadingDialog field, and always clears that field.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Closes the manager's loading dialog.
 */
public final class AdDialogCallback implements DialogCallback {
    public final AppOpenAdManager manager;

    public AdDialogCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void dismiss() {
        // Dismissing only a showing dialog skips one already gone. A dismiss that still throws,
        // for example because its window has been detached, is logged rather than rethrown.
        if (manager.loadingDialog != null && manager.loadingDialog.isShowing()) {
            try {
                manager.loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cleared even when nothing was shown or dismiss threw, so a second call does nothing.
        manager.loadingDialog = null;
    }
}
