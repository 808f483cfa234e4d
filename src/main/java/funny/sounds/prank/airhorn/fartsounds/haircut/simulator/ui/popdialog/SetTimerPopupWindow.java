/*
 * Shows a 240 dp wide popup listing fixed timer choices for the sounds screen. The constructor
 * loads eight values into a TimerPopupAdapter in a list that cannot scroll. It preselects the
 * timerValue stored in PreferenceStore and hands item clicks to a TimerSelectionHandler, which is
 * built from this popup and the OnTimerSetListener. saveWindowState scrolls the list to the
 * selected entry and then runs the base class's step.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog;

import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DpConverter;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivitySoundsPlayBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.PopupwindowSetTimerBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.SoundsPlayActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.base.BaseActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.TimerPopupAdapter;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class SetTimerPopupWindow
        extends BasePopDialog<BaseActivity<ActivitySoundsPlayBinding>, PopupwindowSetTimerBinding> {

    /**
     * One adapter serves the window for its whole life; the constructor and saveWindowState both
     * read and set its data and selection.
     */
    public final TimerPopupAdapter adapter = new TimerPopupAdapter();

    public SetTimerPopupWindow(SoundsPlayActivity context, final OnTimerSetListener callback) {
        super(context);
        // The adapter's positions 0 to 7 follow this order, for example 0 at position 0 and 300 at
        // position 7.
        ArrayList<Integer> timerOptions = CollectionsKt.arrayListOf(new Integer[]{0, 5, 15, 30, 45, 60, 120, 300});

        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        adapter.setDataList(timerOptions);

        BaseActivity<ActivitySoundsPlayBinding> parentActivity = activity;
        // The list is short enough to show in full, so it never scrolls
        LinearLayoutManager layoutManager = new LinearLayoutManager(parentActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        getViewBinding().rvTimer.setLayoutManager(layoutManager);
        getViewBinding().rvTimer.setAdapter(adapter);
        // The initial highlight comes from the stored preference, not from anything the listener
        // passed in.
        adapter.setSelectedItem(PreferenceStore.getInstance().timerValue);

        // Clicks go through the handler, which holds both this popup and the caller's listener.
        adapter.onItemClickListener = new TimerSelectionHandler(this, callback);
    }

    @Override
    public final int getPopupWidth() {
        return DpConverter.toPx(240.0F);
    }

    @Override
    public final int getPopupHeight() {
        // The window wraps all eight 40 dp rows, so each shows and takes a tap.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public final float getDimAmount() {
        // This returns 1.0, the top of Android's 0 to 1 dim range.
        return 1.0f;
    }

    @Override
    public final void saveWindowState() {
        Object selected = adapter.selectedItem;
        // indexOf matches by equals. A selected value of 30 gives position 3, while a value
        // missing from the list gives -1, as does no selection at all.
        int position = selected != null ? adapter.dataList.indexOf(selected) : -1;
        // The list scrolls only when the adapter accepts the position, so a -1 result leaves it
        // where it is.
        if (adapter.isValidPosition(position)) {
            getViewBinding().rvTimer.scrollToPosition(position);
        }
        super.saveWindowState();
    }

    public interface OnTimerSetListener {
        void onTimerSelected(String time);
    }
}
