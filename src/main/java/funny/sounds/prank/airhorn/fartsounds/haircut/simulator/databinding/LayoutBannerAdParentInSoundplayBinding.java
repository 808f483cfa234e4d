/*
 * Binds the layout_banner_ad_parent_in_soundplay layout the same way as the main-screen banner
 * binding: the content is inflated into a given parent and that parent becomes the binding root.
 * bind looks up the banner container FrameLayout first and the click cover view second. The first
 * missing id is the one reported in the NullPointerException message.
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

public final class LayoutBannerAdParentInSoundplayBinding implements ViewBinding {
  /**
   * Typed only as View because the root is whatever parent the caller supplies to inflate, or any
   * view passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout layoutAdBannerContainer;

  @NonNull
  public final View layoutClickAdCover;

  private LayoutBannerAdParentInSoundplayBinding(@NonNull View rootView,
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
  public static LayoutBannerAdParentInSoundplayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_banner_ad_parent_in_soundplay, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBannerAdParentInSoundplayBinding bind(@NonNull View rootView) {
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

      return new LayoutBannerAdParentInSoundplayBinding(rootView, layoutAdBannerContainer,
          layoutClickAdCover);
    }
    // Reached only through a break, with id holding the id of the lookup that returned null, e.g.
    // R.id.layout_click_ad_cover when only the container exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
