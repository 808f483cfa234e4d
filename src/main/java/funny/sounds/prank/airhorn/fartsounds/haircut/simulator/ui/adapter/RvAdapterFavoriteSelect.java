/*
 * Shows SettingSort categories as pickable rows and marks each one whose id is in selectedIds.
 * Holder creation goes through the base class's createViewHolderWithClick, which calls back into
 * createItemViewHolder and then inflateViewHolder. ViewHolder is an inner class, so each bind
 * reads the current selectedIds of its adapter.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DpConverter;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.SettingSort;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.FavoriteChooseItemBinding;

import java.util.ArrayList;

public final class RvAdapterFavoriteSelect extends BaseRvAdapter<SettingSort, RvAdapterFavoriteSelect.ViewHolder> {
    /**
     * Ids of the selected categories. bind only reads it, so after changing it the affected rows
     * must be rebound before their state shows.
     */
    public ArrayList<Integer> selectedIds = new ArrayList<>();

    /**
     * Inflates FavoriteChooseItemBinding without attaching it to the parent, since RecyclerView
     * adds the row view itself. The view type is ignored because all rows share one layout.
     */
    public final ViewHolder inflateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        FavoriteChooseItemBinding binding = FavoriteChooseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, i);
    }

    @Override
    public final ViewHolder createItemViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return inflateViewHolder(parent, i);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The base method returns its own holder type, so the cast assumes it builds the holder
        // through createItemViewHolder.
        return (ViewHolder) super.createViewHolderWithClick(parent, i);
    }

    /**
     * ViewHolder内部类
     */
    public final class ViewHolder extends BaseRvAdapter.ViewHolder<SettingSort, FavoriteChooseItemBinding> {
        /**
         * Non-static, so every holder keeps a reference to the adapter that created it.
         */
        public ViewHolder(FavoriteChooseItemBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(SettingSort settingSort) {
            SettingSort item = settingSort;
            FavoriteChooseItemBinding viewBinding = this.binding;
            RvAdapterFavoriteSelect adapter = RvAdapterFavoriteSelect.this;

            viewBinding.tv.setText(this.context.getString(item.getNameResId()));
            RequestManager requestManager = Glide.with(this.context);
            Drawable drawable = this.context.getResources().getDrawable(item.getHeaderResId());
            // The header drawable goes through Glide, is sized to 34dp square and uses the cache
            // strategy NONE (a packaged drawable needs no disk cache).
            RequestBuilder builder = requestManager.load(drawable);
            ((RequestBuilder) builder.apply((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).override(DpConverter.dpToPx(34.0f), DpConverter.dpToPx(34.0f))).into(viewBinding.headerSettingSort);
            viewBinding.backgroundImage.setImageResource(item.getBackgroundResId());
            // The row's selected state is recomputed on every bind from selectedIds.contains. A
            // recycled row therefore never keeps another item's mark.
            viewBinding.itemFavorite.setSelected(adapter.selectedIds.contains(item.getId()));
        }
    }
}
