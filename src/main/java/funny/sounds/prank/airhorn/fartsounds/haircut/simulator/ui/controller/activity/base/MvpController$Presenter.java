/*
 * Base presenter contract that adds EventBus handling and lifecycle-driven unsubscription to the
 * MVP presenter. The two methods carry the EventBus and lifecycle annotations, and the nested
 * helper class holds their shared bodies, which implementations forward to.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.activity.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.presenter.eventbus.EventBusPresenter;

import org.greenrobot.eventbus.ThreadMode;

public interface MvpController$Presenter extends EventBusPresenter {
    @Override // funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.presenter.eventbus.EventBusPresenter
    @Subscribe(threadMode = ThreadMode.MAIN)
    void onMessageEvent(EventBusPresenter eventBusPresenter);

    @Override // funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.presenter.eventbus.EventBusPresenter
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void unregisterEventBus();

    /**
     * Static bodies for the two methods take the presenter as an explicit first argument and both
     * delegate to EventBusPresenterKt. onMessageEvent rejects a null event before doing so.
     */
    final class PresenterDefaults {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public static void onMessageEvent(MvpController$Presenter presenter, EventBusPresenter any) {
            Intrinsics.checkNotNullParameter(any, "any");
            EventBusPresenter.EventBusPresenterKt.onMessageEvent(presenter, any);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void unregisterEventBus(MvpController$Presenter presenter) {
            EventBusPresenter.EventBusPresenterKt.unregisterEventBus(presenter);
        }
    }
}
