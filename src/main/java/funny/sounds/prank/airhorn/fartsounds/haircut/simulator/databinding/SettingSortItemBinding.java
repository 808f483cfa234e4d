/*
 * Binds the setting-sort item layout: a ConstraintLayout root holding three ImageViews and one
 * TextView, exposed as public final fields. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and builds the binding only when all four are found. Otherwise it
 * throws a NullPointerException naming the first id that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

public final class SettingSortItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerSettingSort;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgSettingSort;

  @NonNull
  public final TextView tv;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private SettingSortItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerSettingSort, @NonNull ImageView imgBackground,
      @NonNull ImageView imgSettingSort, @NonNull TextView tv) {
    this.rootView = rootView;
    this.headerSettingSort = headerSettingSort;
    this.imgBackground = imgBackground;
    this.imgSettingSort = imgSettingSort;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches with addView afterwards. A null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.setting_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSortItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both the header and tv are missing, the
      // error names header_setting_sort, since the block exits at the first null.
      id = R.id.header_setting_sort;
      ImageView headerSettingSort = ViewBindings.findChildViewById(rootView, id);
      if (headerSettingSort == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_setting_sort;
      ImageView imgSettingSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingSort == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new SettingSortItemBinding((ConstraintLayout) rootView, headerSettingSort,
          imgBackground, imgSettingSort, tv);
    }
    // id still holds the id of the failed lookup, turned here into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
