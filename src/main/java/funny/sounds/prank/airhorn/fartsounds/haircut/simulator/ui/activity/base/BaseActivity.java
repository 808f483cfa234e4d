/*
 * Base for view-binding activities: it runs the parent onCreate, registers the activity with the
 * event bus and sets up the status bar. It also forwards main-thread bus events and unregisters on
 * destroy. The onCreate work is wrapped in a coroutine block run through runBlocking, and since
 * the block never suspends, all of it finishes on the calling thread before onCreate returns.
 * Status bar handling depends on the SDK level and on model, board and ROM values read from
 * DeviceUiHelper. From these it chooses between a transparent bar with the window drawing the
 * system bar backgrounds and the older translucent flag.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewbinding.ViewBinding;

import com.basic.lib.withbinding.BasicActivity;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.WindowAttachListener;
import kotlinx.coroutines.CoroutineScope;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DeviceUiHelper;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.EventBusPresenterHost;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.greenrobot.eventbus.Subscribe;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.controller.presenter.eventbus.BaseEventBusPresenter;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<VB extends ViewBinding> extends BasicActivity<VB> implements BaseEventBusPresenter, EventBusPresenterHost {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Holds the body of onCreate; savedInstanceState and the outer activity are captured from
        // the enclosing method.
        @DebugMetadata(c = "funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.base.BaseActivity$onCreate$1", f = "BaseActivity.kt", l = {}, m = "invokeSuspend")
        final class OnCreateBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            OnCreateBlock(Continuation<? super OnCreateBlock> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                // The parent onCreate runs before anything else in the block, so the event bus
                // registration and the window changes below all happen after it.
                BaseActivity.super.onCreate(savedInstanceState);
                BaseActivity activity = BaseActivity.this;
                BaseEventBusPresenter.BaseEventBusPresenterKt.register(activity, activity);
                Window window = activity.getWindow();
                boolean transparentStatusBar = true;
                int sdk = Build.VERSION.SDK_INT;
                // The whole status bar setup is skipped only when modelNames contains that entry
                // and the SDK is below 26; otherwise it runs.
                if (!DeviceUiHelper.modelNames.contains("essential") || sdk >= 26) {
                    // On SDK 28 and up, the DeviceUiHelper decor flags are applied at once if the
                    // decor view is already attached. Otherwise they are deferred to a
                    // WindowAttachListener that receives the window.
                    if (sdk >= 28) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            if (ViewCompat.isAttachedToWindow(decorView)) {
                                DeviceUiHelper.applyDecorFlags(window, decorView);
                            } else {
                                decorView.addOnAttachStateChangeListener(new WindowAttachListener(window));
                            }
                        }
                    }
                    String[] array = DeviceUiHelper.boardNames;
                    final String board = Build.BOARD;
                    boolean anyMatch = false;
                    // Only the first four entries of boardNames are compared, and a null board
                    // never matches.
                    if (board != null) {
                        int i = 0;
                        while (true) {
                            if (i >= 4) {
                                break;
                            }
                            if (board.equals(array[i])) {
                                anyMatch = true;
                                break;
                            }
                            i++;
                        }
                    }
                    // Listed boards, Flyme and older ROMs with the property set only get the translucent flag
                    if (anyMatch || (!TextUtils.isEmpty(DeviceUiHelper.romName) && DeviceUiHelper.romName.contains("flyme")) || !TextUtils.isEmpty(DeviceUiHelper.romProperty) && Build.VERSION.SDK_INT < 23) {
                        transparentStatusBar = false;
                    }
                    // Example: on SDK 30 with an unlisted board and empty romName and romProperty,
                    // transparentStatusBar stays true and this branch runs.
                    if (transparentStatusBar) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Content draws under the status bar.
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        if (sdkInt >= 23) {
                            String model = Build.MODEL;
                            boolean isZuk = model != null && model.toLowerCase().contains("zuk z1");
                            boolean isZte = model != null && model.toLowerCase().contains("zte c2016");
                            // The two listed models, and every device below SDK 23, get the fixed
                            // colour value 1073741824 instead of Color.TRANSPARENT.
                            if (!isZuk && !isZte) {
                                // Swaps the translucent-status flag for the
                                // draw-system-bar-backgrounds flag so setStatusBarColor takes
                                // effect.
                                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                window.setStatusBarColor(Color.TRANSPARENT);
                            } else {
                                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                window.setStatusBarColor(1073741824);
                            }
                        } else {
                            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            window.setStatusBarColor(1073741824);
                        }
                    } else {
                        // Otherwise only the translucent status flag is set, and the status bar
                        // colour and layout visibility flags are left as they were.
                        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    }
                }
                return Unit.INSTANCE;
            }

            // create builds a fresh block with no extra state, and invoke runs it straight through
            // invokeSuspend.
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
            // runBlocking waits for the block on the current thread; its InterruptedException is
            // rethrown unchecked because onCreate cannot declare it.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new OnCreateBlock(null));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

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
