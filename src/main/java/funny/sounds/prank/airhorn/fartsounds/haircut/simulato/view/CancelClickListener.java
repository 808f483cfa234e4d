/*
 * Dispatches a click by kind: 3 dismisses the popup held in target, and any other kind invokes
 * target as a function of the clicked view.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.View;

import com.basic.lib.basic.BasicPopDialogNotBinding;

import kotlin.jvm.functions.Function1;

/**
 * Kind 1 hands the click to a custom callback; kind 3 is a popup's cancel button and closes it.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CancelClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The cast is chosen by kind alone, so target must match its kind; a mismatch throws
        // ClassCastException on the click.
        if (kind == 3) {
            ((BasicPopDialogNotBinding<?>) target).dismissPopup();
        } else {
            ((Function1<View, ?>) target).invoke(view);
        }
    }
}
