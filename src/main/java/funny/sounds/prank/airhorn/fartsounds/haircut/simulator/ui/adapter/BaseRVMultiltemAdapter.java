/*
 * Shows a mixed list of record items in which video records and all other records get separate row
 * layouts. The constructor registers one item provider per row type and a type-picking lambda, so
 * the library asks that lambda for each position and hands the row to the matching provider. Each
 * provider receives this adapter, and the zoom callback and listener are stored on it.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.BaseRecordBean;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.RecordVideo;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ItemImageRecordBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.ItemVideoRecordBinding;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view.Zoom.CustomZoomLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class BaseRVMultiltemAdapter extends BaseMultiItemAdapter<BaseRecordBean> {
  /**
   * Public fields that can be set directly or through the setters; they stay null until one of
   * those is called.
   */
  public CustomZoomLayout.ZoomCallback zoomCallback;
  public CustomZoomLayout.ZoomListener zoomListener;

  @Override
  public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    super.onViewAttachedToWindow(viewHolder);
  }

  public BaseRVMultiltemAdapter(
      ArrayList<BaseRecordBean> list) {
    super(list);
    // Type 0 is the image provider and type 1 the video provider. These ids must match the values
    // the onItemViewType lambda returns.
    ImageRecordItemProvider imageListener = new ImageRecordItemProvider(this);
    addItemType(0, imageListener);
    VideoRecordBinder videoListener = new VideoRecordBinder(this);
    addItemType(1, videoListener);
    // A RecordVideo gets type 1 and every other BaseRecordBean gets 0. A new record subclass
    // therefore shows as an image row unless this test changes.
    onItemViewType((position, items) -> items.get(position) instanceof RecordVideo ? 1 : 0);
  }

  public final void setZoomCallback(CustomZoomLayout.ZoomCallback zoomCallback) {
    this.zoomCallback = zoomCallback;
  }

  public final void setZoomListener(CustomZoomLayout.ZoomListener zoomListener) {
    this.zoomListener = zoomListener;
  }

  /**
   * Holds an image record row, wrapping ItemImageRecordBinding in the shared binding-backed
   * holder.
   */
  public static final class ImageViewHolder
      extends BaseRvCustomAdapter.ViewHolder<BaseRecordBean, ItemImageRecordBinding> {
    public ImageViewHolder(ItemImageRecordBinding binding) {
      super(binding);
    }
  }

  /**
   * Holds a video record row; it is the video counterpart of ImageViewHolder.
   */
  public static final class VideoViewHolder extends BaseRvCustomAdapter.ViewHolder<BaseRecordBean, ItemVideoRecordBinding> {
    public VideoViewHolder(ItemVideoRecordBinding binding) {
      super(binding);
    }
  }
}
