/*
 * Dismiss listener tied to one privacy-policy view. Whenever the dialog goes away, for any reason,
 * it shuts that view down.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.DialogInterface;

/**
 * Runs when the privacy dialog closes: stops the page and frees the WebView, which is built anew
 * for each dialog.
 */
public final class DialogCancelListener implements DialogInterface.OnDismissListener {
    public final PrivacyPolicyView webView;

    public DialogCancelListener(PrivacyPolicyView webView) {
        this.webView = webView;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The view is stopped before it is destroyed, so no load is still running during teardown.
        // After destroy the view cannot be used again.
        webView.stopLoading();
        webView.destroy();
    }
}
