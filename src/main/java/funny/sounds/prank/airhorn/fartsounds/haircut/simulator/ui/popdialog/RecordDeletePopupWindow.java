/*
 * Full-screen confirmation popup for deleting a recorded video or photo. showDeleteMessage picks
 * the text and shows the popup centered. The cancel and delete buttons hand their clicks to
 * separate listener classes, and the delete listener also gets the caller's DeleteListener. A tap
 * on the background closes the popup without calling the listener.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.CancelClickListener;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DeleteClickListener;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopdialogDeleteRecordBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.base.BaseActivity;

public final class RecordDeletePopupWindow extends BasePopDialog<BaseActivity<?>, PopdialogDeleteRecordBinding> {

    @Override
    public int getPopupHeight() {
        // Full height, together with full width below, lets rootBg cover the whole screen and
        // catch outside taps.
        return LayoutParams.MATCH_PARENT;
    }

    public RecordDeletePopupWindow(BaseActivity mActivity, DeleteListener listener) {
        super(mActivity);
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");

        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        getViewBinding().btCancel.setOnClickListener(new CancelClickListener(this, 3));

        // The delete listener receives this popup and the caller's DeleteListener.
        getViewBinding().btDelete.setOnClickListener(new DeleteClickListener(3, this, listener));
    }

    @Override
    public int getPopupWidth() {
        return LayoutParams.MATCH_PARENT;
    }

    /**
     * The text is set before showAtCenter, so the popup first appears with the right message.
     */
    public final void showDeleteMessage(boolean isVideo) {
        if (isVideo) {
            getViewBinding().tv.setText(activity.getResources().getString(R.string.delete_this_video));
        } else {
            getViewBinding().tv.setText(activity.getResources().getString(R.string.delete_this_photo));

        }
        showAtCenter();
    }

    @Override
    public View[] getClickViews() {
        // Only the background goes through onClickView; the two buttons use their own listeners.
        return new ConstraintLayout[]{getViewBinding().rootBg};
    }

    @Override
    public void onClickView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Closing from the background does not notify the DeleteListener.
        if (Intrinsics.areEqual(view, getViewBinding().rootBg)) {
            this.dismissPopup();
        }
    }

    /**
     * Called through the delete button's listener once the user confirms.
     */
    public interface DeleteListener {
        void onDeleteConfirmed();
    }
}
