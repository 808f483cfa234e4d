/*
 * Binds the ad_placeholder_native layout, whose root is a FrameLayout, to six children found by id
 * plus the root itself. inflate builds the tree and defers to bind. bind looks the children up in
 * order, fills nativeAdView from the root rather than a search, and returns the binding or throws
 * naming the first absent id.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

public final class AdPlaceholderNativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btNative;

  /**
   * A ConstraintLayout Group is a helper that holds no children but references other views by id.
   * Changing its visibility applies to all of them together.
   */
  @NonNull
  public final Group groupAd;

  @NonNull
  public final ImageView imgAdLabel;

  /**
   * Typed as FrameLayout, so the view with id img_ad_native must be a FrameLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout imgAdNative;

  /**
   * Holds the same object as rootView, because bind assigns it from the root instead of searching
   * for it.
   */
  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final TextView tvAdNativeContent;

  @NonNull
  public final TextView tvAdTitleNative;

  private AdPlaceholderNativeBinding(@NonNull FrameLayout rootView, @NonNull Button btNative,
      @NonNull Group groupAd, @NonNull ImageView imgAdLabel, @NonNull FrameLayout imgAdNative,
      @NonNull FrameLayout nativeAdView, @NonNull TextView tvAdNativeContent,
      @NonNull TextView tvAdTitleNative) {
    this.rootView = rootView;
    this.btNative = btNative;
    this.groupAd = groupAd;
    this.imgAdLabel = imgAdLabel;
    this.imgAdNative = imgAdNative;
    this.nativeAdView = nativeAdView;
    this.tvAdNativeContent = tvAdNativeContent;
    this.tvAdTitleNative = tvAdTitleNative;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPlaceholderNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPlaceholderNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. attachToParent alone decides the addView below, and
    // that path requires a non-null parent.
    View root = inflater.inflate(R.layout.ad_placeholder_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPlaceholderNativeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bt_native;
      Button btNative = ViewBindings.findChildViewById(rootView, id);
      if (btNative == null) {
        break missingId;
      }

      id = R.id.groupAd;
      Group groupAd = ViewBindings.findChildViewById(rootView, id);
      if (groupAd == null) {
        break missingId;
      }

      id = R.id.img_ad_label;
      ImageView imgAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgAdLabel == null) {
        break missingId;
      }

      id = R.id.img_ad_native;
      FrameLayout imgAdNative = ViewBindings.findChildViewById(rootView, id);
      if (imgAdNative == null) {
        break missingId;
      }

      // The native ad view is the root itself, so no lookup can fail here. If the root is not a
      // FrameLayout, the cast throws ClassCastException before the last two lookups run.
      FrameLayout nativeAdView = (FrameLayout) rootView;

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

      // rootView is cast again for the root field, so root and nativeAdView end up as one and the
      // same FrameLayout.
      return new AdPlaceholderNativeBinding((FrameLayout) rootView, btNative, groupAd, imgAdLabel,
          imgAdNative, nativeAdView, tvAdNativeContent, tvAdTitleNative);
    }
    // The message carries the resource name of whichever lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
