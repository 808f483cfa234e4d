/*
 * Binds the layout_banner_ad_parent_in_main layout, which is inflated straight into a parent the
 * caller supplies rather than as a standalone view. inflate adds the layout's content to parent
 * and then binds parent itself, so getRoot returns that parent. bind requires a FrameLayout with
 * id layout_ad_banner_container and a view with id layout_click_ad_cover under the root, and it
 * throws naming the first one missing.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

public final class LayoutBannerAdParentInMainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout layoutAdBannerContainer;

  @NonNull
  public final View layoutClickAdCover;

  private LayoutBannerAdParentInMainBinding(@NonNull View rootView,
      @NonNull FrameLayout layoutAdBannerContainer, @NonNull View layoutClickAdCover) {
    this.rootView = rootView;
    this.layoutAdBannerContainer = layoutAdBannerContainer;
    this.layoutClickAdCover = layoutClickAdCover;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerAdParentInMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the @NonNull contract at runtime, since without a parent there is nothing to
    // inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag the inflater attaches the inflated views to
    // parent, which is why the next line binds parent rather than a returned root.
    inflater.inflate(R.layout.layout_banner_ad_parent_in_main, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBannerAdParentInMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_ad_banner_container;
      FrameLayout layoutAdBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdBannerContainer == null) {
        break missingId;
      }

      id = R.id.layout_click_ad_cover;
      View layoutClickAdCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickAdCover == null) {
        break missingId;
      }

      return new LayoutBannerAdParentInMainBinding(rootView, layoutAdBannerContainer,
          layoutClickAdCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
