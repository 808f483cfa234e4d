/*
 * Screen where the user picks favorite sounds from the catalog, shown as a flex-wrapped grid,
 * before moving on to MainActivity. loadContent fills the adapter with SoundCatalog entries and
 * gives it an empty selection list plus a click handler that toggles ids in that list. onClickView
 * on the bt button reads the same list, sorts it, saves it to PreferenceStore as "|"-joined ids
 * and logs one analytics event per chosen sound. onCreate runs the superclass creation and the
 * window flag setup synchronously inside a coroutine task, so both have finished before the
 * lifecycle continues.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayoutManager;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Analytics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DefaultListener;
import kotlin.jvm.functions.Function2;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.InterstitialAds;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PreferenceStore;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.SoundCatalog;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.SettingSort;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivityChooseFavoriteBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.base.BaseActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.RvAdapterFavoriteSelect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Relies on BaseActivity to call createViewBinding, loadContent and onSetupComplete;
 * getViewBinding is cast to ActivityChooseFavoriteBinding throughout, which matches what
 * createViewBinding returns.
 */
public final class ChooseFavoriteActivity
        extends BaseActivity {
    /**
     * Holds both the list data and the selection state (selectedIds) that the click handler and
     * the start button share.
     */
    public final RvAdapterFavoriteSelect favoriteAdapter = new RvAdapterFavoriteSelect();
    /**
     * Collects resource entry names of the chosen sounds in onClickView; they are used only as
     * analytics labels.
     */
    public ArrayList selectedSoundNames = new ArrayList();

    @Override
    public final View[] getExtraViews() {
        // Returns the same bt field that onClickView compares the clicked view against.
        return new TextView[]{((ActivityChooseFavoriteBinding) getViewBinding()).bt};
    }

    @Override
    public final Object loadContent(Continuation continuation) {
        // Logged each time content loads, not only on first creation.
        Analytics.logEvent("favorite_sound_choose_display");
        // lazily create the shared ad manager
        if (InterstitialAds.instance == null) {
            synchronized (InterstitialAds.class) {
                if (InterstitialAds.instance == null) {
                    InterstitialAds.instance = new InterstitialAds();
                }
            }
        }
        // The shared singleton is rebound to this activity, so whichever screen binds last is the
        // one it holds.
        InterstitialAds.instance.bindActivity(this, new DefaultListener());
        FlexboxLayoutManager flexboxLayoutManager =
                new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(0);
        // requestLayout is called only when the justify-content value actually changes, which
        // avoids a relayout when it is already set.
        if (flexboxLayoutManager.getJustifyContent() != 2) {
            flexboxLayoutManager.setJustifyContent(2);
            flexboxLayoutManager.requestLayout();
        }
        flexboxLayoutManager.setAlignItems(2);
        ((ActivityChooseFavoriteBinding) getViewBinding()).rvFavorite.setLayoutManager(
                flexboxLayoutManager);
        // Items are taken from the shared catalog list, and the selection handler later reads
        // their getId values.
        this.favoriteAdapter.setDataList(SoundCatalog.INSTANCE.getSettingSorts());
        ((ActivityChooseFavoriteBinding) getViewBinding()).rvFavorite.setAdapter(
                this.favoriteAdapter);
        RvAdapterFavoriteSelect favorite = this.favoriteAdapter;
        ArrayList arrayList = new ArrayList();
        favorite.getClass();
        // Each load starts with an empty selection, so nothing chosen before the content reloads
        // is kept.
        favorite.selectedIds = arrayList;
        // toggles the tapped sound in the selection
        this.favoriteAdapter.onItemClickListener = new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                SettingSort settingSort = (SettingSort) obj;
                RvAdapterFavoriteSelect.ViewHolder viewHolder = (RvAdapterFavoriteSelect.ViewHolder) obj2;
                Intrinsics.checkNotNullParameter(settingSort, "dataItem");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                // contains auto-boxes the int id, so it compares it against the boxed Integers
                // stored in selectedIds.
                if (favoriteAdapter.selectedIds.contains(settingSort.getId())) {
                    // Integer.valueOf makes this remove(Object), which drops the matching id;
                    // remove(int) would instead remove whatever sits at that position.
                    favoriteAdapter.selectedIds.remove(Integer.valueOf(settingSort.getId()));
                    // Passes the item's id as the adapter position to refresh, so the redraw
                    // covers the right row only when ids match list positions.
                    favoriteAdapter.notifyItemChanged(settingSort.getId());
                } else {
                    favoriteAdapter.selectedIds.add(Integer.valueOf(settingSort.getId()));
                    favoriteAdapter.notifyItemChanged(settingSort.getId());
                }
                return Unit.INSTANCE;
            }
        };
        return Unit.INSTANCE;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Analytics.logEvent("favorite_sound_choose_click", "back");
    }

    @Override
    public void onClickView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onClickView(view);
        if (Intrinsics.areEqual(view, ((ActivityChooseFavoriteBinding) getViewBinding()).bt)) {
            ArrayList selected = favoriteAdapter.selectedIds;
            Intrinsics.checkNotNullParameter((Object) selected, "<this>");
            // Sorting puts ids in ascending order, so the stored string does not depend on tap
            // order: taps 5, 2, 9 are saved as "2|5|9".
            if (selected.size() > 1) {
                Collections.sort(selected);
            }
            // stores the chosen ids as a "|"-separated list
            PreferenceStore.getInstance().setValue("");
            int size = selected.size();
            for (int i = 0; i < size; i++) {
                // Only the first id is appended without a separator, so the result has no leading
                // "|". With a single id, 7, the stored value is just "7".
                if (i == 0) {
                    PreferenceStore preferenceStore = PreferenceStore.getInstance();
                    preferenceStore.setValue(preferenceStore.getValue() + ((Number) selected.get(i)).intValue());
                } else {
                    PreferenceStore preferenceStore2 = PreferenceStore.getInstance();
                    preferenceStore2.setValue(preferenceStore2.getValue() + "|" + ((Number) selected.get(i)).intValue());
                }
                ArrayList arrayList = this.selectedSoundNames;
                Resources resources = getResources();
                ArrayList<SettingSort> sounds = SoundCatalog.INSTANCE.getSettingSorts();
                Object obj = selected.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                // The id is used as an index into the catalog list to find the sound's name
                // resource, and that resource's entry name becomes the analytics label.
                String resourceEntryName = resources.getResourceEntryName(sounds.get(((Number) obj).intValue()).getNameResId());
                Intrinsics.checkNotNullExpressionValue(resourceEntryName, "getResourceEntryName(...)");
                arrayList.add(resourceEntryName);
            }
            Analytics.logEvent("favorite_sound_choose_click", "start");
            // One "start" event is followed by one "sound,<name>" event per selected sound; with
            // no selection only "start" is logged.
            Iterator it = this.selectedSoundNames.iterator();
            while (it.hasNext()) {
                Analytics.logEvent("favorite_sound_choose_click", "sound," + ((String) it.next()));
            }
            startActivity(new Intent(this, MainActivity.class), null);
            // Finishing removes this screen from the back stack, so back from MainActivity does
            // not return here.
            finish();
        }
    }

    /**
     * Static bridge that lets OnCreateTask reach the superclass onCreate through the private
     * superOnCreate.
     */
    public static final void callSuperOnCreate(ChooseFavoriteActivity activity, Bundle bundle) {
        activity.superOnCreate(bundle);
    }

    @Override
    public final Object onSetupComplete(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final ViewBinding createViewBinding() {
        ActivityChooseFavoriteBinding inflate =
                ActivityChooseFavoriteBinding.inflate(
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
                    ChooseFavoriteActivity.callSuperOnCreate(ChooseFavoriteActivity.this, savedInstanceState);
                    // a light status bar (dark icons) over a full-screen layout
                    ChooseFavoriteActivity.this.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    return Unit.INSTANCE;
                }

                public OnCreateTask(Continuation<? super OnCreateTask> continuation) {
                    // Arity 2 matches the Function2 signature this task implements.
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                    // Each call builds a fresh task that is bound to the given continuation; the
                    // value argument is ignored.
                    return (Continuation<Unit>) (Continuation) new OnCreateTask((Continuation) continuation);
                }

                @Override
                public final Object invoke(Object scope, Object continuation) {
                    // Creates a new task and runs its body at once, passing Unit as a successful
                    // prior result so throwOnFailure passes.
                    return ((OnCreateTask) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                }
            }
            // runBlocking runs the task to its end, so super.onCreate has finished when onCreate
            // returns.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new OnCreateTask(null));
        } catch (Throwable thrown) {
            // Passes any Throwable, checked or not, up from onCreate unchanged instead of wrapping
            // it.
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

    /**
     * Called only from callSuperOnCreate.
     */
    private void superOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
