/*
 * Gives typed access to the activity_media_viewing layout. Its sixteen looked-up children include
 * playback and action buttons, a seek bar with two progress labels, a video list, three
 * NavigationBarFitView bars and a status bar view. inflate ends in bind, which looks up each id in
 * a fixed order and either builds the instance or throws, naming the first missing id. The
 * inflated root is held twice, as the private rootLayout returned by getRoot and as the public
 * root field. The public rootView field is a separate child with id root_view.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view.NavigationBarFitView;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view.StatusBarFitView;

public final class ActivityMediaViewingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout conVideo;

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

  /**
   * leftBar, navigationBar and rightBar share one type and differ only by their ids.
   */
  @NonNull
  public final NavigationBarFitView leftBar;

  @NonNull
  public final NavigationBarFitView navigationBar;

  @NonNull
  public final SeekBar progressSeekbar;

  @NonNull
  public final NavigationBarFitView rightBar;

  /**
   * Same object as rootLayout, made public, and taken from the cast in bind before the later
   * lookups.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Not the layout root: this is the child with id root_view, found like the other children.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final StatusBarFitView statusBarSpace;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvMaxProgress;

  private ActivityMediaViewingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout conVideo, @NonNull ImageView imgBack, @NonNull ImageView imgDelete,
      @NonNull ImageView imgHorizonVertical, @NonNull ImageView imgPlayPause,
      @NonNull ImageView imgShare, @NonNull NavigationBarFitView leftBar,
      @NonNull NavigationBarFitView navigationBar, @NonNull SeekBar progressSeekbar,
      @NonNull NavigationBarFitView rightBar, @NonNull ConstraintLayout root,
      @NonNull View rootView, @NonNull RecyclerView rvVideos,
      @NonNull StatusBarFitView statusBarSpace, @NonNull TextView tv,
      @NonNull TextView tvCurrentProgress, @NonNull TextView tvMaxProgress) {
    this.rootLayout = rootLayout;
    this.conVideo = conVideo;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.imgHorizonVertical = imgHorizonVertical;
    this.imgPlayPause = imgPlayPause;
    this.imgShare = imgShare;
    this.leftBar = leftBar;
    this.navigationBar = navigationBar;
    this.progressSeekbar = progressSeekbar;
    this.rightBar = rightBar;
    this.root = root;
    this.rootView = rootView;
    this.rvVideos = rvVideos;
    this.statusBarSpace = statusBarSpace;
    this.tv = tv;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvMaxProgress = tvMaxProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootLayout, which is the same view as the public root field.
    return rootLayout;
  }

  @NonNull
  public static ActivityMediaViewingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaViewingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back and reaches
    // bind.
    View root = inflater.inflate(R.layout.activity_media_viewing, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaViewingBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the missing view for the
    // message.
    int id;
    missingId: {
      id = R.id.con_video;
      ConstraintLayout conVideo = ViewBindings.findChildViewById(rootView, id);
      if (conVideo == null) {
        break missingId;
      }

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

      id = R.id.leftBar;
      NavigationBarFitView leftBar = ViewBindings.findChildViewById(rootView, id);
      if (leftBar == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBarFitView navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.progress_seekbar;
      SeekBar progressSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekbar == null) {
        break missingId;
      }

      id = R.id.rightBar;
      NavigationBarFitView rightBar = ViewBindings.findChildViewById(rootView, id);
      if (rightBar == null) {
        break missingId;
      }

      // Cast before root_view and the later ids are checked. A root that is not a ConstraintLayout
      // therefore throws ClassCastException, even when a later id is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.root_view;
      // Called rootView2 because the parameter already uses the name rootView. It becomes the
      // public rootView field.
      View rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.rv_videos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      // The same statusBarSpace id as in the favorites layout, but typed StatusBarFitView here.
      id = R.id.statusBarSpace;
      StatusBarFitView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is cast again here, giving the same object as root, so rootLayout and root refer
      // to one view.
      return new ActivityMediaViewingBinding((ConstraintLayout) rootView, conVideo, imgBack,
          imgDelete, imgHorizonVertical, imgPlayPause, imgShare, leftBar, navigationBar,
          progressSeekbar, rightBar, root, rootView2, rvVideos, statusBarSpace, tv,
          tvCurrentProgress, tvMaxProgress);
    }
    // Example: if every view through rv_videos exists but statusBarSpace does not, id is
    // R.id.statusBarSpace, and the message is the fixed prefix followed by that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
