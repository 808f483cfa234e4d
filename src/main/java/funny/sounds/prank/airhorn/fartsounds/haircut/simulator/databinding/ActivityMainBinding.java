/*
 * Binds the activity_main layout: a ConstraintLayout root holding a banner container, a tab strip,
 * a ViewPager2 and a nested banner placeholder binding. inflate ends in bind, which checks four
 * ids in field order. If any is missing, bind throws a NullPointerException naming the first one
 * it could not find.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conBannerAd;

  @NonNull
  public final TabLayout hometab;

  @NonNull
  public final ViewPager2 homeviewpager;

  /**
   * Wraps the placeholder_banner child instead of exposing it as a plain View.
   */
  @NonNull
  public final AdPlaceholderBannerBinding placeholderBanner;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conBannerAd, @NonNull TabLayout hometab,
      @NonNull ViewPager2 homeviewpager, @NonNull AdPlaceholderBannerBinding placeholderBanner) {
    this.rootView = rootView;
    this.conBannerAd = conBannerAd;
    this.hometab = hometab;
    this.homeviewpager = homeviewpager;
    this.placeholderBanner = placeholderBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root, which bind needs.
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the constructor call and leaves id set to the id just looked
    // up.
    missingId: {
      id = R.id.con_banner_ad;
      ConstraintLayout conBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (conBannerAd == null) {
        break missingId;
      }

      id = R.id.hometab;
      TabLayout hometab = ViewBindings.findChildViewById(rootView, id);
      if (hometab == null) {
        break missingId;
      }

      id = R.id.homeviewpager;
      ViewPager2 homeviewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeviewpager == null) {
        break missingId;
      }

      id = R.id.placeholder_banner;
      View placeholderBanner = ViewBindings.findChildViewById(rootView, id);
      if (placeholderBanner == null) {
        break missingId;
      }
      // Created only after placeholder_banner was found, so the nested bind always receives a
      // non-null View.
      AdPlaceholderBannerBinding binding_placeholderBanner = AdPlaceholderBannerBinding.bind(placeholderBanner);

      // Casting rootView requires the layout's root element to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown, and only after all four ids were found.
      return new ActivityMainBinding((ConstraintLayout) rootView, conBannerAd, hometab,
          homeviewpager, binding_placeholderBanner);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
