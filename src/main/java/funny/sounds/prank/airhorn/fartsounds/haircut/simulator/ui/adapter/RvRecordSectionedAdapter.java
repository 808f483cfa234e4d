/*
 * Sectioned grid of saved photo and video records grouped by day, built on
 * SectionedRecyclerViewAdapter. Callers fill sections with ImageGroup entries, each holding a date
 * string and its records. The base adapter asks for section and item counts, then calls the header
 * and item bind methods. Headers show a Today or Yesterday label when the section date matches the
 * current or previous day in yyyy/M/d form, and the stored date otherwise. Item rows load the
 * record URI through Glide, show a duration overlay for videos and attach a LowCameraClickListener
 * carrying the adapter and the bound record.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.lib.basic.view.RadiusImageView;
import com.basic.lib.withbinding.BasicRvViewHolder;
import com.bumptech.glide.Glide;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import kotlin.jvm.functions.Function2;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ImageGroup;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.LowCameraClickListener;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.TimeFormatter;
import kotlin.Unit;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.BaseRecordBean;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.RecordVideo;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ItemBaseRecordBeanBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ItemRecordHeaderBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class RvRecordSectionedAdapter extends SectionedRecyclerViewAdapter {

    /**
     * Nothing in this class notifies RecyclerView when this list is replaced or changed.
     */
    public ArrayList<ImageGroup> sections;
    /**
     * Record click callback, public and assigned from outside; nothing in this class calls it.
     */
    public Function2<? super BaseRecordBean, ? super ItemViewHolder, Unit> itemClickListener;
    /**
     * Holds the activity for header string lookups, so the adapter's lifetime is tied to that
     * activity.
     */
    public final Context context;

    public RvRecordSectionedAdapter(AppCompatActivity activity) {
        sections = new ArrayList<>();
        context = activity;
    }

    @Override
    public final int getSectionCount() {
        return sections.size();
    }

    @Override
    public final int getItemCountForSection(int section) {
        // The section index comes from the base adapter's position mapping. An index outside
        // sections throws IndexOutOfBoundsException.
        return sections.get(section).records.size();
    }

    @Override
    public final void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int relativePosition) {
        // relativePosition indexes within one section, so section 1 with position 2 is the third
        // record of the second day group.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        BaseRecordBean recordBean = sections.get(section).records.get(relativePosition);
        // The null checks cover only the holder. The record is passed to bind unchecked, and bind
        // rejects null.
        if (itemHolder != null) {
            itemHolder.bind(recordBean);
        }
        if (itemHolder != null) {
            View itemView = itemHolder.itemView;
            if (itemView != null) {
                // A new listener is set on every bind, so a recycled row always carries the record
                // it now shows rather than its previous one.
                itemView.setOnClickListener(new LowCameraClickListener(this, recordBean, 0, itemHolder));
            }
        }
    }

    @Override
    public final void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        BasicRvViewHolder itemHolder = (HeaderViewHolder) holder;
        // The pattern has no zero padding, so a stored date with a padded month such as 03 never
        // matches and falls through to the raw-date branch. The formatter uses the device locale
        // and is rebuilt on each bind.
        DateFormat dateFormat = new SimpleDateFormat("yyyy/M/d", Locale.getDefault());
        String todayString = dateFormat.format(new Date());

        // Yesterday is found by moving the calendar back one day of year; Calendar.add rolls month
        // and year over when needed.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_YEAR, -1); // Subtract 1 day
        String yesterdayString = dateFormat.format(calendar.getTime());

        // Sections dated today or yesterday get a relative label instead of the date
        TextView header = null;
        if (Intrinsics.areEqual(sections.get(section).date, todayString)) {
            // Each branch looks up the header view the same way. A missing holder or binding
            // leaves header null, and setText is then skipped.
            if (itemHolder != null) {
                ItemRecordHeaderBinding binding = (ItemRecordHeaderBinding) itemHolder.binding;
                if (binding != null) {
                    header = binding.tvHeader;
                }
            }
            if (header != null) {
                header.setText(context.getResources().getString(R.string.Today));
            }
        } else if (Intrinsics.areEqual(sections.get(section).date, yesterdayString)) {
            if (itemHolder != null) {
                ItemRecordHeaderBinding binding = (ItemRecordHeaderBinding) itemHolder.binding;
                if (binding != null) {
                    header = binding.tvHeader;
                }
            }
            if (header != null) {
                header.setText(context.getResources().getString(R.string.Yesterday));
            }
        } else {
            if (itemHolder != null) {
                ItemRecordHeaderBinding binding = (ItemRecordHeaderBinding) itemHolder.binding;
                if (binding != null) {
                    header = binding.tvHeader;
                }
            }
            if (header != null) {
                // Any other date is shown exactly as stored in the section.
                header.setText(sections.get(section).date);
            }
        }
    }

    @Override
    public final void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
        // No footer is ever bound while hasFooterInSection returns false; this method only casts
        // the holder.
        FooterViewHolder itemHolder = (FooterViewHolder) holder;
    }

    @Override
    public final ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ItemBaseRecordBeanBinding inflate = ItemBaseRecordBeanBinding.inflate(LayoutInflater.from(parent != null ? parent.getContext() : null), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ItemViewHolder(inflate);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        // Footers reuse the header layout. None is requested, because hasFooterInSection always
        // returns false.
        ItemRecordHeaderBinding inflate = ItemRecordHeaderBinding.inflate(LayoutInflater.from(parent != null ? parent.getContext() : null), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new FooterViewHolder(inflate);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        ItemRecordHeaderBinding inflate = ItemRecordHeaderBinding.inflate(LayoutInflater.from(parent != null ? parent.getContext() : null), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new HeaderViewHolder(inflate);
    }

    @Override
    public final boolean hasFooterInSection(int section) {
        return false;
    }

    /**
     * Item row holder whose bind uses the binding and context fields inherited from
     * BaseRvCustomAdapter.ViewHolder.
     */
    public static final class ItemViewHolder extends BaseRvCustomAdapter.ViewHolder<BaseRecordBean, ItemBaseRecordBeanBinding> {

        public ItemViewHolder(ItemBaseRecordBeanBinding binding) {
            super(binding);
        }

        @Override
        public final void bind(BaseRecordBean data) {
            Intrinsics.checkNotNullParameter(data, "data");
            Uri uri = data.getUri();
            RadiusImageView img = binding.img;
            Intrinsics.checkNotNullExpressionValue(img, "img");
            // Glide is bound to the holder's context, so the load follows that context's
            // lifecycle.
            Glide.with(context).load(uri).into(img);
            // Both branches set the overlay visibility. A holder recycled from a video row to a
            // photo row must hide the overlay again. INVISIBLE keeps the overlay's space in the
            // layout.
            if (data instanceof RecordVideo) {
                binding.conVideoTime.setVisibility(View.VISIBLE);
                TextView tvTime = binding.tvTime;
                tvTime.setText(TimeFormatter.formatDuration(((RecordVideo) data).getDuration()));
            } else {
                binding.conVideoTime.setVisibility(View.INVISIBLE);
            }
        }
    }

    public static final class HeaderViewHolder extends BaseRvCustomAdapter.ViewHolder {

        public HeaderViewHolder(ItemRecordHeaderBinding binding) {
            super(binding);
        }

        @Override
        public final void bind(Object data) {
            // Data that is not a String throws ClassCastException. The adapter's header bind sets
            // the text directly instead of calling this method.
            String str = (String) data;
            ((ItemRecordHeaderBinding) binding).tvHeader.setText(str);
        }
    }

    /**
     * Footer holder with no bind logic of its own; it only wraps the header layout.
     */
    public static final class FooterViewHolder extends BaseRvCustomAdapter.ViewHolder<TextView, ItemRecordHeaderBinding> {

        public FooterViewHolder(ItemRecordHeaderBinding binding) {
            super(binding);
        }
    }
}
