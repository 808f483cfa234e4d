/*
 * Binds the item_base_record_bean layout, exposing a nested ConstraintLayout, a RadiusImageView
 * from com.basic.lib and a TextView, all under a ConstraintLayout root. inflate creates the tree
 * and passes the root to bind. bind looks up con_video_time, img and tv_time in that order, builds
 * the binding if all three are found, and otherwise throws, naming the first missing id.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.lib.basic.view.RadiusImageView;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

public final class ItemBaseRecordBeanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child separate from the root; it is found by id below the root, not cast
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout conVideoTime;

  @NonNull
  public final RadiusImageView img;

  @NonNull
  public final TextView tvTime;

  private ItemBaseRecordBeanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conVideoTime, @NonNull RadiusImageView img,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.conVideoTime = conVideoTime;
    this.img = img;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseRecordBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseRecordBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced off keeps the layout root as the result for bind; the parent
    // only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.item_base_record_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseRecordBeanBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.con_video_time;
      ConstraintLayout conVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (conVideoTime == null) {
        break missingId;
      }

      id = R.id.img;
      // The found view is cast to the assigned type, so an img view that is not a RadiusImageView
      // fails here with ClassCastException instead of the missing-id error.
      RadiusImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemBaseRecordBeanBinding((ConstraintLayout) rootView, conVideoTime, img, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
