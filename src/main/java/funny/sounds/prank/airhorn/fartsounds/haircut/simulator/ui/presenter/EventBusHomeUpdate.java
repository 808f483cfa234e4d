/*
 * Gives a presenter a refreshHome hook that runs whenever a HomeUpdateMessage is posted on
 * EventBus, on top of the BaseEventBusPresenter contract. In DefaultImpls, the generic event
 * handler and the ON_DESTROY unregistration delegate to BaseEventBusPresenterKt. The home handler
 * calls refreshHome on the instance passed in.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.presenter.eventbus.BaseEventBusPresenter;

import org.greenrobot.eventbus.ThreadMode;

public interface EventBusHomeUpdate extends BaseEventBusPresenter {

    /**
     * Has no fields; posting one is the entire signal to refresh.
     */
    public static final class HomeUpdateMessage {
    }

    // Default bodies of the interface methods
    public static final class DefaultImpls {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public static void onMessageEvent(EventBusHomeUpdate eventBusHomeUpdate, BaseEventBusPresenter baseEventBusPresenter) {
            Intrinsics.checkNotNullParameter(baseEventBusPresenter, "any");
            BaseEventBusPresenter.BaseEventBusPresenterKt.onMessageEvent(eventBusHomeUpdate, baseEventBusPresenter);
        }

        /**
         * Bound to the ON_DESTROY lifecycle event, so the subscriber is removed from the bus once
         * its owner is destroyed.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void unregisterEventBus(EventBusHomeUpdate eventBusHomeUpdate) {
            BaseEventBusPresenter.BaseEventBusPresenterKt.unregisterEventBus(eventBusHomeUpdate);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public static void onHomeUpdateMessageEvent(EventBusHomeUpdate eventBusHomeUpdate, HomeUpdateMessage msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            eventBusHomeUpdate.refreshHome();
        }
    }

    void refreshHome();

    @Subscribe(threadMode = ThreadMode.MAIN)
    void onHomeUpdateMessageEvent(HomeUpdateMessage msg);

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    void onMessageEvent(BaseEventBusPresenter any);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void unregisterEventBus();
}
