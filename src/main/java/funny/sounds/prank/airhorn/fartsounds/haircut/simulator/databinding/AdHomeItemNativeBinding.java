/*
 * Binds the ad_home_item_native layout, whose root carries the native ad view. inflate creates the
 * tree and passes its root to bind, which collects the children by ID in a fixed order and returns
 * a binding only when all are present. Unlike the other children, nativeAdView is the layout root
 * itself, so bind obtains it by casting rootView instead of searching. As a result, rootView and
 * nativeAdView refer to the same object.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

public final class AdHomeItemNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conViews;

  /**
   * A ConstraintLayout Group is a helper found by ID like any child; setting its visibility
   * applies to the views it references in the layout.
   */
  @NonNull
  public final Group groupAd;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAdBackground;

  /**
   * Typed as FrameLayout, so the view with ID img_ad_native must be a FrameLayout or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final FrameLayout imgAdNative;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout nativeAdView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvAdNativeContent;

  @NonNull
  public final TextView tvAdTitleNative;

  private AdHomeItemNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conViews, @NonNull Group groupAd, @NonNull ImageView img,
      @NonNull ImageView imgAdBackground, @NonNull FrameLayout imgAdNative,
      @NonNull ConstraintLayout nativeAdView, @NonNull Space space,
      @NonNull TextView tvAdNativeContent, @NonNull TextView tvAdTitleNative) {
    this.rootView = rootView;
    this.conViews = conViews;
    this.groupAd = groupAd;
    this.img = img;
    this.imgAdBackground = imgAdBackground;
    this.imgAdNative = imgAdNative;
    this.nativeAdView = nativeAdView;
    this.space = space;
    this.tvAdNativeContent = tvAdNativeContent;
    this.tvAdTitleNative = tvAdTitleNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdHomeItemNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdHomeItemNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned rather than parent; the addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.ad_home_item_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdHomeItemNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.con_views;
      ConstraintLayout conViews = ViewBindings.findChildViewById(rootView, id);
      if (conViews == null) {
        break missingId;
      }

      id = R.id.groupAd;
      Group groupAd = ViewBindings.findChildViewById(rootView, id);
      if (groupAd == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_ad_background;
      ImageView imgAdBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgAdBackground == null) {
        break missingId;
      }

      id = R.id.img_ad_native;
      FrameLayout imgAdNative = ViewBindings.findChildViewById(rootView, id);
      if (imgAdNative == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is the view this field stands for, so it
      // is taken by a cast. A root that is not a ConstraintLayout throws ClassCastException at
      // this point, before the remaining lookups run.
      ConstraintLayout nativeAdView = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_ad_native_content;
      TextView tvAdNativeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdNativeContent == null) {
        break missingId;
      }

      id = R.id.tv_ad_title_native;
      TextView tvAdTitleNative = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitleNative == null) {
        break missingId;
      }

      // rootView is cast a second time here, giving two fields that refer to the same
      // ConstraintLayout.
      return new AdHomeItemNativeBinding((ConstraintLayout) rootView, conViews, groupAd, img,
          imgAdBackground, imgAdNative, nativeAdView, space, tvAdNativeContent, tvAdTitleNative);
    }
    // Reached only through a break, so id names the first required child that was not found; for
    // example, space if the Space view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
