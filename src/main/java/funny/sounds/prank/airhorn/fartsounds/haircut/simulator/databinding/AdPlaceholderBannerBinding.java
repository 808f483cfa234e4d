/*
 * Binds the ad_placeholder_banner layout by resolving seven required children of a
 * ConstraintLayout root into public final fields. inflate builds the tree from the layout resource
 * and hands it to bind. bind checks the children in a fixed order and either returns a fully
 * populated binding or throws. Callers then reach each view through the fields and the root
 * through getRoot.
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

import com.basic.lib.basic.view.RadiusImageView;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

/**
 * The constructor is private, so instances come only from inflate or bind, and every field has
 * passed a null check first.
 */
public final class AdPlaceholderBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btBanner;

  @NonNull
  public final ImageView imgAdBannerLabel;

  /**
   * The lookup for inner_ad_img is assigned to this type. A view of another class under that id
   * fails with ClassCastException at the assignment in bind, not with the missing-view error.
   */
  @NonNull
  public final RadiusImageView innerAdImg;

  @NonNull
  public final TextView placeHolderTvBanner;

  /**
   * strokeViewBottom and strokeViewTop are typed as plain View, so only View methods are reachable
   * on them without a cast.
   */
  @NonNull
  public final View strokeViewBottom;

  @NonNull
  public final View strokeViewTop;

  @NonNull
  public final TextView tvContentBanner;

  private AdPlaceholderBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btBanner,
      @NonNull ImageView imgAdBannerLabel, @NonNull RadiusImageView innerAdImg,
      @NonNull TextView placeHolderTvBanner, @NonNull View strokeViewBottom,
      @NonNull View strokeViewTop, @NonNull TextView tvContentBanner) {
    this.rootView = rootView;
    this.btBanner = btBanner;
    this.imgAdBannerLabel = imgAdBannerLabel;
    this.innerAdImg = innerAdImg;
    this.placeHolderTvBanner = placeHolderTvBanner;
    this.strokeViewBottom = strokeViewBottom;
    this.strokeViewTop = strokeViewTop;
    this.tvContentBanner = tvContentBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPlaceholderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root has no container layout params, and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPlaceholderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent controls the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ad_placeholder_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPlaceholderBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup jumps past the return to the throw while id still holds the failing
    // resource. For example, if only tv_content_banner is absent, the first six lookups succeed,
    // id ends as R.id.tv_content_banner, and that name goes into the message.
    missingId: {
      id = R.id.bt_banner;
      TextView btBanner = ViewBindings.findChildViewById(rootView, id);
      if (btBanner == null) {
        break missingId;
      }

      id = R.id.img_ad_banner_label;
      ImageView imgAdBannerLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgAdBannerLabel == null) {
        break missingId;
      }

      id = R.id.inner_ad_img;
      RadiusImageView innerAdImg = ViewBindings.findChildViewById(rootView, id);
      if (innerAdImg == null) {
        break missingId;
      }

      id = R.id.place_holder_tv_banner;
      TextView placeHolderTvBanner = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderTvBanner == null) {
        break missingId;
      }

      id = R.id.strokeViewBottom;
      View strokeViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (strokeViewBottom == null) {
        break missingId;
      }

      id = R.id.strokeViewTop;
      View strokeViewTop = ViewBindings.findChildViewById(rootView, id);
      if (strokeViewTop == null) {
        break missingId;
      }

      id = R.id.tv_content_banner;
      TextView tvContentBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBanner == null) {
        break missingId;
      }

      return new AdPlaceholderBannerBinding((ConstraintLayout) rootView, btBanner,
          imgAdBannerLabel, innerAdImg, placeHolderTvBanner, strokeViewBottom, strokeViewTop,
          tvContentBanner);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // names the layout entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
