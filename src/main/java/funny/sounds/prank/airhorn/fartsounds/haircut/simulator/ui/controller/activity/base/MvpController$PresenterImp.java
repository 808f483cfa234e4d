/*
 * Generic activity presenter that subscribes itself to the default EventBus when built and
 * unsubscribes when its activity is destroyed. The constructor registers with EventBus and, for a
 * LifecycleOwner activity, adds itself as a lifecycle observer so that the ON_DESTROY method runs
 * unregisterEventBus. onMessageEvent receives events on the main thread, and both handlers forward
 * to the shared helper bodies. createModel builds a Model from a context found through the view.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.activity.base;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.basic.mvp.BasicMvpController$MvpPresenterImp;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ActivityPresenterView;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.BaseView;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.model.Model;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.base.BaseMVPActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.presenter.eventbus.EventBusPresenter;

import org.greenrobot.eventbus.ThreadMode;

public class MvpController$PresenterImp<V extends ActivityPresenterView> extends BasicMvpController$MvpPresenterImp<V, Model> implements MvpController$Presenter {
    /**
     * The activity passed to the constructor is kept here as the presenter's context.
     */
    public final Context mContext;

    public MvpController$PresenterImp(BaseMVPActivity baseMVPActivity) {
        super(baseMVPActivity);
        Intrinsics.checkNotNullParameter(baseMVPActivity, "mView");
        mContext = baseMVPActivity;
        // A presenter that is already registered returns here, which also skips adding the
        // lifecycle observer below.
        if (EventBus.getDefault().isRegistered(this)) {
            return;
        }
        // EventBus.register needs at least one @Subscribe method on the class, and onMessageEvent
        // below provides it.
        EventBus.getDefault().register(this);
        if (baseMVPActivity instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) baseMVPActivity;
            // Removing before adding keeps the presenter observed only once, even if it was
            // already an observer of this lifecycle.
            lifecycleOwner.getLifecycle().removeObserver(this);
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    // Uses the view itself as context when it is one, otherwise the context it reports
    @Override
    public Model createModel() {
        Context context;
        BaseView v2 = this.mView;
        // The view itself is preferred when it is a Context, as an activity view is.
        Object obj = v2 instanceof Context ? v2 : null;
        if (obj == null) {
            ActivityPresenterView activityPresenterView = (ActivityPresenterView) v2;
            Context context2 = activityPresenterView.getContext();
            // A getContext result that is not a Context, including null, becomes null, so the
            // Model may receive a null context.
            if (!(context2 instanceof Context)) {
                context2 = null;
            }
            context = context2;
        } else {
            context = (Context) obj;
        }
        return new Model(context);
    }

    @Override // funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.presenter.eventbus.EventBusPresenter
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusPresenter eventBusPresenter) {
        // This is subscribed on ThreadMode.MAIN, so posted events reach the shared handler on the
        // main thread whichever thread posted them.
        MvpController$Presenter.PresenterDefaults.onMessageEvent(this, eventBusPresenter);
    }

    @Override // funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.presenter.eventbus.EventBusPresenter
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unregisterEventBus() {
        // This runs on ON_DESTROY through the lifecycle observer added in the constructor.
        MvpController$Presenter.PresenterDefaults.unregisterEventBus(this);
    }
}
