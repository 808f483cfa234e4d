package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ItemViewTypeProvider;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ZoomGestureCallback;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ZoomGestureListener;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.BaseRecordBean;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ItemImageRecordBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ItemVideoRecordBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view.Zoom.CustomZoomLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Two-type adapter over BaseRecordBean; both types are registered in the constructor before any
 * binding happens.
 */
public final class BaseRVMultiltemAdapter extends BaseMultiItemAdapter<BaseRecordBean> {
  public CustomZoomLayout.ZoomCallback zoomCallback;
  public CustomZoomLayout.ZoomListener zoomListener;

  @Override
  public final void c(RecyclerView.ViewHolder viewHolder) {
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
  }

  public BaseRVMultiltemAdapter(
      ArrayList<BaseRecordBean> list) {
    super(list);
    ImageItemTypeListener imageListener = new ImageItemTypeListener(this);
    if ((Object) imageListener instanceof BaseMultiItemAdapter.b) {
      new WeakReference<>(this);
    }
    // Type key 0 registers the image listener and key 1 the video listener; the items' type values
    // must use these same keys.
    k.put(0, imageListener);
    VideoItemTypeListener videoListener = new VideoItemTypeListener(this);
    if ((Object) videoListener instanceof BaseMultiItemAdapter.b) {
      new WeakReference<>(this);
    }
    k.put(1, videoListener);
    l = new ItemViewTypeProvider(16);
  }

  public final void setZoomCallback(ZoomGestureCallback zoomCallback) {
    this.zoomCallback = zoomCallback;
  }

  public final void setZoomListener(ZoomGestureListener zoomListener) {
    this.zoomListener = zoomListener;
  }

  /**
   * Holder for image records, built on the custom adapter's holder.
   */
  public static final class ImageViewHolder
      extends BaseRvCustomAdapter.ViewHolder<BaseRecordBean, ItemImageRecordBinding> {
    public ImageViewHolder(ItemImageRecordBinding binding) {
      super(binding);
    }
  }

  /**
   * Holder for video records, built on the custom adapter's holder.
   */
  public final class VideoViewHolder extends BaseRvCustomAdapter.ViewHolder<BaseRecordBean, ItemVideoRecordBinding> {
    public VideoViewHolder(ItemVideoRecordBinding binding) {
      super(binding);
    }
  }
}
