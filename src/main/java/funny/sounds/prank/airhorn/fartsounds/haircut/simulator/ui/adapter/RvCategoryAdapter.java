/*
 * Shows a category's sounds, each with a name plus a formatted time and its own image. The row
 * background is taken in turn from a fixed icon list picked by position.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ImagePreloader;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.SoundCatalog;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ItemSecondCategoryBinding;

import java.util.List;

public final class RvCategoryAdapter extends BaseRvAdapter<Sounds, RvCategoryAdapter.ViewHolder> {
    /**
     * Background icons read once in the constructor from SoundCatalog's second-level icon list.
     * Later changes in the catalog do not reach this adapter.
     */
    public final List<Integer> imageIds;

    public RvCategoryAdapter() {
        this.imageIds = SoundCatalog.INSTANCE.getSecondIconRes();
    }

    @Override
    public final ViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemSecondCategoryBinding inflate = ItemSecondCategoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ViewHolder(inflate);
    }

    public final void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, position);
        // Positions within the list use their own icon and later positions wrap round. With 5
        // icons, position 7 gets index 7 % 5 = 2. Both branches need imageIds to be non-empty.
        if (position <= this.imageIds.size() - 1) {
            ((ItemSecondCategoryBinding) holder.binding).imgBackground.setImageResource(this.imageIds.get(position).intValue());
        } else {
            ((ItemSecondCategoryBinding) holder.binding).imgBackground.setImageResource(this.imageIds.get(position % this.imageIds.size()).intValue());
        }
    }

    public static final class ViewHolder extends BaseRvAdapter.ViewHolder<Sounds, ItemSecondCategoryBinding> {
        public ViewHolder(ItemSecondCategoryBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Sounds sound) {
            Sounds item = sound;
            StringBuilder sb = new StringBuilder();
            // The label is the localized name followed directly by ImagePreloader.formatTime of
            // the sound's path, with no separator added here.
            sb.append(this.context.getString(item.getNameResId())).append(ImagePreloader.formatTime(item.getPath()));
            String sb2 = sb.toString();
            ItemSecondCategoryBinding binding = this.binding;
            binding.tvSoundsname.setText(sb2);
            binding.imgSound.setImageResource(item.getImageResId());
        }
    }
}
