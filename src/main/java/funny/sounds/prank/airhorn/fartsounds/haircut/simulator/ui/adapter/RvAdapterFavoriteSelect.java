package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DpConverter;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.GlideConfig;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ImageRequestBuilder;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ImageRequestManager;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ImageRequestOptions;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.SettingSort;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.FavoriteChooseItemBinding;

import java.util.ArrayList;

/**
 * Lets the user choose favorite categories; the chosen ones are tracked by id in selectedIds.
 */
public final class RvAdapterFavoriteSelect extends BaseRvAdapter<SettingSort, RvAdapterFavoriteSelect.ViewHolder> {
    /**
     * Ids of the chosen categories. Bind reads this list, so a change shows only after the
     * affected rows are bound again.
     */
    public ArrayList<Integer> selectedIds = new ArrayList<>();

    @Override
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
        return (ViewHolder) super.createItemViewHolder(parent, i);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Calls the parent's createItemViewHolder directly, not the override above.
        return (ViewHolder) super.createItemViewHolder(parent, i);
    }

    /**
     * ViewHolder内部类
     */
    public final class ViewHolder extends BaseRvAdapter.ViewHolder<SettingSort, FavoriteChooseItemBinding> {
        public ViewHolder(FavoriteChooseItemBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(SettingSort settingSort) {
            SettingSort item = settingSort;
            FavoriteChooseItemBinding viewBinding = (FavoriteChooseItemBinding) this.binding;
            // ViewHolder is an inner class, so it can read the enclosing adapter's selected ids.
            RvAdapterFavoriteSelect adapter = RvAdapterFavoriteSelect.this;

            viewBinding.tv.setText(this.context.getString(item.getNameResId()));
            ImageRequestManager requestManager = Glide.with(this.context);
            Drawable drawable = this.context.getResources().getDrawable(item.getHeaderResId());
            // The header drawable goes through Glide, is sized to 34dp square and uses the cache
            // strategy from GlideConfig.
            ImageRequestBuilder builder = new ImageRequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(drawable);
            ((ImageRequestBuilder) builder.apply((ImageRequestOptions) new ImageRequestOptions().diskCacheStrategy(GlideConfig.diskCacheStrategy)).override(DpConverter.dpToPx(34.0f), DpConverter.dpToPx(34.0f))).into(viewBinding.headerSettingSort);
            viewBinding.backgroundImage.setImageResource(item.getBackgroundResId());
            // The selected state depends only on whether this item's id is in selectedIds.
            viewBinding.itemFavorite.setSelected(adapter.selectedIds.contains(item.getId()));
        }
    }
}
