/*
 * Adds a presenter to BaseActivity: subclasses supply it through createPresenter, and onCreate
 * stores it in the presenter field before running the BaseActivity setup. As in BaseActivity, the
 * work sits in a non-suspending block run by runBlocking, so it completes on the calling thread.
 * The nested BaseActivity onCreate runs its own runBlocking inside this one.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ActivityPresenterView;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.activity.base.MvpController$Presenter;

public abstract class BaseMVPActivity<P extends MvpController$Presenter, VB extends ViewBinding> extends BaseActivity<VB> implements ActivityPresenterView {
    /**
     * Null until onCreate runs; a new instance is created on every onCreate, so a recreated
     * activity gets a fresh presenter.
     */
    public P presenter;

    public abstract P createPresenter();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        @DebugMetadata(c = "funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.base.BaseMVPActivity$onCreate$1", f = "BaseMVPActivity.kt", l = {}, m = "invokeSuspend")
        final class OnCreateBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            OnCreateBlock(Continuation<? super OnCreateBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                // The presenter is created before the parent onCreate, so it is already set while
                // BaseActivity and its parent run their setup and anything they call back into.
                presenter = BaseMVPActivity.this.createPresenter();
                BaseMVPActivity.super.onCreate(savedInstanceState);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation) new OnCreateBlock((Continuation) completion);
            }

            @Override
            public final Object invoke(Object p1, Object p2) {
                return ((OnCreateBlock) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
            }
        }
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new OnCreateBlock(null));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
