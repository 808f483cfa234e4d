/*
 * Supplies the create and bind callbacks for the video record item type of a multi-type
 * RecyclerView adapter. onCreate inflates the item layout, wraps it in the adapter's
 * VideoViewHolder and connects the layout's zoom view to the adapter's zoomListener. onBind then
 * loads the record's path into the thumbnail image with Glide, using the context of the
 * RecyclerView the adapter is attached to. The attach, detach and recycle callbacks only check
 * their holder for null.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.BaseRecordBean;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ItemVideoRecordBinding;

import java.util.List;

public final class VideoRecordBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener<BaseRecordBean, RecyclerView.ViewHolder> {
    /**
     * The owning adapter supplies the RecyclerView whose context is used for loading and the
     * zoomListener given to each new holder.
     */
    public final BaseRVMultiltemAdapter adapter;

    public VideoRecordBinder(BaseRVMultiltemAdapter baseRVMultiltemAdapter) {
        adapter = baseRVMultiltemAdapter;
    }

    @Override // com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
    }

    @Override // com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
    public final void onBind(RecyclerView.ViewHolder viewHolder, int position, BaseRecordBean obj) {
        BaseRecordBean baseRecordBean = (BaseRecordBean) obj;
        // The holder must be a VideoViewHolder created by onCreate, otherwise this cast throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter((BaseRVMultiltemAdapter.VideoViewHolder) viewHolder, "holder");
        // The adapter must already be attached to a RecyclerView, because the context is taken
        // from it.
        Context context = adapter.getRecyclerView().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ItemVideoRecordBinding itemVideoRecordBinding = (ItemVideoRecordBinding) ((BaseRVMultiltemAdapter.VideoViewHolder) viewHolder).binding;
        // A null record passes a null path to Glide rather than skipping the load.
        com.bumptech.glide.Glide.with(context).load(baseRecordBean != null ? baseRecordBean.getPath() : null)
                .into(itemVideoRecordBinding.imgVideo);
    }

    @Override // com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
    }

    @Override // com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
    public final void onBind(RecyclerView.ViewHolder viewHolder, int i2, BaseRecordBean obj, List list) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Payloads are ignored, so a partial update always redoes the full bind and reloads the
        // image.
        onBind(viewHolder, i2, obj);
    }

    @Override // com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Returning false keeps a holder that RecyclerView could not recycle, such as one with a
        // running animation, out of the pool instead of forcing its reuse.
        return false;
    }

    @Override // com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
    public final RecyclerView.ViewHolder onCreate(Context context, ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemVideoRecordBinding binding = ItemVideoRecordBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // The zoom listener is set once per created holder, so every later bind of that holder
        // keeps the same listener.
        BaseRVMultiltemAdapter.VideoViewHolder videoViewHolder = new BaseRVMultiltemAdapter.VideoViewHolder(binding);
        ((ItemVideoRecordBinding) videoViewHolder.binding).zoom.listener = adapter.zoomListener;
        return videoViewHolder;
    }

    @Override // com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
    public final boolean isFullSpanItem(int itemType) {
        // Every item of this type spans the full row when the layout has several columns or spans.
        return true;
    }

    @Override // com.chad.library.adapter4.BaseMultiItemAdapter.OnMultiItemAdapterListener
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
    }
}
