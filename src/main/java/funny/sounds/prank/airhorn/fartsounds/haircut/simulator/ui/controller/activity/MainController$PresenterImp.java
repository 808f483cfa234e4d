/*
 * Main screen presenter that reuses the base presenter's EventBus and lifecycle setup and only
 * replaces the model with a MainModel built from the view's context.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.activity;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ActivityContract;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.model.MainModel;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.model.Model;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.base.BaseMVPActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.activity.base.MvpController$PresenterImp;

public final class MainController$PresenterImp extends MvpController$PresenterImp<ActivityContract> implements MainController$Presenter {
    @Override
    public final Model createModel() {
        return new MainModel(mView.getContext());
    }

    public MainController$PresenterImp(ActivityContract activityContract) {
        // The view must be a BaseMVPActivity, and any other ActivityContract fails this cast
        // before the null check below runs.
        super((BaseMVPActivity) activityContract);
        Intrinsics.checkNotNullParameter(activityContract, "mView");
    }
}
