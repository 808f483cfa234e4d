/*
 * Binds the favorite_choose_item layout's views to final fields. inflate builds the tree and
 * passes its root to bind, which looks up three required descendants by id and throws a
 * NullPointerException naming the first one that is absent. The root ConstraintLayout is also
 * exposed as itemFavorite, so that field and getRoot hold the same object.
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

public final class FavoriteChooseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView headerSettingSort;

  /**
   * Same object as the private root; bind fills it with a cast, not an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemFavorite;

  @NonNull
  public final TextView tv;

  private FavoriteChooseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView headerSettingSort,
      @NonNull ConstraintLayout itemFavorite, @NonNull TextView tv) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.headerSettingSort = headerSettingSort;
    this.itemFavorite = itemFavorite;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.favorite_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteChooseItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.header_setting_sort;
      ImageView headerSettingSort = ViewBindings.findChildViewById(rootView, id);
      if (headerSettingSort == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so this field has no null check and
      // can never trigger the missing-view error. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the id tv is searched.
      ConstraintLayout itemFavorite = (ConstraintLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new FavoriteChooseItemBinding((ConstraintLayout) rootView, backgroundImage,
          headerSettingSort, itemFavorite, tv);
    }
    // For example, if background_image and header_setting_sort are found but the id tv is not, id
    // still holds that last id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
