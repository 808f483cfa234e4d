/*
 * Exposes the children of the guide_ad_placeholder_native layout as final fields on a ViewBinding
 * rooted at a FrameLayout. inflate creates the view tree and hands it to bind. bind resolves six
 * children by id in declaration order and stops at the first one missing, throwing a
 * NullPointerException with that id's resource name. The root is stored twice, as rootView and as
 * nativeAdView, so both refer to the same FrameLayout.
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

public final class GuideAdPlaceholderNativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btNative;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references, so several
   * views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupAd;

  @NonNull
  public final ImageView imgAdLabel;

  /**
   * Typed as a FrameLayout, not an ImageView; the lookup below assigns to this type, so a view
   * with this id of another class fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final FrameLayout imgAdNative;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final TextView tvAdNativeContent;

  @NonNull
  public final TextView tvAdTitleNative;

  private GuideAdPlaceholderNativeBinding(@NonNull FrameLayout rootView,
      @NonNull Button btNative, @NonNull Group groupAd, @NonNull ImageView imgAdLabel,
      @NonNull FrameLayout imgAdNative, @NonNull FrameLayout nativeAdView,
      @NonNull TextView tvAdNativeContent, @NonNull TextView tvAdTitleNative) {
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
  public static GuideAdPlaceholderNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideAdPlaceholderNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value so bind gets it rather than
    // the parent; the parent, when given, only shapes the root's layout params until it is
    // attached on the next line.
    View root = inflater.inflate(R.layout.guide_ad_placeholder_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideAdPlaceholderNativeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.bt_native;
      // findChildViewById searches below the root, not the root itself, so each of these views
      // must be a descendant of the FrameLayout.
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

      // nativeAdView is not looked up: it is the root itself, so it and getRoot() return the same
      // FrameLayout and no missing-id check applies to it.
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

      // A root that is not a FrameLayout has already failed at the cast above, so this second cast
      // cannot fail on its own.
      return new GuideAdPlaceholderNativeBinding((FrameLayout) rootView, btNative, groupAd,
          imgAdLabel, imgAdNative, nativeAdView, tvAdNativeContent, tvAdTitleNative);
    }
    // Reached only through a break, with id holding the first lookup that failed; for example, a
    // layout that has every earlier view but lacks tv_ad_title_native reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
