/*
 * Item provider for a multi-item record adapter that shows one record image per row. onCreate
 * inflates the image row, wraps it in the owner adapter's image holder and passes the owner's
 * zoomCallback to the row's zoom view. onBind loads the record's URI into the photo view through
 * Glide, using the owner's RecyclerView context. The payload variant does a full rebind, and the
 * lifecycle hooks only null-check their argument.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.basic.lib.withbinding.BasicRvViewHolder;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseMultiItemAdapter;

import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.BaseRecordBean;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ItemImageRecordBinding;

import java.util.List;

public final class ImageRecordItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<BaseRecordBean, RecyclerView.ViewHolder> {

    public final BaseRVMultiltemAdapter owner;

    public ImageRecordItemProvider(BaseRVMultiltemAdapter pOwner) {
        owner = pOwner;
    }

    @Override
    public final boolean isFullSpanItem(int itemType) {
        // Image rows never span the full grid width, whatever the item type.
        return false;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public final void onBind(RecyclerView.ViewHolder holder, int position, BaseRecordBean item) {
        // The cast assumes the holder came from onCreate below; a holder of any other type throws
        // ClassCastException here.
        BasicRvViewHolder imageViewHolder = (BaseRVMultiltemAdapter.ImageViewHolder) holder;
        BaseRecordBean baseRecordBean = (BaseRecordBean) item;
        Intrinsics.checkNotNullParameter(imageViewHolder, "holder");
        // The context comes from the owner's RecyclerView, so binding needs the owner to be
        // attached to one.
        Context context = owner.getRecyclerView().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // A null item leaves the URI null, and that null is passed to Glide instead of being
        // rejected here.
        Uri uri = null;
        if (baseRecordBean != null) {
            uri = baseRecordBean.getUri();
        }
        Glide.with(context).load(uri).into(((ItemImageRecordBinding) imageViewHolder.binding).imgPhotoview);
    }

    @Override
    public final RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemImageRecordBinding inflate = ItemImageRecordBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        BasicRvViewHolder imgVH = new BaseRVMultiltemAdapter.ImageViewHolder(inflate);
        // The owner's zoomCallback is read once, when the holder is created. Holders made before
        // the field is reassigned keep the earlier callback.
        BaseRVMultiltemAdapter adapter = owner;
        ((ItemImageRecordBinding) imgVH.binding).zoomImg.zoomListener = adapter.zoomCallback;

        return imgVH;
    }

    @Override
    public final void onBind(RecyclerView.ViewHolder holder, int position, BaseRecordBean obj, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are ignored, so every partial update becomes a full rebind of the image.
        onBind(holder, position, obj);
    }

    @Override
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Returning false tells RecyclerView not to reuse a holder that failed to recycle, so it
        // is discarded.
        return false;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }
}
