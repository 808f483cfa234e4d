/*
 * Gives default bodies for leaving the default EventBus and handling a message. unregisterEventBus
 * runs on ON_DESTROY and unregisters only when registered, and onMessageEvent just rejects a null
 * argument. Unlike the presenter with a register helper, nothing here subscribes the presenter or
 * attaches it to a lifecycle.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.presenter.eventbus;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.ThreadMode;

public interface EventBusPresenter extends LifecycleObserver {

    public static final class EventBusPresenterKt {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void unregisterEventBus(EventBusPresenter eventBusPresenter) {
            // Checking registration first makes a repeated destroy call do nothing.
            if (EventBus.getDefault().isRegistered(eventBusPresenter)) {
                EventBus.getDefault().unregister(eventBusPresenter);
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public static void onMessageEvent(EventBusPresenter eventBusPresenter, EventBusPresenter eventBusPresenter2) {
            // The body does nothing beyond rejecting a null message.
            Intrinsics.checkNotNullParameter(eventBusPresenter2, "any");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void unregisterEventBus();

    @Subscribe(threadMode = ThreadMode.MAIN)
    void onMessageEvent(EventBusPresenter any);
}
