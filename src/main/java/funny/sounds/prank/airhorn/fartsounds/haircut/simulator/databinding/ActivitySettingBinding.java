/*
 * Turns the activity_setting layout into an object that holds typed references to forty of its
 * views plus the root ConstraintLayout. Callers either inflate the layout through one of the two
 * inflate overloads or hand an already inflated view to bind, and both paths end in bind. bind
 * looks up every required id under the root in a fixed order. If any lookup returns null, bind
 * stops at that first gap and throws a NullPointerException naming the resource, so a binding
 * object only exists when every view was found. Every field is final and set once in the private
 * constructor, so the references stay fixed for the life of the binding.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.lib.basic.view.RadiusImageView;
import com.basic.lib.basic.view.StatusBarView;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot, while the public fields give typed access to each child without calling findViewById.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the view it receives to ConstraintLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SwitchCompat btFlash;

  @NonNull
  public final SwitchCompat btVibration;

  @NonNull
  public final ConstraintLayout conAdSettings;

  @NonNull
  public final ConstraintLayout conFeedback;

  @NonNull
  public final ConstraintLayout conFlash;

  @NonNull
  public final ConstraintLayout conMoreapp;

  @NonNull
  public final ConstraintLayout conPrivacy;

  @NonNull
  public final ConstraintLayout conSettingsOne;

  @NonNull
  public final ConstraintLayout conShare;

  @NonNull
  public final ConstraintLayout conSort;

  @NonNull
  public final ConstraintLayout conStars;

  @NonNull
  public final ConstraintLayout conThree;

  @NonNull
  public final ConstraintLayout conVibration;

  @NonNull
  public final ImageView imgAdLabel;

  @NonNull
  public final RadiusImageView imgBoba;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final RadiusImageView imgGun;

  @NonNull
  public final ImageView imgMoreapp;

  @NonNull
  public final RadiusImageView imgPrank;

  @NonNull
  public final ImageView imgPrivacy;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final ImageView imgStars;

  @NonNull
  public final ImageView imgVibration;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final StatusBarView statusBarSpace;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvBoba;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvGun;

  @NonNull
  public final TextView tvMoreapp;

  @NonNull
  public final TextView tvPrank;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvStars;

  @NonNull
  public final TextView tvVibration;

  /**
   * Private so instances come only from bind, after every argument has been checked for null. The
   * parameter order must match the call at the end of bind exactly; because many parameters share
   * a type, a swapped pair would still compile but bind the wrong views.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull SwitchCompat btFlash, @NonNull SwitchCompat btVibration,
      @NonNull ConstraintLayout conAdSettings, @NonNull ConstraintLayout conFeedback,
      @NonNull ConstraintLayout conFlash, @NonNull ConstraintLayout conMoreapp,
      @NonNull ConstraintLayout conPrivacy, @NonNull ConstraintLayout conSettingsOne,
      @NonNull ConstraintLayout conShare, @NonNull ConstraintLayout conSort,
      @NonNull ConstraintLayout conStars, @NonNull ConstraintLayout conThree,
      @NonNull ConstraintLayout conVibration, @NonNull ImageView imgAdLabel,
      @NonNull RadiusImageView imgBoba, @NonNull ImageView imgFeedback, @NonNull ImageView imgFlash,
      @NonNull RadiusImageView imgGun, @NonNull ImageView imgMoreapp,
      @NonNull RadiusImageView imgPrank, @NonNull ImageView imgPrivacy,
      @NonNull ImageView imgShare, @NonNull ImageView imgSort, @NonNull ImageView imgStars,
      @NonNull ImageView imgVibration, @NonNull TextView settingTitle,
      @NonNull StatusBarView statusBarSpace, @NonNull TextView tvAdTitle, @NonNull TextView tvBoba,
      @NonNull TextView tvFeedback, @NonNull TextView tvFlash, @NonNull TextView tvGun,
      @NonNull TextView tvMoreapp, @NonNull TextView tvPrank, @NonNull TextView tvPrivacy,
      @NonNull TextView tvShare, @NonNull TextView tvSort, @NonNull TextView tvStars,
      @NonNull TextView tvVibration) {
    // Plain assignments; no view is looked up or validated here, since bind has already done both.
    this.rootView = rootView;
    this.back = back;
    this.btFlash = btFlash;
    this.btVibration = btVibration;
    this.conAdSettings = conAdSettings;
    this.conFeedback = conFeedback;
    this.conFlash = conFlash;
    this.conMoreapp = conMoreapp;
    this.conPrivacy = conPrivacy;
    this.conSettingsOne = conSettingsOne;
    this.conShare = conShare;
    this.conSort = conSort;
    this.conStars = conStars;
    this.conThree = conThree;
    this.conVibration = conVibration;
    this.imgAdLabel = imgAdLabel;
    this.imgBoba = imgBoba;
    this.imgFeedback = imgFeedback;
    this.imgFlash = imgFlash;
    this.imgGun = imgGun;
    this.imgMoreapp = imgMoreapp;
    this.imgPrank = imgPrank;
    this.imgPrivacy = imgPrivacy;
    this.imgShare = imgShare;
    this.imgSort = imgSort;
    this.imgStars = imgStars;
    this.imgVibration = imgVibration;
    this.settingTitle = settingTitle;
    this.statusBarSpace = statusBarSpace;
    this.tvAdTitle = tvAdTitle;
    this.tvBoba = tvBoba;
    this.tvFeedback = tvFeedback;
    this.tvFlash = tvFlash;
    this.tvGun = tvGun;
    this.tvMoreapp = tvMoreapp;
    this.tvPrank = tvPrank;
    this.tvPrivacy = tvPrivacy;
    this.tvShare = tvShare;
    this.tvSort = tvSort;
    this.tvStars = tvStars;
    this.tvVibration = tvVibration;
  }

  /**
   * Returns the same view that was passed to bind, which on the inflate paths is the freshly
   * inflated layout root and never the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot into a window or view group itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * when false, parent may be null and is only used during inflation.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: passing parent still lets the inflater build layout
    // params for the root, and keeping the attach separate means inflate returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attach, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout containing all forty ids. Each lookup
   * goes through ViewBindings.findChildViewById, which yields null rather than throwing when the
   * id is absent.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The labeled block gives a single exit for every failure: each null check breaks out and
    // skips the return, and the code after the block reports whichever id was assigned last.
    // Example: if bt_flash and con_share are both absent, the search stops at bt_flash, the second
    // check, and only that name appears in the message.
    missingId: {
      // id is assigned before each lookup so that, on a break, it already holds the id that
      // failed.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_flash;
      SwitchCompat btFlash = ViewBindings.findChildViewById(rootView, id);
      if (btFlash == null) {
        break missingId;
      }

      id = R.id.bt_vibration;
      SwitchCompat btVibration = ViewBindings.findChildViewById(rootView, id);
      if (btVibration == null) {
        break missingId;
      }

      id = R.id.con_ad_settings;
      ConstraintLayout conAdSettings = ViewBindings.findChildViewById(rootView, id);
      if (conAdSettings == null) {
        break missingId;
      }

      id = R.id.con_feedback;
      ConstraintLayout conFeedback = ViewBindings.findChildViewById(rootView, id);
      if (conFeedback == null) {
        break missingId;
      }

      id = R.id.con_flash;
      ConstraintLayout conFlash = ViewBindings.findChildViewById(rootView, id);
      if (conFlash == null) {
        break missingId;
      }

      id = R.id.con_moreapp;
      ConstraintLayout conMoreapp = ViewBindings.findChildViewById(rootView, id);
      if (conMoreapp == null) {
        break missingId;
      }

      id = R.id.con_privacy;
      ConstraintLayout conPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (conPrivacy == null) {
        break missingId;
      }

      id = R.id.con_settings_one;
      ConstraintLayout conSettingsOne = ViewBindings.findChildViewById(rootView, id);
      if (conSettingsOne == null) {
        break missingId;
      }

      id = R.id.con_share;
      ConstraintLayout conShare = ViewBindings.findChildViewById(rootView, id);
      if (conShare == null) {
        break missingId;
      }

      id = R.id.con_sort;
      ConstraintLayout conSort = ViewBindings.findChildViewById(rootView, id);
      if (conSort == null) {
        break missingId;
      }

      id = R.id.con_stars;
      ConstraintLayout conStars = ViewBindings.findChildViewById(rootView, id);
      if (conStars == null) {
        break missingId;
      }

      id = R.id.con_three;
      ConstraintLayout conThree = ViewBindings.findChildViewById(rootView, id);
      if (conThree == null) {
        break missingId;
      }

      id = R.id.con_vibration;
      ConstraintLayout conVibration = ViewBindings.findChildViewById(rootView, id);
      if (conVibration == null) {
        break missingId;
      }

      id = R.id.img_ad_label;
      ImageView imgAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgAdLabel == null) {
        break missingId;
      }

      id = R.id.img_boba;
      RadiusImageView imgBoba = ViewBindings.findChildViewById(rootView, id);
      if (imgBoba == null) {
        break missingId;
      }

      id = R.id.img_feedback;
      ImageView imgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.img_flash;
      ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.img_gun;
      RadiusImageView imgGun = ViewBindings.findChildViewById(rootView, id);
      if (imgGun == null) {
        break missingId;
      }

      id = R.id.img_moreapp;
      ImageView imgMoreapp = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreapp == null) {
        break missingId;
      }

      id = R.id.img_prank;
      RadiusImageView imgPrank = ViewBindings.findChildViewById(rootView, id);
      if (imgPrank == null) {
        break missingId;
      }

      id = R.id.img_privacy;
      ImageView imgPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacy == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_sort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.img_stars;
      ImageView imgStars = ViewBindings.findChildViewById(rootView, id);
      if (imgStars == null) {
        break missingId;
      }

      id = R.id.img_vibration;
      ImageView imgVibration = ViewBindings.findChildViewById(rootView, id);
      if (imgVibration == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      StatusBarView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_boba;
      TextView tvBoba = ViewBindings.findChildViewById(rootView, id);
      if (tvBoba == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tv_gun;
      TextView tvGun = ViewBindings.findChildViewById(rootView, id);
      if (tvGun == null) {
        break missingId;
      }

      id = R.id.tv_moreapp;
      TextView tvMoreapp = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreapp == null) {
        break missingId;
      }

      id = R.id.tv_prank;
      TextView tvPrank = ViewBindings.findChildViewById(rootView, id);
      if (tvPrank == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_stars;
      TextView tvStars = ViewBindings.findChildViewById(rootView, id);
      if (tvStars == null) {
        break missingId;
      }

      // Final lookup; a view added to the layout is bound only if it gets its own check here, a
      // field, a constructor parameter and a matching argument in the return below.
      id = R.id.tv_vibration;
      TextView tvVibration = ViewBindings.findChildViewById(rootView, id);
      if (tvVibration == null) {
        break missingId;
      }

      // Reached only when all forty lookups succeeded. The cast requires the root itself to be a
      // ConstraintLayout; any other root type ends in a ClassCastException instead of the
      // missing-view error.
      return new ActivitySettingBinding((ConstraintLayout) rootView, back, btFlash, btVibration,
          conAdSettings, conFeedback, conFlash, conMoreapp, conPrivacy, conSettingsOne, conShare,
          conSort, conStars, conThree, conVibration, imgAdLabel, imgBoba, imgFeedback, imgFlash,
          imgGun, imgMoreapp, imgPrank, imgPrivacy, imgShare, imgSort, imgStars, imgVibration,
          settingTitle, statusBarSpace, tvAdTitle, tvBoba, tvFeedback, tvFlash, tvGun, tvMoreapp,
          tvPrank, tvPrivacy, tvShare, tvSort, tvStars, tvVibration);
    }
    // Only reached through a break. getResourceName turns the stored int id into its
    // package:type/entry name, so the message reads as the id used in the layout file rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals failure as a NullPointerException, so callers that want to handle a missing view
    // must catch that type; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
