package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Checks;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.BaseRecordBean;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ItemVideoRecordBinding;

import java.util.List;

/**
 * Item binder for video records. It inflates the holder, wires the zoom listener and loads the
 * record's path into the preview image.
 */
public final class VideoRecordBinder implements BaseMultiItemAdapter.c {
    public final BaseRVMultiltemAdapter adapter;

    public VideoRecordBinder(BaseRVMultiltemAdapter baseRVMultiltemAdapter) {
        adapter = baseRVMultiltemAdapter;
    }

    @Override // com.chad.library.adapter4.BaseMultiItemAdapter.c
    public final void a(RecyclerView.ViewHolder viewHolder) {
        Checks.checkNotNullParameter(viewHolder, "holder");
    }

    @Override // com.chad.library.adapter4.BaseMultiItemAdapter.c
    public final void c(RecyclerView.ViewHolder viewHolder, Object obj) {
        // A null bean is allowed here and turns into a null load path rather than an exception.
        BaseRecordBean baseRecordBean = (BaseRecordBean) obj;
        Checks.checkNotNullParameter((BaseRVMultiltemAdapter.VideoViewHolder) viewHolder, "holder");
        // The image load takes its context from the adapter's g() result, not from the holder's
        // own view.
        Context context = adapter.g().getContext();
        Checks.checkNotNullExpressionValue(context, "getContext(...)");
        ItemVideoRecordBinding itemVideoRecordBinding = (ItemVideoRecordBinding) ((BaseRVMultiltemAdapter.VideoViewHolder) viewHolder).binding;
        com.bumptech.glide.a_2.b(context).b(context).j(baseRecordBean != null ? baseRecordBean.getPath() : null)
                .x(itemVideoRecordBinding.imgVideo);
    }

    @Override // com.chad.library.adapter4.BaseMultiItemAdapter.c
    public final void b(RecyclerView.ViewHolder viewHolder) {
        Checks.checkNotNullParameter(viewHolder, "holder");
    }

    @Override // com.chad.library.adapter4.BaseMultiItemAdapter.c
    public final void d(RecyclerView.ViewHolder viewHolder, int i2, Object obj, List list) {
        Checks.checkNotNullParameter(viewHolder, "holder");
        Checks.checkNotNullParameter(list, "payloads");
        // Payloads are ignored, so partial updates still do a full rebind.
        c(viewHolder, obj);
    }

    @Override // com.chad.library.adapter4.BaseMultiItemAdapter.c
    public final void e(RecyclerView.ViewHolder viewHolder) {
        Checks.checkNotNullParameter(viewHolder, "holder");
    }

    @Override // com.chad.library.adapter4.BaseMultiItemAdapter.c
    public final RecyclerView.ViewHolder f(ViewGroup viewGroup, Context context) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        // Inflate with attachToParent false, because RecyclerView adds the item view itself.
        ItemVideoRecordBinding binding = ItemVideoRecordBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        Checks.checkNotNullExpressionValue(binding, "inflate(...)");
        // The adapter's zoom listener is set once, at creation. Recycled holders keep it, so
        // binding never sets it again.
        BaseRVMultiltemAdapter.VideoViewHolder videoViewHolder = new BaseRVMultiltemAdapter.VideoViewHolder(binding);
        ((ItemVideoRecordBinding) videoViewHolder.binding).zoom.listener = adapter.zoomListener;
        return videoViewHolder;
    }

    @Override // com.chad.library.adapter4.BaseMultiItemAdapter.c
    public final boolean g() {
        return true;
    }

    @Override // com.chad.library.adapter4.BaseMultiItemAdapter.c
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Checks.checkNotNullParameter(viewHolder, "holder");
    }
}
