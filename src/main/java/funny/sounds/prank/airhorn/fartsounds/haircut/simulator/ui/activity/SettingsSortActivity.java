/*
 * Screen for reordering sound categories in a vertical RecyclerView backed by a drag adapter.
 * loadContent fills the adapter from the stored order and creates the reset popup that the reset
 * button opens. Confirming that popup writes the catalog's default ids to both sort-order
 * preferences and posts a home-update message on the default EventBus. onCreate runs the
 * superclass onCreate synchronously inside runBlocking, then sets window flags.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.basic.lib.basic.BasicPopDialogNotBinding;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Analytics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.SoundCatalog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivitySettingsSortBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.base.BaseActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.RvAdapterDragItem;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.SettingResetPopupWindow;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.presenter.EventBusHomeUpdate;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view.RVItemTouchHelperCallBack;

public final class SettingsSortActivity extends BaseActivity {

    /**
     * Built once in the constructor and reused for the initial list, the reset callback and the
     * back button.
     */
    public final RvAdapterDragItem dragAdapter;

    public SettingResetPopupWindow settingResetPopupWindow;

    public SettingsSortActivity() {
        // Reading INSTANCE makes sure the catalog object is initialized before the adapter is
        // created.
        SoundCatalog.INSTANCE.getClass();
        dragAdapter = new RvAdapterDragItem();
        new RVItemTouchHelperCallBack(dragAdapter, SettingsSortActivity$OnItemMovedCallback.INSTANCE);
    }

    /**
     * These two image views are exactly the ones onClickView tests.
     */
    @Override
    public final View[] getExtraViews() {
        return new ImageView[]{
                ((ActivitySettingsSortBinding) this.getViewBinding()).back,
                ((ActivitySettingsSortBinding) this.getViewBinding()).imgReset
        };
    }

    @Override
    public final Object loadContent(Continuation continuation) {
        // When the stored order equals the empty string, the list is built by
        // settingSortsFromOrder; any other stored value uses currentSettingSorts.
        if (Intrinsics.areEqual(PreferenceStore.sortOrderPreference().getValue(), "")) {
            this.dragAdapter.setDataList(SoundCatalog.INSTANCE.settingSortsFromOrder());
        } else {
            dragAdapter.setDataList(SoundCatalog.INSTANCE.currentSettingSorts());
        }

        ((ActivitySettingsSortBinding) this.getViewBinding()).rvSettingSort.setLayoutManager(new LinearLayoutManager((
                (ActivitySettingsSortBinding) this.getViewBinding()).rvSettingSort.getContext(),
                RecyclerView.VERTICAL, false)
        );

        ((ActivitySettingsSortBinding) this.getViewBinding()).rvSettingSort.setAdapter(this.dragAdapter);

        // The reset popup is created here, not in the constructor. onClickView therefore throws if
        // imgReset is tapped before loadContent has run.
        this.settingResetPopupWindow = new SettingResetPopupWindow(this, new SettingResetPopupWindow.ResetCallback() {
            @Override
            public final void onConfirm(Boolean itemRestore2Default) {
                // Only an explicit Boolean.TRUE resets; false or null leaves the list and both
                // preferences unchanged.
                if (Intrinsics.areEqual(itemRestore2Default, Boolean.TRUE)) {
                    Analytics.logEvent("category_sort_click", "restore_done");
                    dragAdapter.setDataList(SoundCatalog.INSTANCE.settingSortsFromOrder());
                    // The default ids go to both the lazily held preference and
                    // sortOrderPreference, so the two hold the same value after a reset.
                    PreferenceStore.sortOrderLazy.getValue().setValue(SoundCatalog.INSTANCE.getDefaultSortIds());
                    PreferenceStore.sortOrderPreference().setValue(SoundCatalog.INSTANCE.getDefaultSortIds());

                    // Posted on the default bus after both writes, so a subscriber that rereads
                    // the order sees the defaults.
                    EventBus.getDefault().post(new EventBusHomeUpdate.HomeUpdateMessage());
                }
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * Nothing further happens once setup completes; Unit is returned immediately.
     */
    @Override
    public final Object onSetupComplete(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public void onClickView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onClickView(view);
        // finish() only requests the close, so the adapter reset below still runs. It replaces the
        // shown list with settingSortsFromOrder, and no preference is written on this path.
        if (Intrinsics.areEqual(view, ((ActivitySettingsSortBinding) this.getViewBinding()).back)) {
            finish();
            this.dragAdapter.setDataList(SoundCatalog.INSTANCE.settingSortsFromOrder());
        } else if (Intrinsics.areEqual(view, ((ActivitySettingsSortBinding) this.getViewBinding()).imgReset)) {
            Analytics.logEvent("category_sort_click", "restore");
            // The popup is held through its base type here. loadContent must already have assigned
            // it, or the uninitialized-property exception is thrown.
            BasicPopDialogNotBinding basicPopDialogNotBinding = this.settingResetPopupWindow;
            if (basicPopDialogNotBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("settingResetPopupWindow");
                throw null;
            }
            basicPopDialogNotBinding.showAtCenter();
        }
    }

    /**
     * Static bridge that lets the block inside onCreate reach the private superOnCreate, which
     * calls the superclass onCreate.
     */
    public static final void callSuperOnCreate(SettingsSortActivity activity, Bundle bundle) {
        activity.superOnCreate(bundle);
    }

    @Override
    public final ViewBinding createViewBinding() {
        ActivitySettingsSortBinding inflate = ActivitySettingsSortBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            @DebugMetadata(c = "funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.SettingsSortActivity$onCreate$1", f = "SettingsSortActivity.kt", l = {}, m = "invokeSuspend")
            final class OnCreateBlock extends SuspendLambda implements Function2<Object, Object, Object> {
                @Override
                public final Object invokeSuspend(Object result) {
                    ResultKt.throwOnFailure(result);
                    SettingsSortActivity.callSuperOnCreate(SettingsSortActivity.this, savedInstanceState);
                    SettingsSortActivity.this.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    return Unit.INSTANCE;
                }

                public OnCreateBlock(Bundle bundle, Continuation<? super OnCreateBlock> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new OnCreateBlock(savedInstanceState, (Continuation) completion);
                }

                @Override
                public final Object invoke(Object scope, Object completion) {
                    return ((OnCreateBlock) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                }
            }
            // runBlocking with an empty context runs the block on the calling thread and returns
            // only after super.onCreate and the window flags are done.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new OnCreateBlock(savedInstanceState, null));
        } catch (Throwable throwable) {
            // Any throwable from the block leaves onCreate as the same object, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the original throwable itself is thrown; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }

    private void superOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
