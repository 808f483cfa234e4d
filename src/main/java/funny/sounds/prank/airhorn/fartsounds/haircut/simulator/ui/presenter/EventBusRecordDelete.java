/*
 * Makes a presenter reload its records when a RecordDeleteMessage is posted on EventBus. It adds a
 * refreshRecords hook and a main-thread subscriber for that message to the BaseEventBusPresenter
 * contract. DefaultImpls forwards the generic event and ON_DESTROY unregistration to
 * BaseEventBusPresenterKt, and its delete handler calls refreshRecords on the given instance.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.presenter.eventbus.BaseEventBusPresenter;

import org.greenrobot.eventbus.ThreadMode;

public interface EventBusRecordDelete extends BaseEventBusPresenter {

    /**
     * Empty marker event; its arrival alone triggers refreshRecords.
     */
    public static final class RecordDeleteMessage {
    }

    // Default bodies of the interface methods
    public static final class DefaultImpls {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public static void onMessageEvent(EventBusRecordDelete eventBusRecordDelete, BaseEventBusPresenter baseEventBusPresenter) {
            Intrinsics.checkNotNullParameter(baseEventBusPresenter, "any");
            BaseEventBusPresenter.BaseEventBusPresenterKt.onMessageEvent(eventBusRecordDelete, baseEventBusPresenter);
        }

        /**
         * Runs on ON_DESTROY, so the subscriber drops off the bus together with its lifecycle
         * owner.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void unregisterEventBus(EventBusRecordDelete eventBusRecordDelete) {
            BaseEventBusPresenter.BaseEventBusPresenterKt.unregisterEventBus(eventBusRecordDelete);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public static void onRecordDeleteMessageEvent(EventBusRecordDelete eventBusRecordDelete, RecordDeleteMessage msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            eventBusRecordDelete.refreshRecords();
        }
    }

    void refreshRecords();

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    void onMessageEvent(BaseEventBusPresenter any);

    @Subscribe(threadMode = ThreadMode.MAIN)
    void onRecordDeleteMessageEvent(RecordDeleteMessage msg);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void unregisterEventBus();
}
