/*
 * Declares a presenter contract for RecordUpdateMessage events on top of BaseEventBusPresenter,
 * with no default bodies in this interface.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import org.greenrobot.eventbus.Subscribe;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.presenter.eventbus.BaseEventBusPresenter;

import org.greenrobot.eventbus.ThreadMode;

public interface EventBusRecordUpdate extends BaseEventBusPresenter {

    public static final class RecordUpdateMessage {
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    void onMessageEvent(BaseEventBusPresenter any);

    /**
     * With sticky = true, EventBus hands the last posted RecordUpdateMessage to this subscriber as
     * soon as it registers, so an update posted earlier is not missed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    void onRecordUpdateMessageEvent(RecordUpdateMessage msg);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void unregisterEventBus();
}
