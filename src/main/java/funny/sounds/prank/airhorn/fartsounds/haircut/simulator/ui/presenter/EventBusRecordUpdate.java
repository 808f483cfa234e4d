package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.EventBusSubscribe;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.presenter.eventbus.BaseEventBusPresenter;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter for record updates; its implementers supply the handling.
 */
public interface EventBusRecordUpdate extends BaseEventBusPresenter {

    public static final class RecordUpdateMessage {
    }

    @Override
    @EventBusSubscribe(threadMode = ThreadMode.MAIN)
    void onMessageEvent(BaseEventBusPresenter any);

    /**
     * Sticky delivery means a subscriber registered after a RecordUpdateMessage was posted still
     * receives the most recent one.
     */
    @EventBusSubscribe(sticky = true, threadMode = ThreadMode.MAIN)
    void onRecordUpdateMessageEvent(RecordUpdateMessage msg);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void unregisterEventBus();
}
