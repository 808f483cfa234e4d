/*
 * Shows a bare progress bar as its content, built in onCreate once the dialog exists.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * A spinner shown while an app-open ad is about to show; it cannot be cancelled by the user.
 */
public final class LoadingDialog extends Dialog {
    public final AdDialogCallback callback;

    public LoadingDialog(AdDialogCallback callback, Context context, int style) {
        super(context, style);
        this.callback = callback;
        // With setCancelable(false), neither the back key nor a tap outside dismisses the dialog,
        // so whoever shows it must dismiss it.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(getContext()));
    }
}
