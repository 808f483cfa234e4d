/*
 * Holds the views of the popdialog_delete_record layout: a ConstraintLayout root, exposed again as
 * rootBg, with cancel and delete TextViews, an inner ConstraintLayout popupwindowSet and a
 * TextView tv. Inflation always goes through bind. bind checks the children in the order
 * bt_cancel, bt_delete, popupwindow_set, tv and throws on the first absent one, so a layout
 * missing any of them never yields an instance.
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

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

public final class PopdialogDeleteRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btDelete;

  @NonNull
  public final ConstraintLayout popupwindowSet;

  /**
   * Refers to the same view as rootView, because it is taken from the root by a cast and not found
   * by id.
   */
  @NonNull
  public final ConstraintLayout rootBg;

  @NonNull
  public final TextView tv;

  private PopdialogDeleteRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btCancel, @NonNull TextView btDelete,
      @NonNull ConstraintLayout popupwindowSet, @NonNull ConstraintLayout rootBg,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btDelete = btDelete;
    this.popupwindowSet = popupwindowSet;
    this.rootBg = rootBg;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopdialogDeleteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopdialogDeleteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the dialog layout's own root.
    // Attaching, if asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.popdialog_delete_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopdialogDeleteRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      TextView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.popupwindow_set;
      ConstraintLayout popupwindowSet = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowSet == null) {
        break missingId;
      }

      // Sits between lookups but does not change id, so a failure of the later tv lookup still
      // reports R.id.tv.
      ConstraintLayout rootBg = (ConstraintLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new PopdialogDeleteRecordBinding((ConstraintLayout) rootView, btCancel, btDelete,
          popupwindowSet, rootBg, tv);
    }
    // For example, a layout lacking bt_delete breaks out with id equal to R.id.bt_delete, and the
    // message ends in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
