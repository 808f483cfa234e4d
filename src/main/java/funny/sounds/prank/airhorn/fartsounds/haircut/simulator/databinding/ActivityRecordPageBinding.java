/*
 * Wraps the views of the record-page layout in typed final fields, so callers reach each view
 * without looking it up again. Callers either use an inflate overload, which inflates the layout
 * and hands its root to bind, or pass an already inflated root to bind directly. bind looks up the
 * twenty-one child views in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names that id. Only when every lookup succeeds does it call the private
 * constructor, and getRoot then returns the root that was passed in.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.lib.basic.view.StatusBarView;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view.RadiusWithBorderImageView;

/**
 * Every field is final and public and is set once in the constructor, so a binding stays tied to
 * the one view tree it was built from.
 */
public final class ActivityRecordPageBinding implements ViewBinding {
  /**
   * Holds the same View that was given to bind, cast to ConstraintLayout. It is private, so
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conRatio;

  @NonNull
  public final ConstraintLayout conRecordingTime;

  @NonNull
  public final ImageView focusAnimation;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgDecorate;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgOverturn;

  @NonNull
  public final ImageView imgRecordStart;

  @NonNull
  public final ImageView imgRedCircle;

  /**
   * This lookup returns the project's own view class. If the layout puts some other class at this
   * id, the assignment in bind fails with a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final RadiusWithBorderImageView imgShowOrStop;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final ImageView imgSoundBgColor;

  @NonNull
  public final ImageView imgSoundLabel;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ConstraintLayout playSoundPool;

  @NonNull
  public final StatusBarView statusBarSpace;

  /**
   * Typed as a plain View, so any view class at this id passes the lookup.
   */
  @NonNull
  public final View takePhotoFeed;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvRecordingTime;

  /**
   * The CameraX PreviewView for this screen, found under the viewFinder id.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * The constructor is private, so every instance comes from bind, which checks each argument for
   * null before it gets here.
   */
  private ActivityRecordPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conRatio, @NonNull ConstraintLayout conRecordingTime,
      @NonNull ImageView focusAnimation, @NonNull ImageView imgBg, @NonNull ImageView imgDecorate,
      @NonNull ImageView imgExit, @NonNull ImageView imgFlash, @NonNull ImageView imgOverturn,
      @NonNull ImageView imgRecordStart, @NonNull ImageView imgRedCircle,
      @NonNull RadiusWithBorderImageView imgShowOrStop, @NonNull ImageView imgSound,
      @NonNull ImageView imgSoundBgColor, @NonNull ImageView imgSoundLabel,
      @NonNull ImageView imgTop, @NonNull ConstraintLayout playSoundPool,
      @NonNull StatusBarView statusBarSpace, @NonNull View takePhotoFeed, @NonNull TextView tvRatio,
      @NonNull TextView tvRecordingTime, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.conRatio = conRatio;
    this.conRecordingTime = conRecordingTime;
    this.focusAnimation = focusAnimation;
    this.imgBg = imgBg;
    this.imgDecorate = imgDecorate;
    this.imgExit = imgExit;
    this.imgFlash = imgFlash;
    this.imgOverturn = imgOverturn;
    this.imgRecordStart = imgRecordStart;
    this.imgRedCircle = imgRedCircle;
    this.imgShowOrStop = imgShowOrStop;
    this.imgSound = imgSound;
    this.imgSoundBgColor = imgSoundBgColor;
    this.imgSoundLabel = imgSoundLabel;
    this.imgTop = imgTop;
    this.playSoundPool = playSoundPool;
    this.statusBarSpace = statusBarSpace;
    this.takePhotoFeed = takePhotoFeed;
    this.tvRatio = tvRatio;
    this.tvRecordingTime = tvRecordingTime;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's XML layout params are not resolved against any
    // parent and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand afterwards. With false, the inflater returns the
    // layout root itself rather than the parent, and bind needs that root, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_record_page, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordPageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and goes to the error code below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.con_ratio;
      // findChildViewById searches below rootView for the id and returns null when no view has it,
      // which triggers the break.
      ConstraintLayout conRatio = ViewBindings.findChildViewById(rootView, id);
      if (conRatio == null) {
        break missingId;
      }

      // Lookups run in a fixed order. For example, if con_ratio is found but con_recording_time is
      // not, id keeps R.id.con_recording_time and the exception names that resource.
      id = R.id.con_recording_time;
      ConstraintLayout conRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (conRecordingTime == null) {
        break missingId;
      }

      id = R.id.focus_animation;
      ImageView focusAnimation = ViewBindings.findChildViewById(rootView, id);
      if (focusAnimation == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_decorate;
      ImageView imgDecorate = ViewBindings.findChildViewById(rootView, id);
      if (imgDecorate == null) {
        break missingId;
      }

      id = R.id.img_exit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.img_flash;
      ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.img_overturn;
      ImageView imgOverturn = ViewBindings.findChildViewById(rootView, id);
      if (imgOverturn == null) {
        break missingId;
      }

      id = R.id.img_record_start;
      ImageView imgRecordStart = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordStart == null) {
        break missingId;
      }

      id = R.id.img_red_circle;
      ImageView imgRedCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgRedCircle == null) {
        break missingId;
      }

      id = R.id.img_show_or_stop;
      RadiusWithBorderImageView imgShowOrStop = ViewBindings.findChildViewById(rootView, id);
      if (imgShowOrStop == null) {
        break missingId;
      }

      id = R.id.img_sound;
      ImageView imgSound = ViewBindings.findChildViewById(rootView, id);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.img_sound_bg_color;
      ImageView imgSoundBgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgSoundBgColor == null) {
        break missingId;
      }

      id = R.id.img_sound_label;
      ImageView imgSoundLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgSoundLabel == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.playSoundPool;
      ConstraintLayout playSoundPool = ViewBindings.findChildViewById(rootView, id);
      if (playSoundPool == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      StatusBarView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.take_photo_feed;
      View takePhotoFeed = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoFeed == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_recording_time;
      TextView tvRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingTime == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Casts the root only after all children are found, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new ActivityRecordPageBinding((ConstraintLayout) rootView, conRatio,
          conRecordingTime, focusAnimation, imgBg, imgDecorate, imgExit, imgFlash, imgOverturn,
          imgRecordStart, imgRedCircle, imgShowOrStop, imgSound, imgSoundBgColor, imgSoundLabel,
          imgTop, playSoundPool, statusBarSpace, takePhotoFeed, tvRatio, tvRecordingTime,
          viewFinder);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException to report the missing required view, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
