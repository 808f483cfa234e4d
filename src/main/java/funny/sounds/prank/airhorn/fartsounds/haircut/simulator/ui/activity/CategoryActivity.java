/*
 * Shows the sounds of one category in a three-column grid, with a promo card and a native ad above
 * it, and reacts to taps on a sound. onCreate runs the base creation inside a blocking coroutine.
 * loadContent fills the promo card, starts the native ad load, reads the SettingSort extra, fills
 * the shared adapter and installs the click listener. A tap launches a lifecycle-bound coroutine,
 * and handleSoundClick logs a tap and starts SoundsPlayActivity. The back arrow and the system
 * back key both count a click and wait for an interstitial before leaving. The native ad follows
 * the activity's resume, pause and destroy, keyed by the same root layout.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AdPlacement;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Analytics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.BackgroundDrawable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DeleteClickListener;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DpConverter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ImagePreloader;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.InterstitialAds;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Lambda;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.NativeAdManager;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.NativeLoadCallback;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PromoAd;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PromoApp;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PromoHelper;
import kotlin.random.Random;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.SettingSort;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ActivityCategoryBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.AdPlaceholderNativeBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.base.BaseActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.RvCategoryAdapter;

import java.util.Locale;

public final class CategoryActivity extends BaseActivity {
    @NonNull
    public final RvCategoryAdapter adapter = new RvCategoryAdapter();
    public static final int INITIAL_COUNT;

    @Override
    @NonNull
    public final View[] getExtraViews() {
        // Only the back arrow is returned, the same view that onClickView checks for.
        View[] views = new ImageView[]{((ActivityCategoryBinding)this.getViewBinding()).imageViewBack};
        return views;
    }

    @Override
    @Nullable
    public final Object loadContent(@NonNull Continuation continuation) {
        // Two separate placeholder bindings are inflated. placeholderBinding is only wrapped in
        // BackgroundDrawable for the native load callback, while binding is filled with the promo
        // and shown right away.
        AdPlaceholderNativeBinding placeholderBinding = AdPlaceholderNativeBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(placeholderBinding, "inflate(...)");
        AdPlaceholderNativeBinding binding = AdPlaceholderNativeBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        ViewGroup promoteLayout = ((ActivityCategoryBinding)this.getViewBinding()).layoutIdPromote;
        // Clearing first keeps a repeated call from stacking promo cards in layoutIdPromote.
        promoteLayout.removeAllViews();
        // Full width, with a fixed height of 120 dp converted to pixels.
        promoteLayout.addView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpConverter.dpToPx(120.0F)));
        PromoHelper promoHelper = new PromoHelper();
        // The upper bound is exclusive, so index is 0, 1 or 2, and promoApps needs at least three
        // entries.
        int index = Random.Default.nextInt(0, 3);
        PromoApp promoApp = InterstitialAds.promoApps.get(index);
        String packageName = promoApp.packageName;
        Number iconRes = promoApp.iconRes;
        Number titleRes = promoApp.titleRes;
        Number contentRes = promoApp.contentRes;
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        SettingSort sort = null;
        // Each resource id may be null; a missing one leaves that icon, title or content null in
        // the PromoAd.
        Drawable icon = iconRes != null ? ContextCompat.getDrawable(this, iconRes.intValue()) : null;
        String title = titleRes != null ? PromoHelper.getText(this, titleRes.intValue()) : null;
        String content = contentRes != null ? PromoHelper.getText(this, contentRes.intValue()) : null;
        PromoAd promoAd = new PromoAd(packageName, icon, title, content, "99sound_category");
        binding.imgAdNative.setBackground(promoAd.icon);
        binding.tvAdTitleNative.setText(promoAd.title);
        binding.tvAdNativeContent.setText(promoAd.content);
        binding.nativeAdView.setOnClickListener(new DeleteClickListener(0, this, promoAd));
        BackgroundDrawable backgroundDrawable = new BackgroundDrawable(placeholderBinding);
        // The native ad is attached to layoutIdRoot, and the same view is the key passed to
        // resume, pause and destroy below.
        NativeAdManager.getInstance().load(this, ((ActivityCategoryBinding)this.getViewBinding()).layoutIdRoot, AdPlacement.CATEGORY, new NativeLoadCallback(promoHelper, binding, this, backgroundDrawable));
        // From API 33 the typed overload is used. Older versions fetch the extra untyped and keep
        // it only if it is a SettingSort, so a missing or wrong extra leaves sort null.
        if (Build.VERSION.SDK_INT >= 33) {
            sort = this.getIntent().getParcelableExtra("sort", SettingSort.class);
        } else {
            Parcelable parcelableExtra = this.getIntent().getParcelableExtra("sort");
            if (parcelableExtra instanceof SettingSort) {
                sort = (SettingSort) parcelableExtra;
            }
        }

        ((ActivityCategoryBinding)this.getViewBinding()).rvCategory.setLayoutManager(new GridLayoutManager(this, 3));
        // With no sort, neither the title nor the adapter's data list is set here.
        if (sort != null) {
            ((ActivityCategoryBinding)this.getViewBinding()).tvCategoryTitle.setText(this.getString(sort.getNameResId()));
            this.adapter.setDataList(sort.getSounds());
        }

        ((ActivityCategoryBinding)this.getViewBinding()).rvCategory.setAdapter(this.adapter);
        // Final copy so the local listener class can capture it; it may be null.
        final SettingSort selectedSort = sort;
        // Opens the clicked sound from a coroutine bound to this activity's lifecycle
        final class SoundClickListener extends Lambda implements Function2 {
            SoundClickListener() {
                super(2);
            }

            @Override
            public final Object invoke(Object item, Object viewHolder) {
                Sounds dataItem = (Sounds) item;
                RvCategoryAdapter.ViewHolder holder = (RvCategoryAdapter.ViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(dataItem, "dataItem");
                Intrinsics.checkNotNullParameter(holder, "viewHolder");
                // The coroutine runs in the activity's lifecycle scope, so it is cancelled when
                // the activity is destroyed. It gets the sort, the tapped item and its holder.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(CategoryActivity.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new CategoryClickCoroutine(CategoryActivity.this, selectedSort, dataItem, holder));
                return Unit.INSTANCE;
            }
        }
        this.adapter.setOnItemClickListener(new SoundClickListener());
        return Unit.INSTANCE;
    }

    /**
     * Logs a sound_click event as "sortName,soundName" and opens SoundsPlayActivity with the
     * tapped position and the Sounds object as extras. Take a sort whose name entry is a, a sound
     * whose entry is b, and c as the label toLabel returns for its path: the event value is
     * "a,b_c". With no sort it becomes "null,b_c".
     */
    public static final void handleSoundClick(CategoryActivity activity, SettingSort settingSort, Sounds sound, RvCategoryAdapter.ViewHolder viewHolder) {
        // Mutates the resources' Configuration object in place, setting its locale field to
        // English before the names are read.
        activity.getResources().getConfiguration().locale = Locale.ENGLISH;
        String sortName;

        if (settingSort != null) {
            int nameRes = settingSort.getNameResId();
            sortName = activity.getResources().getResourceEntryName(nameRes).toString();
        } else {
            sortName = null;
        }

        String soundName = activity.getResources().getResourceEntryName(sound.getNameResId()) + "_" + ImagePreloader.toLabel(sound.getPath());
        Analytics.logEvent("sound_click", sortName + "," + soundName);
        Intent intent = new Intent(activity, SoundsPlayActivity.class);
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder is not bound to a
        // position at that moment.
        intent.putExtra("position", viewHolder.getAdapterPosition());
        intent.putExtra("sound", sound);
        activity.startActivity(intent);
    }

    @Override
    public void onClickView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onClickView(view);

        if (Intrinsics.areEqual(view, ((ActivityCategoryBinding)this.getViewBinding()).imageViewBack)) {
            // Counted before the interstitial is requested; both back paths add to the same shared
            // counter.
            InterstitialAds.clickCount++;
            final class BackClickAction extends Lambda implements Function0 {
                BackClickAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    CategoryActivity.this.finish();
                    return Unit.INSTANCE;
                }
            }
            // finish runs only when InterstitialAds invokes the callback, so the activity stays
            // open until then.
            InterstitialAds.show(this, "Inter_CategoryBack", new BackClickAction());
        }
    }

    @Override
    @Nullable
    public final Object onSetupComplete(@NonNull Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    @NonNull
    public final ViewBinding createViewBinding() {
        // The casts of getViewBinding to ActivityCategoryBinding elsewhere in this class rely on
        // this being the binding type created here.
        ActivityCategoryBinding binding = ActivityCategoryBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // runBlocking does not return until CreateTask finishes, so super.onCreate has completed
        // on this thread before onCreate returns.
        try {
            // Creates the activity and sets the window flags inside a blocking coroutine
            final class CreateTask extends SuspendLambda implements Function2<Object, Object, Object> {
                CreateTask(Continuation<? super CreateTask> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    ResultKt.throwOnFailure(result);
                    // super.onCreate cannot be called from a local class, so it goes through the
                    // static callSuperOnCreate bridge.
                    CategoryActivity.callSuperOnCreate(CategoryActivity.this, savedInstanceState);
                    // Lets the layout draw under the status bar and asks for dark status bar
                    // icons.
                    CategoryActivity.this.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    return Unit.INSTANCE;
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    // Ignores value and builds a fresh task with the new completion.
                    return (Continuation<Unit>) (Continuation) new CreateTask((Continuation) completion);
                }

                @Override
                public final Object invoke(Object scope, Object completion) {
                    // Creates a new task and starts it with Unit as the resume value, which
                    // throwOnFailure lets through.
                    return ((CreateTask) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                }
            }
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CreateTask(null));
        } catch (Throwable thrown) {
            // sneakyThrow throws thrown itself, so the original exception type propagates
            // unchanged and the outer throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        NativeAdManager manager = NativeAdManager.getInstance();
        manager.resume(((ActivityCategoryBinding)this.getViewBinding()).layoutIdRoot);
    }

    @Override
    public final void onPause() {
        super.onPause();
        NativeAdManager manager = NativeAdManager.getInstance();
        manager.pause(((ActivityCategoryBinding)this.getViewBinding()).layoutIdRoot);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        NativeAdManager manager = NativeAdManager.getInstance();
        manager.destroy(((ActivityCategoryBinding)this.getViewBinding()).layoutIdRoot);
    }

    @Override
    public final void onBackPressed() {
        // Same counter and interstitial tag as the back arrow; the system back action waits for
        // the interstitial callback.
        InterstitialAds.clickCount++;
        final class BackPressAction extends Lambda implements Function0 {
            BackPressAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CategoryActivity.callSuperOnBackPressed(CategoryActivity.this);
                return Unit.INSTANCE;
            }
        }
        InterstitialAds.show(this, "Inter_CategoryBack", new BackPressAction());
    }

    /**
     * Static bridges let the local classes reach the superclass onBackPressed and onCreate through
     * private helpers.
     */
    public static final void callSuperOnBackPressed(CategoryActivity activity) {
        activity.superOnBackPressed();
    }

    public static final void callSuperOnCreate(CategoryActivity activity, Bundle bundle) {
        activity.superOnCreate(bundle);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time, and thrown is rethrown with its own
        // type, checked or not.
        throw (T) thrown;
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    private void superOnCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    static {
        INITIAL_COUNT = 0;
    }
}
