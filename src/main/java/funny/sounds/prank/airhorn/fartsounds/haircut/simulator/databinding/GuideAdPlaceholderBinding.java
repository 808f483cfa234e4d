/*
 * Wraps an inflated guide_ad_placeholder view tree as a ViewBinding that holds its root
 * ConstraintLayout, an ImageView and a nested AdPlaceholderNativeBinding for an included layout.
 * Both inflate overloads end in bind, which looks up each required child by id in a fixed order.
 * It then either builds the binding or throws, naming the first id it could not find.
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

public final class GuideAdPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final AdPlaceholderNativeBinding layoutId;

  private GuideAdPlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull AdPlaceholderNativeBinding layoutId) {
    this.rootView = rootView;
    this.img = img;
    this.layoutId = layoutId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideAdPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater returns the layout root
    // rather than the parent and bind receives that root; the parent is still given so the root's
    // layout params suit it, and attaching is done just after.
    View root = inflater.inflate(R.layout.guide_ad_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideAdPlaceholderBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_id;
      View layoutId = ViewBindings.findChildViewById(rootView, id);
      if (layoutId == null) {
        break missingId;
      }
      // The included layout is bound as its own nested binding, so its children are reached
      // through layoutId rather than through fields of this class.
      AdPlaceholderNativeBinding binding_layoutId = AdPlaceholderNativeBinding.bind(layoutId);

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new GuideAdPlaceholderBinding((ConstraintLayout) rootView, img, binding_layoutId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
