/*
 * Binds the activity_settings_sort layout by finding five views under a ConstraintLayout root: the
 * back and reset images, a RecyclerView, a title TextView and a StatusBarView. Both inflate
 * overloads end in bind, which checks the ids in a fixed order and throws a NullPointerException
 * naming the first absent one, so a binding is only built when all five exist.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.lib.basic.view.StatusBarView;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

public final class ActivitySettingsSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgReset;

  @NonNull
  public final RecyclerView rvSettingSort;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final StatusBarView statusBarSpace;

  /**
   * Private; bind is the only caller and passes the views in exactly this order.
   */
  private ActivitySettingsSortBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imgReset, @NonNull RecyclerView rvSettingSort,
      @NonNull TextView settingTitle, @NonNull StatusBarView statusBarSpace) {
    this.rootView = rootView;
    this.back = back;
    this.imgReset = imgReset;
    this.rvSettingSort = rvSettingSort;
    this.settingTitle = settingTitle;
    this.statusBarSpace = statusBarSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so parent only supplies layout params and the
    // returned root is the layout's own root; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_settings_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsSortBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks run back, img_reset, rv_setting_sort, setting_title, then statusBarSpace; the first
    // null skips the rest and leaves its id in id for the message.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img_reset;
      ImageView imgReset = ViewBindings.findChildViewById(rootView, id);
      if (imgReset == null) {
        break missingId;
      }

      id = R.id.rv_setting_sort;
      RecyclerView rvSettingSort = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingSort == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      StatusBarView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new ActivitySettingsSortBinding((ConstraintLayout) rootView, back, imgReset,
          rvSettingSort, settingTitle, statusBarSpace);
    }
    // Converts the failing id to its resource name, so a missing list, for example, produces a
    // message ending in id/rv_setting_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
