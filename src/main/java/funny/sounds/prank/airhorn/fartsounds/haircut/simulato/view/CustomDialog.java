/*
 * Builds a no-title dialog in code: a vertical layout holding a text line, an optional content
 * view and a full-width button that dismisses the dialog. All settings come from a DialogBuilder:
 * the content view, the button text resource, a listener for when the dialog is shown and one for
 * when it is dismissed, and the two cancel flags. The constructor copies them in once, so changing
 * the builder later has no effect on a dialog already made.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog made of a text line, a custom content view and one button that closes it. Built from a
 * DialogBuilder; the builder's show listener runs when it appears and its dismiss listener when it
 * closes.
 */
public final class CustomDialog extends Dialog {
    /**
     * Created empty; callers set its text after construction.
     */
    public final TextView contentText;
    public final TextView button;

    public CustomDialog(DialogBuilder builder) {
        super(builder.context);
        // Must be called before setContentView, because the window features are fixed once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        // The same 16 dp padding is used for the layout and for the button.
        int pad = DpConverter.dpToPx(16f);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        contentText = new TextView(context);
        root.addView(contentText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (builder.view != null) {
            // The content view always gets a fixed height of 400 dp, whatever it would measure on
            // its own.
            root.addView(builder.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpConverter.dpToPx(400f)));
        }
        button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setPadding(pad, pad, pad, pad);
        // 0 means no text resource was given, so the button is left without text.
        if (builder.buttonText != 0) {
            button.setText(builder.buttonText);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing, rather than cancelling, means the dismiss listener runs on this path
                // too.
                dismiss();
            }
        });
        root.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        // Set after setContentView, so the dialog fills the screen's width and takes only the
        // height of its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Either listener may be null, in which case nothing runs at that moment.
        setOnShowListener(builder.okListener);
        setOnDismissListener(builder.cancelListener);
        // Back-button cancelling and tap-outside cancelling are set separately; both default to
        // true in the builder.
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    /**
     * What the dialog shows and how it closes. okListener runs when the dialog appears (the
     * privacy dialog loads its page then), cancelListener when it closes.
     */
    public static final class DialogBuilder {
        /**
         * The context the dialog and all its views are created with.
         */
        public final Context context;
        public View view;
        /**
         * A string resource id; 0 stands for no text.
         */
        public int buttonText;
        public DialogInterface.OnShowListener okListener;
        public DialogInterface.OnDismissListener cancelListener;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * Returns the builder itself, so the calls can be chained.
         */
        public DialogBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public DialogBuilder setButtonText(int textRes) {
            this.buttonText = textRes;
            return this;
        }
    }
}
