/*
 * Binds the native_ad_default layout, whose root is a NativeAdView from the Google Mobile Ads SDK
 * and which has no child views to look up. bind therefore just casts the root, so rootView and
 * nativeAdView end up as the same object.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

public final class NativeAdDefaultBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final NativeAdView nativeAdView;

  private NativeAdDefaultBinding(@NonNull NativeAdView rootView,
      @NonNull NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_ad_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdDefaultBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unnoticed, so it is rejected here with a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked, so a root of any other class throws ClassCastException.
    NativeAdView nativeAdView = (NativeAdView) rootView;

    return new NativeAdDefaultBinding((NativeAdView) rootView, nativeAdView);
  }
}
