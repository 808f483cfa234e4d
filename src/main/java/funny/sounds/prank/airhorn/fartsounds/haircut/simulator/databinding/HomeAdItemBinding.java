/*
 * Binds the home_ad_item layout: a ConstraintLayout root with two ImageViews and an included
 * layout wrapped as an AdHomeItemNativeBinding. inflate builds the tree and delegates to bind.
 * bind looks up img, img_background and layout_id in that order, binds the last as a nested
 * binding and throws on the first id not found. All fields are final and set only in the private
 * constructor.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

public final class HomeAdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBackground;

  /**
   * Nested binding for the included layout; the views inside it are reached through this field.
   */
  @NonNull
  public final AdHomeItemNativeBinding layoutId;

  private HomeAdItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgBackground, @NonNull AdHomeItemNativeBinding layoutId) {
    this.rootView = rootView;
    this.img = img;
    this.imgBackground = imgBackground;
    this.layoutId = layoutId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root, not the parent, because attaching is forced off here;
    // attaching happens separately so bind always receives the same root.
    View root = inflater.inflate(R.layout.home_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.layout_id;
      View layoutId = ViewBindings.findChildViewById(rootView, id);
      if (layoutId == null) {
        break missingId;
      }
      // The nested bind runs only after all three outer lookups have succeeded, so a missing outer
      // view is reported before anything inside the included layout is checked.
      AdHomeItemNativeBinding binding_layoutId = AdHomeItemNativeBinding.bind(layoutId);

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new HomeAdItemBinding((ConstraintLayout) rootView, img, imgBackground,
          binding_layoutId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
