/*
 * Binds the views of the custom_player_controller_view layout to typed final fields so callers
 * reach them without repeated id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds nine required descendants by id, in a fixed order, and builds the
 * binding only when all of them are present. Otherwise it throws a NullPointerException naming the
 * first id it could not find. Once built, an instance never changes, and getRoot returns the same
 * ConstraintLayout that was given to bind.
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

import com.basic.lib.basic.view.StatusBarView;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

public final class CustomPlayerControllerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgHorizonVertical;

  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final StatusBarView statusBarSpace;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvMaxProgress;

  /**
   * Private, so bind is the only way to get an instance; each argument has already passed bind's
   * null check before it arrives here.
   */
  private CustomPlayerControllerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgDelete,
      @NonNull ImageView imgHorizonVertical, @NonNull ImageView imgPlayPause,
      @NonNull ImageView imgShare, @NonNull StatusBarView statusBarSpace, @NonNull TextView tv,
      @NonNull TextView tvCurrentProgress, @NonNull TextView tvMaxProgress) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.imgHorizonVertical = imgHorizonVertical;
    this.imgPlayPause = imgPlayPause;
    this.imgShare = imgShare;
    this.statusBarSpace = statusBarSpace;
    this.tv = tv;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvMaxProgress = tvMaxProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the root given to bind; after inflate(inflater, parent, true) it is already a child
    // of parent.
    return rootView;
  }

  @NonNull
  public static CustomPlayerControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no parent to build layout params from,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlayerControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so inflate returns the layout's
    // own root rather than the parent. The parent, if given, still supplies layout params, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.custom_player_controller_view, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlayerControllerViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_horizon_vertical;
      ImageView imgHorizonVertical = ViewBindings.findChildViewById(rootView, id);
      if (imgHorizonVertical == null) {
        break missingId;
      }

      id = R.id.img_play_pause;
      ImageView imgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPause == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      StatusBarView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_current_progress;
      TextView tvCurrentProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tv_max_progress;
      TextView tvMaxProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxProgress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type ends here with
      // a ClassCastException instead of the missing-view error.
      return new CustomPlayerControllerViewBinding((ConstraintLayout) rootView, imgBack, imgDelete,
          imgHorizonVertical, imgPlayPause, imgShare, statusBarSpace, tv, tvCurrentProgress,
          tvMaxProgress);
    }
    // This is reached only through a break, so id still holds the last id tried. For example, if
    // img_back and img_delete are found but img_horizon_vertical is not, the message names
    // img_horizon_vertical in package:id/entry form, and the six later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
