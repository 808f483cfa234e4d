/*
 * Home-screen adapter that lists sound categories as SettingSort items. createViewHolder2 picks
 * the row layout by view type. Both onCreateViewHolder and inflateViewHolder then attach an
 * AdapterClickListener to the row. Binding fills the row's background, icon and name from the
 * item's resource ids. getItemViewType returns 0 for every position, and getItem and getItemCount
 * read the inherited items list directly.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.basic.lib.basic.BasicRvViewHolderNotBinding;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AdBannerView;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.AdapterClickListener;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.SettingSort;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.HomeAdItemBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.HomeSoundsItemBinding;

public final class RvHomeSoundsAdapter extends BaseRvCustomAdapter {

    /**
     * View type 0 inflates a sound row, and any other value falls through to the ad row, so type 1
     * or -1 both yield an ADViewHolder.
     */
    public static BaseRvCustomAdapter.ViewHolder createViewHolder2(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 0) {
            HomeSoundsItemBinding inflate = HomeSoundsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new SoundViewHolder(inflate);
        }
        HomeAdItemBinding inflate2 = HomeAdItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
        return new ADViewHolder(inflate2);
    }

    @Override
    public final Object getItem(int position) {
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return obj;
    }

    @Override
    public final BasicRvViewHolderNotBinding inflateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewHolder holder = createViewHolder2(parent, viewType);
        // Each created holder gets its own listener instance, set once at creation rather than on
        // every bind.
        holder.itemView.setOnClickListener(new AdapterClickListener(0, this, holder));

        return holder;
    }

    @Override
    public final void onBindViewHolder(BasicRvViewHolderNotBinding basicRvViewHolderNotBinding, int position) {
        // Routes the library's bind callback to the typed overload below. The cast fails if the
        // holder is not a BaseRvCustomAdapter.ViewHolder.
        onBindViewHolder((ViewHolder<Object, ?>) basicRvViewHolderNotBinding, position);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ViewHolder<Object, ?>) holder, position);
    }

    public final void onBindViewHolder(ViewHolder<Object, ?> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The superclass bind runs first, and the sound-row views are then set explicitly below.
        super.onBindViewHolder(holder, position);
        // Only sound rows are filled here, and ad rows get nothing beyond the superclass bind.
        if (holder.getItemViewType() == 0) {
            SoundViewHolder soundHolder = (SoundViewHolder) holder;
            // The item is cast to SettingSort; getItem has already thrown if the stored element
            // was null.
            SettingSort sort = (SettingSort) getItem(position);
            HomeSoundsItemBinding binding = (HomeSoundsItemBinding) soundHolder.binding;
            binding.imgBackground.setImageResource(sort.getHomeResId());
            binding.imgSound.setImageResource(sort.getHeaderResId());
            // The name is resolved through the holder's context from a string resource id, so it
            // follows that context's resources.
            binding.tv.setText(soundHolder.context.getString(sort.getNameResId()));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // This is the same creation path as inflateViewHolder, so both entry points yield a holder
        // with the click listener attached.
        ViewHolder holder = createViewHolder2(parent, viewType);
        holder.itemView.setOnClickListener(new AdapterClickListener(0, this, holder));

        return holder;
    }

    @Override
    public final BasicRvViewHolderNotBinding createItemViewHolder(ViewGroup parent, int viewType) {
        // Unlike the two entry points above, this path returns the holder without a click
        // listener.
        return createViewHolder2(parent, viewType);
    }

    public static final class ADViewHolder extends BaseRvCustomAdapter.ViewHolder<AdBannerView, HomeAdItemBinding> {

        public ADViewHolder(HomeAdItemBinding homeAdItemBinding) {
            super(homeAdItemBinding);
            // The attach listener is registered once per ad holder, at creation.
            homeAdItemBinding.getRoot().addOnAttachStateChangeListener(new ADViewAttachListener());
        }
    }

    public static final class SoundViewHolder extends BaseRvCustomAdapter.ViewHolder {

        public SoundViewHolder(HomeSoundsItemBinding binding) {
            super(binding);
        }

        @Override
        public final void bind(Object data) {
            // The cast throws ClassCastException for data that is not a SettingSort. Nothing is
            // drawn here, because the row views are filled in onBindViewHolder.
            SettingSort sort = (SettingSort) data;
        }
    }
}
