/*
 * Shows the saved favorite sounds in a vertical list and keeps it current. initView builds the
 * model and adapter, wires the drag listener and item clicks, then calls loadFavorites, which
 * hands a fresh list and a FavoritesLoader to MainModel.loadSoundList; the loader fills the
 * adapter and toggles the empty state. The same reload runs after a drag and through
 * refreshFavorites. A tap on an item counts a click, logs it and shows an interstitial with a
 * PlayFavoriteAction as its callback; the settings icon opens SettingActivity.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.fragment;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.basic.lib.withbinding.BasicRvAdapter;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Analytics;
import org.greenrobot.eventbus.Subscribe;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.FavoriteEntity;
import kotlin.jvm.functions.Function2;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.InterstitialAds;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Lambda;
import kotlin.Unit;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.base.ui.fragment.BaseFragment;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.FragmentFavoritesfragmentBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.model.MainModel;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.SettingActivity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter.RvFavoritesSoundsAdapter;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.presenter.EventBusFavoriteUpdate;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view.StrokeView;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public final class FavoritesFragment extends BaseFragment implements EventBusFavoriteUpdate, RvFavoritesSoundsAdapter.DragFinishListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Also read by FavoritesLoader, which sets its data list and throws if this is still unset.
     */
    public RvFavoritesSoundsAdapter adapter;
    /**
     * Created in initView before the adapter, which is built from it; loadFavorites throws if it
     * is still unset.
     */
    public MainModel model;

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavoriteUpdateMessageEvent(EventBusFavoriteUpdate.FavoriteUpdateMessage favoriteUpdateMessage) {
        // Handling is delegated to the interface's default implementation with this fragment as
        // receiver.
        EventBusFavoriteUpdate.DefaultImpls.onFavoriteUpdateMessageEvent(this, favoriteUpdateMessage);
    }

    @Override
    public final void refreshFavorites() {
        // Same full reload as initView and a finished drag.
        loadFavorites();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final ViewBinding inflateBinding() {
        FragmentFavoritesfragmentBinding inflate = FragmentFavoritesfragmentBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final View[] getClickableViews() {
        // Only the settings icon is offered as clickable; onClickView below checks for it.
        ImageView imageView = ((FragmentFavoritesfragmentBinding) getViewBinding()).imgSet;
        return new ImageView[]{imageView};
    }

    @Override
    public final void initView() {
        this.model = new MainModel(getHostActivity());
        MainModel mainModel = this.model;
        if (mainModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mModel");
            throw null;
        }
        this.adapter = new RvFavoritesSoundsAdapter(getHostActivity(), mainModel);
        // Registering this fragment makes a finished drag call onDragFinished, which reloads the
        // list.
        this.adapter.dragListener = this;
        RecyclerView recyclerView = ((FragmentFavoritesfragmentBinding) getViewBinding()).rvFavorite;
        if (recyclerView != null) {
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal
            // top-to-bottom order.
            recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity(), 1, false));
        }
        RecyclerView recyclerView2 = ((FragmentFavoritesfragmentBinding) getViewBinding()).rvFavorite;
        if (recyclerView2 != null) {
            RvFavoritesSoundsAdapter rvAdapter = this.adapter;
            if (rvAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView2.setAdapter(rvAdapter);
        }
        Typeface bfont = ResourcesCompat.getFont(getHostActivity(), R.font.pb);
        // If the font cannot be loaded the title keeps its default typeface.
        if (bfont != null) {
            StrokeView strokeView = ((FragmentFavoritesfragmentBinding) getViewBinding()).favoriteTitle;
            if (strokeView != null) {
                strokeView.setTextFontType(bfont);
            }
        }
        // The load runs after the adapter is created and set, since FavoritesLoader writes into
        // this.adapter and throws if it is missing.
        loadFavorites();
        BasicRvAdapter basicAdapter = this.adapter;
        if (basicAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Opens the tapped favorite after an interstitial ad
        final class FavoriteClickAction extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object o, Object o1) {
                FavoriteEntity dataItem = (FavoriteEntity) o;
                RvFavoritesSoundsAdapter.ViewHolder holder = (RvFavoritesSoundsAdapter.ViewHolder) o1;
                Intrinsics.checkNotNullParameter(dataItem, "dataItem");
                Intrinsics.checkNotNullParameter(holder, "viewHolder");
                // The shared static click counter rises on every favorite tap, before the ad is
                // requested.
                InterstitialAds.clickCount++;
                Analytics.logEvent("favorites_click", "sound");
                FragmentActivity activity = FavoritesFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // PlayFavoriteAction is the callback handed to the ad; it rebuilds a Sounds object
                // from the tapped favorite and starts SoundsPlayActivity.
                InterstitialAds.show(activity, "Inter_SoundFavorites",
                        new PlayFavoriteAction(dataItem, FavoritesFragment.this));
                return Unit.INSTANCE;
            }

            FavoriteClickAction() {
                super(2);
            }
        }
        basicAdapter.onItemClickListener = new FavoriteClickAction();
    }

    public final void loadFavorites() {
        // A new list per call means each reload replaces the shown data instead of adding to it.
        ArrayList favoriteList = new ArrayList();
        MainModel mainModel = model;
        if (mainModel != null) {
            // The model field only guards initialization here; loadSoundList is static and
            // receives the host activity and the loader.
            MainModel.loadSoundList(getHostActivity(), new FavoritesLoader(favoriteList, this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mModel");
        throw null;
    }

    @Override
    public final void onDragFinished() {
        // A finished drag triggers the same full reload as refreshFavorites.
        loadFavorites();
    }

    @Override
    public final void trackDisplay() {
        Analytics.logDisplay("favorites_display");
    }

    @Override
    public final void onClickView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Other clickable views are ignored; only imgSet leads to the settings screen.
        if (Intrinsics.areEqual(view, ((FragmentFavoritesfragmentBinding) getViewBinding()).imgSet)) {
            SettingActivity.Launcher.start(getHostActivity());
        }
    }
}
