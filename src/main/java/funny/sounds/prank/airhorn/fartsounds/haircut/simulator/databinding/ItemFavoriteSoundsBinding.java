/*
 * Binds item_favorite_sounds, a ConstraintLayout row holding four ImageViews and one TextView, as
 * final public fields. Inflation goes through the three-argument inflate, which hands the new root
 * to bind. bind resolves header_setting_sort, img_background, img_collect, img_setting_sort and tv
 * in that order. The first absent id stops the search and is reported by resource name in a
 * NullPointerException, so later ids are not checked in that case.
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

public final class ItemFavoriteSoundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerSettingSort;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgSettingSort;

  @NonNull
  public final TextView tv;

  private ItemFavoriteSoundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerSettingSort, @NonNull ImageView imgBackground,
      @NonNull ImageView imgCollect, @NonNull ImageView imgSettingSort, @NonNull TextView tv) {
    this.rootView = rootView;
    this.headerSettingSort = headerSettingSort;
    this.imgBackground = imgBackground;
    this.imgCollect = imgCollect;
    this.imgSettingSort = imgSettingSort;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no parent to build layout params from,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root, which bind needs; the
    // parent still shapes layout params, and attaching is done by hand next.
    View root = inflater.inflate(R.layout.item_favorite_sounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteSoundsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookup order matters only for the error: if both img_collect and tv are absent,
      // img_collect is reported because it is checked first.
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

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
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

      // The cast throws ClassCastException when the root given to bind is not a ConstraintLayout.
      return new ItemFavoriteSoundsBinding((ConstraintLayout) rootView, headerSettingSort,
          imgBackground, imgCollect, imgSettingSort, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
