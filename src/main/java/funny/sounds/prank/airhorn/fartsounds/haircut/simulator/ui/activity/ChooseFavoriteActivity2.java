/*
 * Tip screen that shows the Dont_forget_to_try string with a bt button leading to MainActivity.
 * loadContent logs the display event, binds the shared interstitial ad manager to this activity
 * and sets the text. onClickView logs a start click, opens MainActivity and finishes, while back
 * presses log a back click. onCreate runs the superclass creation and the full-screen light status
 * bar setup synchronously inside a coroutine task, following the same pattern as
 * ChooseFavoriteActivity.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Analytics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DefaultListener;
import kotlin.jvm.functions.Function2;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.InterstitialAds;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivityChooseFavorite2Binding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.base.BaseActivity;

/**
 * Every getViewBinding result is cast to ActivityChooseFavorite2Binding, which is the type
 * createViewBinding inflates.
 */
public final class ChooseFavoriteActivity2
        extends BaseActivity {
    @Override
    public final View[] getExtraViews() {
        // Exposes the bt button, the same field onClickView checks for the start action.
        return new TextView[]{((ActivityChooseFavorite2Binding) getViewBinding()).bt};
    }

    @Override
    public final Object loadContent(Continuation continuation) {
        // Logged each time content loads.
        Analytics.logEvent("function_tips_display");
        // lazily create the shared ad manager
        if (InterstitialAds.instance == null) {
            synchronized (InterstitialAds.class) {
                if (InterstitialAds.instance == null) {
                    InterstitialAds.instance = new InterstitialAds();
                }
            }
        }
        // Rebinds the shared ad singleton to this screen, replacing whichever activity it held
        // before.
        InterstitialAds.instance.bindActivity(this, new DefaultListener());
        ((ActivityChooseFavorite2Binding) getViewBinding()).tv.setText(getString(R.string.Dont_forget_to_try));
        return Unit.INSTANCE;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Logged after the superclass has handled the back press.
        Analytics.logEvent("function_tips_click", "back");
    }

    @Override
    public void onClickView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onClickView(view);
        // Only the bt button triggers navigation; any other view is left to the superclass
        // handler.
        if (Intrinsics.areEqual(view, ((ActivityChooseFavorite2Binding) getViewBinding()).bt)) {
            Analytics.logEvent("function_tips_click", "start");
            startActivity(new Intent(this, MainActivity.class), null);
            // Finishing keeps this tip screen out of the back stack once MainActivity opens.
            finish();
        }
    }

    /**
     * Static bridge that lets OnCreateTask reach the superclass onCreate through the private
     * superOnCreate.
     */
    public static final void callSuperOnCreate(ChooseFavoriteActivity2 activity, Bundle bundle) {
        activity.superOnCreate(bundle);
    }

    @Override
    public final Object onSetupComplete(Continuation continuation) {
        // No work is done after setup.
        return Unit.INSTANCE;
    }

    @Override
    public final ViewBinding createViewBinding() {
        ActivityChooseFavorite2Binding inflate =
                ActivityChooseFavorite2Binding.inflate(
                        getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // runs the real creation work inside a coroutine block
            final class OnCreateTask extends SuspendLambda implements Function2<Object, Object, Object> {
                @Override
                public final Object invokeSuspend(Object result) {
                    ResultKt.throwOnFailure(result);
                    ChooseFavoriteActivity2.callSuperOnCreate(ChooseFavoriteActivity2.this, savedInstanceState);
                    // a light status bar (dark icons) over a full-screen layout
                    ChooseFavoriteActivity2.this.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    return Unit.INSTANCE;
                }

                public OnCreateTask(Continuation<? super OnCreateTask> continuation) {
                    // Arity 2 matches Function2.
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new OnCreateTask((Continuation) continuation);
                }

                @Override
                public final Object invoke(Object scope, Object continuation) {
                    // Builds a new task and runs it immediately with Unit as a successful result,
                    // so throwOnFailure does not throw.
                    return ((OnCreateTask) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                }
            }
            // runBlocking returns only after the task body finishes, so super.onCreate and the
            // window flags are applied before onCreate returns.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new OnCreateTask(null));
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, including checked exceptions, without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnCreate(Bundle bundle) {
        // Called only from callSuperOnCreate.
        super.onCreate(bundle);
    }
}
