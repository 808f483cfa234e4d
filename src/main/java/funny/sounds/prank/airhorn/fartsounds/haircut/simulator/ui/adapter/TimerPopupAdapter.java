/*
 * List adapter for the timer choice popup, whose rows show a time value and change font when
 * selected. Both bind callbacks route to bindItemBackground, which runs the base bind and then
 * picks a row background by position: the first row, the row at index 7 or a middle row. Each
 * holder turns its numeric item into text through SoundCatalog. It then picks one of two fonts
 * from the selection state left by the base setItemSelected.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.lib.basic.BasicRvViewHolderNotBinding;

import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.SoundCatalog;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ItemTimerSetBinding;

import java.util.List;

public final class TimerPopupAdapter extends BaseRvAdapter {

    @Override
    public final BasicRvViewHolderNotBinding createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemTimerSetBinding binding = ItemTimerSetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ViewHolder(binding);
    }

    @Override
    public final void setDataList(List list) {
        super.setDataList(list);
        // Every new list redraws all rows. Backgrounds depend on position, and no per-item diff is
        // done.
        notifyDataSetChanged();
    }

    public final void bindItemBackground(int position, ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base bind runs before the background is chosen, so the background below is applied
        // after whatever the base sets.
        super.onBindViewHolder(holder, position);
        // Index 7 is treated as the last row, which fits an eight-item list. With ten items, rows
        // 8 and 9 get the middle background. With five items, the final row at index 4 also gets
        // the middle one.
        if (position == 0) {
            Drawable background = ContextCompat.getDrawable(holder.context, R.drawable.bg_selector_timer_item2);
            // The background is looked up and set on every bind, because a holder reused at
            // another position needs its own background.
            ConstraintLayout conBg = holder.itemView.findViewById(R.id.bg_item_timer);
            conBg.setBackground(background);
        } else if (position != 7) {
            Drawable background = ContextCompat.getDrawable(holder.context, R.drawable.bg_selector_timer_item_middle);
            ConstraintLayout conBg = holder.itemView.findViewById(R.id.bg_item_timer);
            conBg.setBackground(background);
        } else {
            Drawable background = ContextCompat.getDrawable(holder.context, R.drawable.bg_selector_timer_item1);
            ConstraintLayout conBg = holder.itemView.findViewById(R.id.bg_item_timer);
            conBg.setBackground(background);
        }
    }

    @Override
    public final void onBindViewHolder(BasicRvViewHolderNotBinding basicRvViewHolderNotBinding, int position) {
        bindItemBackground(position, (ViewHolder) basicRvViewHolderNotBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemBackground(position, (ViewHolder) holder);
    }

    public static final class ViewHolder extends BaseRvAdapter.ViewHolder {

        public ViewHolder(ItemTimerSetBinding binding) {
            super(binding);
        }

        @Override
        public final void bind(Object data) {
            // Data must be a Number. Its int value is used, so a fractional value such as 2.9
            // becomes 2.
            int intValue = ((Number) data).intValue();
            ItemTimerSetBinding binding = (ItemTimerSetBinding) this.binding;
            SoundCatalog.INSTANCE.getClass();
            TextView tv = binding.tv;
            Intrinsics.checkNotNullExpressionValue(tv, "tv");
            SoundCatalog.INSTANCE.setTimeText(tv, intValue);
        }

        @Override
        public final void setItemSelected(boolean selected) {
            super.setItemSelected(selected);
            // Reads the selected flag back from the background view instead of the argument, so
            // the font matches the view's own state.
            if (((ItemTimerSetBinding) binding).bgItemTimer.isSelected()) {
                Typeface time = ResourcesCompat.getFont(context, R.font.psb);
                ((ItemTimerSetBinding) binding).tv.setTypeface(time);
            } else {
                Typeface time = ResourcesCompat.getFont(context, R.font.pr);
                ((ItemTimerSetBinding) binding).tv.setTypeface(time);
            }
        }
    }
}
