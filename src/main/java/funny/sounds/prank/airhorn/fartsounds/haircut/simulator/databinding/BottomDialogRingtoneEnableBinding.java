/*
 * Binds the bottom_dialog_ringtone_enable layout to eleven required children of a ConstraintLayout
 * root. Apart from bt and tv, the fields come in alarm, notification and ringtone triples of
 * container, image and text view. inflate builds the tree and defers to bind. bind resolves every
 * id in a fixed order and returns a binding only when all are present; otherwise it throws naming
 * the first absent id.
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

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

public final class BottomDialogRingtoneEnableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bt;

  /**
   * Container views are typed as ConstraintLayout, so each con_set_* id in the layout must be a
   * ConstraintLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout conSetAlarm;

  @NonNull
  public final ConstraintLayout conSetNotification;

  @NonNull
  public final ConstraintLayout conSetRingtone;

  @NonNull
  public final ImageView imgAlarm;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgRintone;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvRingtone;

  /**
   * Several neighbouring parameters share a type: three ConstraintLayouts, three ImageViews and
   * four trailing TextViews. A reordered argument list in bind would still compile but bind the
   * wrong views, so the order here and in the call below must match.
   */
  private BottomDialogRingtoneEnableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bt, @NonNull ConstraintLayout conSetAlarm,
      @NonNull ConstraintLayout conSetNotification, @NonNull ConstraintLayout conSetRingtone,
      @NonNull ImageView imgAlarm, @NonNull ImageView imgNotification,
      @NonNull ImageView imgRintone, @NonNull TextView tv, @NonNull TextView tvAlarm,
      @NonNull TextView tvNotification, @NonNull TextView tvRingtone) {
    this.rootView = rootView;
    this.bt = bt;
    this.conSetAlarm = conSetAlarm;
    this.conSetNotification = conSetNotification;
    this.conSetRingtone = conSetRingtone;
    this.imgAlarm = imgAlarm;
    this.imgNotification = imgNotification;
    this.imgRintone = imgRintone;
    this.tv = tv;
    this.tvAlarm = tvAlarm;
    this.tvNotification = tvNotification;
    this.tvRingtone = tvRingtone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogRingtoneEnableBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogRingtoneEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout params. The addView below
    // runs only for attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog_ringtone_enable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogRingtoneEnableBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent. For example, with both
      // bt and tv missing, the search stops at bt and only bt is named.
      id = R.id.bt;
      TextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.con_set_alarm;
      // findChildViewById searches below rootView, so an id placed on the root itself would not be
      // found here.
      ConstraintLayout conSetAlarm = ViewBindings.findChildViewById(rootView, id);
      if (conSetAlarm == null) {
        break missingId;
      }

      id = R.id.con_set_notification;
      ConstraintLayout conSetNotification = ViewBindings.findChildViewById(rootView, id);
      if (conSetNotification == null) {
        break missingId;
      }

      id = R.id.con_set_ringtone;
      ConstraintLayout conSetRingtone = ViewBindings.findChildViewById(rootView, id);
      if (conSetRingtone == null) {
        break missingId;
      }

      id = R.id.img_alarm;
      ImageView imgAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imgAlarm == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.img_rintone;
      ImageView imgRintone = ViewBindings.findChildViewById(rootView, id);
      if (imgRintone == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_ringtone;
      TextView tvRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtone == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast requires a
      // ConstraintLayout root, or it throws ClassCastException after all lookups succeed.
      return new BottomDialogRingtoneEnableBinding((ConstraintLayout) rootView, bt, conSetAlarm,
          conSetNotification, conSetRingtone, imgAlarm, imgNotification, imgRintone, tv, tvAlarm,
          tvNotification, tvRingtone);
    }
    // Converts the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
