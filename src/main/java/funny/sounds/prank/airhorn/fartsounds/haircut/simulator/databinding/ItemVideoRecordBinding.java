/*
 * Wraps the item_video_record layout: a ConstraintLayout root containing an ImageView, a
 * FrameLayout and a CustomZoomLayout from the app's own view package. Callers inflate through
 * either overload, and both route the new root through bind, or they call bind directly on an
 * existing view. bind resolves the three ids in the order image, player frame, zoom layout and
 * throws on the first one missing, so all looked-up fields are non-null once constructed.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view.Zoom.CustomZoomLayout;

public final class ItemVideoRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final FrameLayout playerView;

  @NonNull
  public final CustomZoomLayout zoom;

  private ItemVideoRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgVideo,
      @NonNull FrameLayout playerView, @NonNull CustomZoomLayout zoom) {
    this.rootView = rootView;
    this.imgVideo = imgVideo;
    this.playerView = playerView;
    this.zoom = zoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. When attachToParent is true the
    // root is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.item_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.player_view;
      FrameLayout playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.zoom;
      // The lookup is typed by the target variable, so a view with id zoom of another class fails
      // with ClassCastException rather than with the missing-view error.
      CustomZoomLayout zoom = ViewBindings.findChildViewById(rootView, id);
      if (zoom == null) {
        break missingId;
      }

      return new ItemVideoRecordBinding((ConstraintLayout) rootView, imgVideo, playerView, zoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
