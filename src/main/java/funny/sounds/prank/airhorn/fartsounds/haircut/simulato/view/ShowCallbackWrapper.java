/*
 * Both outcomes run the same cleanup before the caller is told. The show's dialog and the
 * manager's loading dialog are closed, and isScheduled is cleared, whether the ad failed or
 * completed. The caller's DisplayCallback then receives onFailed or onComplete.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Ends one show: closes the show's dialog and the manager's loading dialog, ends the manager's
 * wait, and tells the caller.
 */
public final class ShowCallbackWrapper implements ShowCallback {
    public final AppOpenAdManager manager;
    public final int displayType;
    public final ShowParams params;
    public final DisplayCallback callback;

    public ShowCallbackWrapper(AppOpenAdManager manager, int displayType, ShowParams params, DisplayCallback callback) {
        this.manager = manager;
        this.displayType = displayType;
        this.params = params;
        this.callback = callback;
    }

    private void finish() {
        // Only a dialog that is still showing is dismissed. An exception from dismiss is printed
        // and swallowed, so the rest of the cleanup still runs.
        if (params.dialog != null && params.dialog.isShowing()) {
            try {
                params.dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        DialogCallback dialogCallback = manager.getConfig().dialogCallback;
        // The manager's config may lack a loading-dialog callback, and then this step is skipped.
        if (dialogCallback != null) dialogCallback.dismiss();
        // The flag is reset on every outcome, after both dialogs have been dealt with.
        manager.isScheduled = false;
    }

    @Override
    public void onAdFailed(AdError2 error) {
        finish();
        // With a null callback the caller simply gets no report; the cleanup has already happened.
        if (callback != null) callback.onFailed(error);
    }

    @Override
    public void onAdComplete(boolean shown) {
        finish();
        if (callback != null) callback.onComplete(shown);
    }
}
