/*
 * An abstract base that adapts BasicFragment for subclasses. Subclasses supply inflateBinding,
 * optional clickable views and trackDisplay. The base wires event bus registration in onCreate,
 * first-display tracking in loadData and unregistration on destroy.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.base.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewbinding.ViewBinding;

import com.basic.lib.withbinding.BasicFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.presenter.eventbus.BaseEventBusPresenter;

/**
 * Base of the main screen's tab fragments: registers on the event bus while it lives and reports
 * its first display.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends BasicFragment<AppCompatActivity, VB> implements BaseEventBusPresenter {

    public abstract ViewBinding inflateBinding();

    /**
     * Defaults to null; subclasses override it to hand views to getClickViews.
     */
    public View[] getClickableViews() {
        return null;
    }

    public abstract void trackDisplay();

    @SuppressWarnings("unchecked")
    @Override
    public final VB createViewBinding() {
        // This cast is unchecked: generics are erased, so a binding of the wrong type fails only
        // where VB is used, not here.
        return (VB) inflateBinding();
    }

    @Override
    public final View[] getClickViews() {
        return getClickableViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseEventBusPresenter.BaseEventBusPresenterKt.register(this, this);
    }

    /**
     * Runs once, the first time the fragment is shown.
     */
    @Override
    public void loadData() {
        trackDisplay();
    }

    /**
     * EventBus calls this on the main thread for posted events assignable to
     * BaseEventBusPresenter, and passes each event to the shared handler.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventBusPresenter event) {
        BaseEventBusPresenter.BaseEventBusPresenterKt.onMessageEvent(this, event);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void unregisterEventBus() {
        BaseEventBusPresenter.BaseEventBusPresenterKt.unregisterEventBus(this);
    }
}
