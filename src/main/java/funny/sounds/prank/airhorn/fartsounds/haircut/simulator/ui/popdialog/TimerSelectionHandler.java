/*
 * Reacts to a tap on a row of the timer popup's list. The row's value in seconds picks an
 * analytics label, becomes the adapter's selected item and is saved to the PreferenceStore
 * singleton. The row's background is then marked selected, the row's visible text goes to the
 * OnTimerSetListener, and the popup is dismissed.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Analytics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Lambda;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore;
import kotlin.Unit;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ItemTimerSetBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.TimerPopupAdapter;

/**
 * Click handler for timer list rows. It takes (the row's seconds, view holder) and returns Unit.
 */
public final class TimerSelectionHandler extends Lambda implements Function2 {
    public final SetTimerPopupWindow window;
    public final SetTimerPopupWindow.OnTimerSetListener listener;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The timer length in seconds, as stored and logged, not a row index.
        int seconds = ((Number) obj).intValue();
        TimerPopupAdapter.ViewHolder viewHolder = (TimerPopupAdapter.ViewHolder) obj2;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Timer values are in seconds; 0 turns the timer off
        switch (seconds) {
            case 0:
                Analytics.logEvent("sound_use_click", "timer_off");
                break;
            case 5:
                Analytics.logEvent("sound_use_click", "timer_5s");
                break;
            case 15:
                Analytics.logEvent("sound_use_click", "timer_15s");
                break;
            case 30:
                Analytics.logEvent("sound_use_click", "timer_30s");
                break;
            case 45:
                Analytics.logEvent("sound_use_click", "timer_45s");
                break;
            case 60:
                Analytics.logEvent("sound_use_click", "timer_1m");
                break;
            case 120:
                Analytics.logEvent("sound_use_click", "timer_2m");
                break;
            case 300:
                Analytics.logEvent("sound_use_click", "timer_5m");
                break;
        }
        // The adapter and the preference both receive the same seconds value, for example 30 for
        // the 30-second row.
        this.window.adapter.setSelectedItem(seconds);
        PreferenceStore.getInstance().setTimer(seconds);
        ((ItemTimerSetBinding) viewHolder.binding).bgItemTimer.setSelected(true);
        // The listener gets the row's displayed label rather than the number; the seconds value
        // itself is only saved through PreferenceStore.
        this.listener.onTimerSelected(((ItemTimerSetBinding) viewHolder.binding).tv.getText().toString());
        // Dismissal comes after the listener has been told, so the popup closes on every tap,
        // whatever the value.
        this.window.dismissPopup();
        // Returns Unit to meet the Kotlin Function2 contract; the caller gets no result.
        return Unit.INSTANCE;
    }

    public TimerSelectionHandler(SetTimerPopupWindow timerPopupWindow, SetTimerPopupWindow.OnTimerSetListener onTimerSetListener) {
        // The arity of 2 matches the two arguments that invoke unpacks.
        super(2);
        this.window = timerPopupWindow;
        this.listener = onTimerSetListener;
    }
}
