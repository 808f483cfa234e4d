/*
 * Presenter contract for the main screen that joins the base MVP presenter and EventBus presenter
 * roles. It redeclares the event handler to run on the main thread and the unsubscription to run
 * when the lifecycle owner is destroyed.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import org.greenrobot.eventbus.Subscribe;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.activity.base.MvpController$Presenter;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.presenter.eventbus.EventBusPresenter;

import org.greenrobot.eventbus.ThreadMode;

public interface MainController$Presenter extends MvpController$Presenter, EventBusPresenter {
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    void onMessageEvent(EventBusPresenter eventBusPresenter);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void unregisterEventBus();
}
