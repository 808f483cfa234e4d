/*
 * Shows a full-width confirmation popup for resetting settings on the settings sort screen. Cancel
 * and background taps simply close it. OK reports true through ResetCallback.onConfirm and then
 * closes it. The three click listeners are attached in saveWindowState, after the base class's own
 * step, not in the constructor.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.basic.lib.withbinding.BasicPopDialog;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopdialogResetSettingBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.SettingsSortActivity;

public class SettingResetPopupWindow extends BasicPopDialog<SettingsSortActivity, PopdialogResetSettingBinding> {
    /**
     * The OK listener reaches the callback through this field. It must be non-null by the time OK
     * is tapped, because onConfirm is called on it directly.
     */
    public ResetCallback resetCallback;

    public SettingResetPopupWindow(@NonNull SettingsSortActivity activity, ResetCallback callback) {
        super(activity);
        resetCallback = callback;
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    @Override
    public final int getPopupWidth() {
        // The popup covers the full width of its parent.
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public final void restoreWindow() {
        super.restoreWindow();
    }

    public interface ResetCallback {
        void onConfirm(Boolean flag);
    }

    @Override
    public final void saveWindowState() {
        // The listeners are set each time this runs, and each call replaces the previous ones on
        // the same views.
        super.saveWindowState();
        ((PopdialogResetSettingBinding) super.getViewBinding()).btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismissPopup();
            }
        });
        ((PopdialogResetSettingBinding) super.getViewBinding()).btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The callback runs before dismissal, while the popup is still showing.
                resetCallback.onConfirm(true);
                dismissPopup();
            }
        });
        ((PopdialogResetSettingBinding) super.getViewBinding()).rootResetBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dismissPopup();
            }
        });
    }
}
