/*
 * Lists the user's favorite sounds, lets them be reordered by dragging each row's handle, and
 * shows a collect button on every row for cancelling a favorite. Moves reported by
 * RVItemTouchHelperCallBack go to FavoritesSortChangeHandler. The adapter exposes its live list
 * through getItems and attaches the ItemTouchHelper in onAttachedToRecyclerView. Each row resolves
 * its header image and title from resource names stored on the FavoriteEntity. Its background is
 * picked by the sound's position inside its catalog category.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DragTouchListener;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.FavoriteCancelClickListener;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.FavoriteEntity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.FavoritesSortChangeHandler;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ImagePreloader;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.SoundCatalog;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.StringBuilderHelper;
import kotlin.text.StringsKt;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ItemFavoriteSoundsBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.model.MainModel;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view.RVItemTouchHelperCallBack;

import java.util.ArrayList;
import java.util.List;

public final class RvFavoritesSoundsAdapter extends BaseRvAdapter<FavoriteEntity, RvFavoritesSoundsAdapter.ViewHolder> implements RVItemTouchHelperCallBack.ItemListProvider {
    /**
     * Copied into each holder when it is created. Set it before the list first builds rows, since
     * later assignments do not reach existing holders.
     */
    public DragFinishListener dragListener;
    public final ItemTouchHelper itemTouchHelper;
    public final MainModel mainModel;
    /**
     * Background icons from SoundCatalog, picked in turn by the sound's index within its category.
     */
    public final List<Integer> placeholderIds;
    public final RVItemTouchHelperCallBack touchHelperCallback;

    public RvFavoritesSoundsAdapter(AppCompatActivity activity, MainModel mainModel) {
        this.mainModel = mainModel;
        this.placeholderIds = SoundCatalog.INSTANCE.getSecondIconRes();
        // The callback must be created before the helper because the helper wraps it.
        this.touchHelperCallback = new RVItemTouchHelperCallBack(this, new FavoritesSortChangeHandler(this));
        this.itemTouchHelper = new ItemTouchHelper(this.touchHelperCallback);
    }

    public interface DragFinishListener {
        void onDragFinished();
    }

    /**
     * ViewHolder内部类
     */
    public final class ViewHolder extends BaseRvAdapter.ViewHolder<FavoriteEntity, ItemFavoriteSoundsBinding> {
        public final MainModel mainModel;
        public final DragFinishListener dragListener;

        public static final int DEFAULT_TYPE = 0;

        public ViewHolder(ItemFavoriteSoundsBinding itemBinding, MainModel mModel, DragFinishListener dragListener) {
            super(itemBinding);
            // A null model is rejected when the holder is built, not when it is first used.
            Intrinsics.checkNotNullParameter(mModel, "mModel");
            this.mainModel = mModel;
            this.dragListener = dragListener;
        }

        @Override
        public void bind(FavoriteEntity bean) {
            FavoriteEntity item = bean;
            ItemFavoriteSoundsBinding itemBinding = this.binding;
            RvFavoritesSoundsAdapter adapter = RvFavoritesSoundsAdapter.this;

            // The header image is looked up by its resource name in the drawable folder of this
            // package. imageName must therefore match a packaged drawable name.
            itemBinding.headerSettingSort.setImageResource(this.context.getResources().getIdentifier(item.imageName, "drawable", this.context.getPackageName()));
            // 未匹配到 ID 时 index 保持为 0
            int index = 0;

            // sortId is used as an index into the catalog's category list. The loop finds the
            // favorite's position among that category's sounds; the last match wins and index
            // stays 0 when none matches. The background then uses index modulo the icon count, so
            // with 5 icons index 7 gives 2.
            for (Sounds sound : SoundCatalog.INSTANCE.getSettingSorts().get(item.sortId).getSounds()) {
                if (item.favoriteId == sound.getId()) {
                    index = SoundCatalog.INSTANCE.getSettingSorts().get(item.sortId).getSounds().indexOf(sound);
                }
            }
            // 加载背景
            itemBinding.imgBackground.setImageResource(adapter.placeholderIds.get(index % adapter.placeholderIds.size()));

            // 加载声音标题
            String soundTitle = this.context.getText(this.context.getResources().getIdentifier(StringsKt.substringBeforeLast(item.soundName, "_", item.soundName), "string", this.context.getPackageName())).toString();
            // The title resource name is soundName without its last '_' part, so "horn_3" looks up
            // "horn". A name with no '_' is used whole, and formatTime of the sound is appended.
            itemBinding.tv.setText(StringBuilderHelper.newStringBuilder(soundTitle).append(ImagePreloader.formatTime(item.sound)).toString());

            // 加载收藏按钮
            itemBinding.imgCollect.setSelected(true);
            // Every row here is a favorite, so the button is always shown selected. Its click goes
            // to FavoriteCancelClickListener with mode 1, this holder and the item.
            itemBinding.imgCollect.setOnClickListener(new FavoriteCancelClickListener(1, this, item));
        }
    }

    @Override
    public final ViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemFavoriteSoundsBinding inflate = ItemFavoriteSoundsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        ViewHolder viewHolder = new ViewHolder(inflate, this.mainModel, this.dragListener);
        // Only the sort handle starts a drag; the listener gets the callback, the helper and the
        // new holder.
        inflate.imgSettingSort.setOnTouchListener(new DragTouchListener(touchHelperCallback, itemTouchHelper, viewHolder));
        return viewHolder;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        // The helper must be attached before any drag started from a handle can run.
        this.itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public final ArrayList<?> getItems() {
        // Returns the adapter's own dataList rather than a copy, so reordering done through the
        // callback acts on the displayed list.
        return dataList;
    }
}
