/*
 * Binds the bottom_dialog_ringtone_set layout to fourteen required children of a ConstraintLayout
 * root. These are a conSet container, alarm, notification and ringtone containers, their images, a
 * second imgPermit image for each of the three, their text views, and a plain mask view. inflate
 * builds the tree from the layout resource and hands it to bind. bind resolves every id in order
 * and returns a fully populated binding, or throws naming the first absent id. The layout's views
 * are then reached through the public final fields and getRoot.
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

public final class BottomDialogRingtoneSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conSet;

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

  /**
   * The three imgPermit fields sit beside the plain image fields and share the ImageView type.
   * They are told apart only by the resource id each was looked up with.
   */
  @NonNull
  public final ImageView imgPermitAlarm;

  @NonNull
  public final ImageView imgPermitNotification;

  @NonNull
  public final ImageView imgPermitRingtone;

  @NonNull
  public final ImageView imgRintone;

  /**
   * Typed as plain View, so whatever class the mask id has in the layout is accepted without a
   * cast failure.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvRingtone;

  /**
   * Takes the root plus fourteen views, with long same-type runs: four ConstraintLayouts, six
   * ImageViews, then three TextViews after mask. Because of those runs, a swapped argument in bind
   * would compile and silently bind the wrong view.
   */
  private BottomDialogRingtoneSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conSet, @NonNull ConstraintLayout conSetAlarm,
      @NonNull ConstraintLayout conSetNotification, @NonNull ConstraintLayout conSetRingtone,
      @NonNull ImageView imgAlarm, @NonNull ImageView imgNotification,
      @NonNull ImageView imgPermitAlarm, @NonNull ImageView imgPermitNotification,
      @NonNull ImageView imgPermitRingtone, @NonNull ImageView imgRintone, @NonNull View mask,
      @NonNull TextView tvAlarm, @NonNull TextView tvNotification, @NonNull TextView tvRingtone) {
    this.rootView = rootView;
    this.conSet = conSet;
    this.conSetAlarm = conSetAlarm;
    this.conSetNotification = conSetNotification;
    this.conSetRingtone = conSetRingtone;
    this.imgAlarm = imgAlarm;
    this.imgNotification = imgNotification;
    this.imgPermitAlarm = imgPermitAlarm;
    this.imgPermitNotification = imgPermitNotification;
    this.imgPermitRingtone = imgPermitRingtone;
    this.imgRintone = imgRintone;
    this.mask = mask;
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
  public static BottomDialogRingtoneSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogRingtoneSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent controls the addView below, so true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.bottom_dialog_ringtone_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogRingtoneSetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup skip straight past the return to the throw with id
    // still set. For example, if mask is absent, the ten earlier lookups succeed, id holds
    // R.id.mask, and the three text views are never searched.
    missingId: {
      id = R.id.con_set;
      // Lookups search descendants of rootView only, and each result is cast at assignment to the
      // declared local type.
      ConstraintLayout conSet = ViewBindings.findChildViewById(rootView, id);
      if (conSet == null) {
        break missingId;
      }

      id = R.id.con_set_alarm;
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

      id = R.id.img_permit_alarm;
      ImageView imgPermitAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imgPermitAlarm == null) {
        break missingId;
      }

      id = R.id.img_permit_notification;
      ImageView imgPermitNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgPermitNotification == null) {
        break missingId;
      }

      id = R.id.img_permit_ringtone;
      ImageView imgPermitRingtone = ViewBindings.findChildViewById(rootView, id);
      if (imgPermitRingtone == null) {
        break missingId;
      }

      id = R.id.img_rintone;
      ImageView imgRintone = ViewBindings.findChildViewById(rootView, id);
      if (imgRintone == null) {
        break missingId;
      }

      // mask is accepted as any View, so only its absence, not its class, can stop the binding
      // here.
      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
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

      // Reached only when all fourteen lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new BottomDialogRingtoneSetBinding((ConstraintLayout) rootView, conSet, conSetAlarm,
          conSetNotification, conSetRingtone, imgAlarm, imgNotification, imgPermitAlarm,
          imgPermitNotification, imgPermitRingtone, imgRintone, mask, tvAlarm, tvNotification,
          tvRingtone);
    }
    // Resolves the failing id to its full resource name so the exception names the missing layout
    // entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
