/*
 * Gives typed access to the views of the activity_sounds_play layout. The inflate overloads build
 * the view tree from that layout and hand its root to bind. bind looks up each required child by
 * ID in a fixed order, wraps the ad placeholder child in its own binding, and passes every
 * reference to the private constructor. If any ID is absent, bind throws instead of returning, so
 * an instance that exists holds a non-null reference for every field. The fields are final and set
 * once, so callers read them after inflate or bind returns.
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

import com.airbnb.lottie.LottieAnimationView;
import com.basic.lib.basic.view.StatusBarView;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view.LinerCustomSeekBar;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view.StrokeView;

/**
 * Each public field is a view found under rootView when bind ran; because the fields are final, a
 * view swapped into the layout later is not reflected here.
 */
public final class ActivitySoundsPlayBinding implements ViewBinding {
  /**
   * Root of the bound layout, exposed through getRoot; bind casts it to ConstraintLayout, so a
   * layout whose root is another type cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btRecord;

  @NonNull
  public final ImageView btSetRing;

  @NonNull
  public final ConstraintLayout conCountdown;

  @NonNull
  public final ConstraintLayout conSet;

  @NonNull
  public final ConstraintLayout conSetTimer;

  @NonNull
  public final ConstraintLayout conSetVolumn;

  @NonNull
  public final ConstraintLayout conSoundBanner;

  @NonNull
  public final ConstraintLayout conTutorials;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinerCustomSeekBar customVolumeBar;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgCountdown;

  @NonNull
  public final ImageView imgLoop;

  @NonNull
  public final ImageView imgSet;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final ImageView imgVolume;

  @NonNull
  public final LottieAnimationView lavClick;

  @NonNull
  public final LottieAnimationView lavFinger;

  /**
   * Holds a nested binding rather than a View: bind wraps the child with ID sound_placeholder_ad
   * using AdPlaceholderBannerBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final AdPlaceholderBannerBinding soundPlaceholderAd;

  @NonNull
  public final StatusBarView statusBarSpace;

  /**
   * Typed as plain View, so only View methods are available through this field whatever class the
   * layout uses; strokeViewTop is typed the same way.
   */
  @NonNull
  public final View strokeViewBottom;

  @NonNull
  public final View strokeViewTop;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvLoop;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvSoundname;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final StrokeView tvTutorials;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it only stores the
   * references and checks nothing itself.
   */
  private ActivitySoundsPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btRecord, @NonNull ImageView btSetRing,
      @NonNull ConstraintLayout conCountdown, @NonNull ConstraintLayout conSet,
      @NonNull ConstraintLayout conSetTimer, @NonNull ConstraintLayout conSetVolumn,
      @NonNull ConstraintLayout conSoundBanner, @NonNull ConstraintLayout conTutorials,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull LinerCustomSeekBar customVolumeBar, @NonNull ImageView img,
      @NonNull ImageView imgBack, @NonNull ImageView imgCamera, @NonNull ImageView imgCollect,
      @NonNull ImageView imgCountdown, @NonNull ImageView imgLoop, @NonNull ImageView imgSet,
      @NonNull ImageView imgSound, @NonNull ImageView imgVolume,
      @NonNull LottieAnimationView lavClick, @NonNull LottieAnimationView lavFinger,
      @NonNull AdPlaceholderBannerBinding soundPlaceholderAd,
      @NonNull StatusBarView statusBarSpace, @NonNull View strokeViewBottom,
      @NonNull View strokeViewTop, @NonNull TextView tv, @NonNull TextView tv111,
      @NonNull TextView tvCamera, @NonNull TextView tvLoop, @NonNull TextView tvMinutes,
      @NonNull TextView tvProgress, @NonNull TextView tvSeconds, @NonNull TextView tvSoundname,
      @NonNull TextView tvTimer, @NonNull StrokeView tvTutorials) {
    this.rootView = rootView;
    this.btRecord = btRecord;
    this.btSetRing = btSetRing;
    this.conCountdown = conCountdown;
    this.conSet = conSet;
    this.conSetTimer = conSetTimer;
    this.conSetVolumn = conSetVolumn;
    this.conSoundBanner = conSoundBanner;
    this.conTutorials = conTutorials;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.customVolumeBar = customVolumeBar;
    this.img = img;
    this.imgBack = imgBack;
    this.imgCamera = imgCamera;
    this.imgCollect = imgCollect;
    this.imgCountdown = imgCountdown;
    this.imgLoop = imgLoop;
    this.imgSet = imgSet;
    this.imgSound = imgSound;
    this.imgVolume = imgVolume;
    this.lavClick = lavClick;
    this.lavFinger = lavFinger;
    this.soundPlaceholderAd = soundPlaceholderAd;
    this.statusBarSpace = statusBarSpace;
    this.strokeViewBottom = strokeViewBottom;
    this.strokeViewTop = strokeViewTop;
    this.tv = tv;
    this.tv111 = tv111;
    this.tvCamera = tvCamera;
    this.tvLoop = tvLoop;
    this.tvMinutes = tvMinutes;
    this.tvProgress = tvProgress;
    this.tvSeconds = tvSeconds;
    this.tvSoundname = tvSoundname;
    this.tvTimer = tvTimer;
    this.tvTutorials = tvTutorials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind; every public field is a descendant of it.
    return rootView;
  }

  @NonNull
  public static ActivitySoundsPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundsPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than
    // parent; parent is still passed so that layout params are generated for the root. Attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_sounds_play, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws, the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivitySoundsPlayBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds the ID that was not found, for
    // the error message after the block.
    int id;
    // Labeled block used for early exit: any null lookup breaks out to the throw below, and only a
    // pass with no misses reaches the return inside.
    missingId: {
      id = R.id.bt_record;
      // findChildViewById searches beneath rootView and returns null when the ID is not found. Its
      // generic result is cast to the declared type at this assignment, so a view of another class
      // fails with ClassCastException rather than giving null.
      ConstraintLayout btRecord = ViewBindings.findChildViewById(rootView, id);
      if (btRecord == null) {
        // Example: if bt_record is absent, id still equals R.id.bt_record, the block is left here,
        // no later lookups run, and the exception names that resource.
        break missingId;
      }

      id = R.id.bt_set_ring;
      ImageView btSetRing = ViewBindings.findChildViewById(rootView, id);
      if (btSetRing == null) {
        break missingId;
      }

      id = R.id.con_countdown;
      ConstraintLayout conCountdown = ViewBindings.findChildViewById(rootView, id);
      if (conCountdown == null) {
        break missingId;
      }

      id = R.id.con_set;
      ConstraintLayout conSet = ViewBindings.findChildViewById(rootView, id);
      if (conSet == null) {
        break missingId;
      }

      id = R.id.con_set_timer;
      ConstraintLayout conSetTimer = ViewBindings.findChildViewById(rootView, id);
      if (conSetTimer == null) {
        break missingId;
      }

      id = R.id.con_set_volumn;
      ConstraintLayout conSetVolumn = ViewBindings.findChildViewById(rootView, id);
      if (conSetVolumn == null) {
        break missingId;
      }

      id = R.id.con_sound_banner;
      ConstraintLayout conSoundBanner = ViewBindings.findChildViewById(rootView, id);
      if (conSoundBanner == null) {
        break missingId;
      }

      id = R.id.con_tutorials;
      ConstraintLayout conTutorials = ViewBindings.findChildViewById(rootView, id);
      if (conTutorials == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.custom_volume_bar;
      LinerCustomSeekBar customVolumeBar = ViewBindings.findChildViewById(rootView, id);
      if (customVolumeBar == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_countdown;
      ImageView imgCountdown = ViewBindings.findChildViewById(rootView, id);
      if (imgCountdown == null) {
        break missingId;
      }

      id = R.id.img_loop;
      ImageView imgLoop = ViewBindings.findChildViewById(rootView, id);
      if (imgLoop == null) {
        break missingId;
      }

      id = R.id.img_set;
      ImageView imgSet = ViewBindings.findChildViewById(rootView, id);
      if (imgSet == null) {
        break missingId;
      }

      id = R.id.img_sound;
      ImageView imgSound = ViewBindings.findChildViewById(rootView, id);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.img_volume;
      ImageView imgVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.lav_click;
      LottieAnimationView lavClick = ViewBindings.findChildViewById(rootView, id);
      if (lavClick == null) {
        break missingId;
      }

      id = R.id.lav_finger;
      LottieAnimationView lavFinger = ViewBindings.findChildViewById(rootView, id);
      if (lavFinger == null) {
        break missingId;
      }

      id = R.id.sound_placeholder_ad;
      // Fetched as a plain View because it is handed to another binding class next rather than
      // stored directly.
      View soundPlaceholderAd = ViewBindings.findChildViewById(rootView, id);
      if (soundPlaceholderAd == null) {
        break missingId;
      }
      // The nested binding is built as soon as the child is found, before the remaining lookups;
      // an exception thrown inside that bind call propagates directly and does not go through the
      // missingId path.
      AdPlaceholderBannerBinding binding_soundPlaceholderAd = AdPlaceholderBannerBinding.bind(soundPlaceholderAd);

      id = R.id.statusBarSpace;
      StatusBarView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv111;
      TextView tv111 = ViewBindings.findChildViewById(rootView, id);
      if (tv111 == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_loop;
      TextView tvLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvLoop == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_soundname;
      TextView tvSoundname = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundname == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_tutorials;
      StrokeView tvTutorials = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorials == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. rootView is cast here, so a root that is
      // not a ConstraintLayout throws ClassCastException. The argument order must match the
      // constructor's, since many parameters share a type and a swapped pair would still compile.
      return new ActivitySoundsPlayBinding((ConstraintLayout) rootView, btRecord, btSetRing,
          conCountdown, conSet, conSetTimer, conSetVolumn, conSoundBanner, conTutorials,
          constraintLayout, constraintLayout2, customVolumeBar, img, imgBack, imgCamera, imgCollect,
          imgCountdown, imgLoop, imgSet, imgSound, imgVolume, lavClick, lavFinger,
          binding_soundPlaceholderAd, statusBarSpace, strokeViewBottom, strokeViewTop, tv, tv111,
          tvCamera, tvLoop, tvMinutes, tvProgress, tvSeconds, tvSoundname, tvTimer, tvTutorials);
    }
    // Only reached through a break, so id is the first required ID that was not found;
    // getResourceName turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if bt_set_ring is missing, the message is the fixed prefix followed by the resource
    // name of bt_set_ring.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
