/*
 * Lets a presenter refresh its favorites when a FavoriteUpdateMessage is posted on EventBus. It
 * adds a refreshFavorites hook and a main-thread subscriber for that message on top of the
 * BaseEventBusPresenter contract. DefaultImpls holds the shared bodies. The generic event handler
 * and the ON_DESTROY unregistration forward to BaseEventBusPresenterKt, and the favorite handler
 * calls refreshFavorites on the given instance.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.presenter.eventbus.BaseEventBusPresenter;

import org.greenrobot.eventbus.ThreadMode;

public interface EventBusFavoriteUpdate extends BaseEventBusPresenter {

    /**
     * Posting an instance is the whole signal; the handler reads nothing from it.
     */
    public static final class FavoriteUpdateMessage {
        public FavoriteUpdateMessage(int i) {
        }
    }

    // Default bodies of the interface methods
    public static final class DefaultImpls {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public static void onMessageEvent(EventBusFavoriteUpdate eventBusFavoriteUpdate, BaseEventBusPresenter baseEventBusPresenter) {
            Intrinsics.checkNotNullParameter(baseEventBusPresenter, "any");
            BaseEventBusPresenter.BaseEventBusPresenterKt.onMessageEvent(eventBusFavoriteUpdate, baseEventBusPresenter);
        }

        /**
         * Tied to the ON_DESTROY lifecycle event, so the presenter leaves the bus when its owner
         * is destroyed and stops receiving posts.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public static void unregisterEventBus(EventBusFavoriteUpdate eventBusFavoriteUpdate) {
            BaseEventBusPresenter.BaseEventBusPresenterKt.unregisterEventBus(eventBusFavoriteUpdate);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public static void onFavoriteUpdateMessageEvent(EventBusFavoriteUpdate eventBusFavoriteUpdate, FavoriteUpdateMessage msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            eventBusFavoriteUpdate.refreshFavorites();
        }
    }

    void refreshFavorites();

    @Subscribe(threadMode = ThreadMode.MAIN)
    void onFavoriteUpdateMessageEvent(FavoriteUpdateMessage msg);

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    void onMessageEvent(BaseEventBusPresenter any);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void unregisterEventBus();
}
