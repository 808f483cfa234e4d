/*
 * Connects a presenter to the default EventBus and ties its removal to a lifecycle. The nested
 * class holds default bodies for the interface methods: register subscribes the presenter and
 * attaches it as a lifecycle observer, so the ON_DESTROY handler unregisterEventBus later takes it
 * off the bus. onMessageEvent only checks its argument for null.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.presenter.eventbus;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.ThreadMode;

public interface BaseEventBusPresenter extends LifecycleObserver {

    public static final class BaseEventBusPresenterKt {
        public static void register(BaseEventBusPresenter baseEventBusPresenter, LifecycleOwner lifecycleOwner) {
            // Returning early on an existing registration keeps a second call from subscribing
            // again or re-attaching the observer.
            if (EventBus.getDefault().isRegistered(baseEventBusPresenter)) {
                return;
            }
            EventBus.getDefault().register(baseEventBusPresenter);
            Object obj = lifecycleOwner;
            // With no owner given, the presenter itself is used if it is a LifecycleOwner;
            // otherwise nothing is attached and no lifecycle event triggers unregistering.
            if (lifecycleOwner == null) {
                obj = baseEventBusPresenter;
            }
            // Removing before adding keeps the presenter from being attached twice to the same
            // lifecycle.
            if (obj instanceof LifecycleOwner) {
                ((LifecycleOwner) obj).getLifecycle().removeObserver(baseEventBusPresenter);
                ((LifecycleOwner) obj).getLifecycle().addObserver(baseEventBusPresenter);
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void unregisterEventBus(BaseEventBusPresenter baseEventBusPresenter) {
            // The registration check makes a repeated call, or one on a presenter never
            // registered, do nothing.
            if (EventBus.getDefault().isRegistered(baseEventBusPresenter)) {
                EventBus.getDefault().unregister(baseEventBusPresenter);
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public static void onMessageEvent(BaseEventBusPresenter baseEventBusPresenter, BaseEventBusPresenter baseEventBusPresenter2) {
            Intrinsics.checkNotNullParameter(baseEventBusPresenter2, "any");
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void unregisterEventBus();

    @Subscribe(threadMode = ThreadMode.MAIN)
    void onMessageEvent(BaseEventBusPresenter any);
}
