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
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.SpPreference;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.cj1;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.cx1;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.d42;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.di;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.hu;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ju;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.oo0;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ot;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.p40;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.pd0;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.qv;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivitySettingsSortBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.base.BaseActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.RvAdapterDragItem;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.popdialog.SettingResetPopupWindow;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.presenter.EventBusHomeUpdate;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view.RVItemTouchHelperCallBack;

/**
 * Lets the user reorder sound categories by dragging, or restore the default order. A restore
 * notifies the home screen.
 */
public final class SettingsSortActivity extends BaseActivity {

    public final RvAdapterDragItem dragAdapter;

    public SettingResetPopupWindow settingResetPopupWindow;

    public SettingsSortActivity() {
        // Touches the catalog singleton before the adapter is built, so it is initialised first.
        SoundCatalog.INSTANCE.getClass();
        dragAdapter = new RvAdapterDragItem();
        // The helper callback is built with the shared moved-callback, but this constructor never
        // keeps it.
        new RVItemTouchHelperCallBack(dragAdapter, SettingsSortActivity$OnItemMovedCallback.INSTANCE);
    }

    @Override
    public final View[] getExtraViews() {
        return new ImageView[]{
                ((ActivitySettingsSortBinding) this.getViewBinding()).back,
                ((ActivitySettingsSortBinding) this.getViewBinding()).imgReset
        };
    }

    @Override
    public final Object loadContent(ot continuation) {
        // An empty stored order means the user has never sorted, so the default list is shown.
        // Otherwise the stored string is parsed.
        if (oo0.a(PreferenceStore.sortOrderPreference().getValue(), "")) {
            this.dragAdapter.setDataList(SoundCatalog.INSTANCE.getDefaultList());
        } else {
            dragAdapter.setDataList(SoundCatalog.INSTANCE.parseList((String) PreferenceStore.sortOrderPreference().getValue()));
        }

        ((ActivitySettingsSortBinding) this.getViewBinding()).rvSettingSort.setLayoutManager(new LinearLayoutManager((
                (ActivitySettingsSortBinding) this.getViewBinding()).rvSettingSort.getContext(),
                RecyclerView.VERTICAL, false)
        );

        ((ActivitySettingsSortBinding) this.getViewBinding()).rvSettingSort.setAdapter(this.dragAdapter);

        this.settingResetPopupWindow = new SettingResetPopupWindow(this, new SettingResetPopupWindow.ResetCallback() {
            @Override
            public final void onConfirm(Boolean itemRestore2Default) {
                // Only an explicit TRUE triggers a restore. Null or FALSE do nothing.
                if (oo0.a(itemRestore2Default, Boolean.TRUE)) {
                    Analytics.logEvent("category_sort_click", "restore_done");
                    dragAdapter.setDataList(SoundCatalog.INSTANCE.getRestoredList());
                    ((SpPreference) PreferenceStore.sortOrderLazy.getValue()).setValue(SoundCatalog.DEFAULT_SORT);
                    PreferenceStore.sortOrderPreference().setValue(SoundCatalog.DEFAULT_SORT);

                    // Posts a message on the event bus so the home screen reloads its category
                    // order.
                    p40.b().f(new EventBusHomeUpdate.HomeUpdateMessage());
                }
            }
        });
        return d42.a;
    }

    @Override
    public final Object onSetupComplete(ot continuation) {
        return d42.a;
    }

    @Override
    public void onClickView(View view) {
        oo0.e(view, "view");
        super.onClickView(view);
        if (oo0.a((Object) view, (Object) ((ActivitySettingsSortBinding) this.getViewBinding()).back)) {
            // The adapter is put back to the default list after finish. Its data is not saved
            // here.
            finish();
            this.dragAdapter.setDataList(SoundCatalog.INSTANCE.getDefaultList());
        } else if (oo0.a((Object) view, (Object) ((ActivitySettingsSortBinding) this.getViewBinding()).imgReset)) {
            Analytics.logEvent("category_sort_click", "restore");
            // Null means loadContent has not run. The error names the field so the failure can be
            // traced.
            BasicPopDialogNotBinding basicPopDialogNotBinding = this.settingResetPopupWindow;
            if (basicPopDialogNotBinding == null) {
                oo0.l("settingResetPopupWindow");
                throw null;
            }
            basicPopDialogNotBinding.showAtCenter();
        }
    }

    public static final void callSuperOnCreate(SettingsSortActivity activity, Bundle bundle) {
        activity.superOnCreate(bundle);
    }

    @Override
    public final ViewBinding createViewBinding() {
        ActivitySettingsSortBinding inflate = ActivitySettingsSortBinding.inflate(this.getLayoutInflater());
        oo0.d(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            @qv(c = "funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.SettingsSortActivity$onCreate$1", f = "SettingsSortActivity.kt", l = {}, m = "invokeSuspend")
            final class OnCreateBlock extends cx1 implements pd0 {
                @Override
                public final Object invokeSuspend(Object result) {
                    ju suspended = ju.COROUTINE_SUSPENDED;
                    cj1.b(result);
                    SettingsSortActivity.callSuperOnCreate(SettingsSortActivity.this, savedInstanceState);
                    SettingsSortActivity.this.getWindow().getDecorView().setSystemUiVisibility(9216);
                    return d42.a;
                }

                public OnCreateBlock(Bundle bundle, ot<? super OnCreateBlock> completion) {
                    super(2, (ot) completion);
                }

                @Override
                public final ot<d42> create(Object value, ot<?> completion) {
                    return (ot<d42>) (ot) new OnCreateBlock(savedInstanceState, (ot) completion);
                }

                @Override
                public final Object invoke(Object scope, Object completion) {
                    return ((OnCreateBlock) (Object) create((hu) scope, (ot) completion)).invokeSuspend(d42.a);
                }
            }
            di.m(new OnCreateBlock(savedInstanceState, null));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
