/*
 * Gives typed access to the views of the popdialog_permission_record_under_10 layout, whose root
 * is a ConstraintLayout with child containers, images and text views under camera, microphone and
 * storage ids. inflate builds the view tree and hands it to bind. bind looks up every required
 * child by id and passes them all to the private constructor, so a finished binding holds only
 * non-null references. If a child is missing, bind throws a NullPointerException that names the
 * resource. If the root is not a ConstraintLayout, the cast fails with ClassCastException.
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

public final class PopdialogPermissionRecordUnder10Binding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; rootBg refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conCamera;

  @NonNull
  public final ConstraintLayout conMicrophone;

  @NonNull
  public final ConstraintLayout conStorage;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgCameraSelect;

  @NonNull
  public final ImageView imgMicrophone;

  @NonNull
  public final ImageView imgMicrophoneSelect;

  @NonNull
  public final ImageView imgStorage;

  @NonNull
  public final ImageView imgStorageSelect;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field is identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootBg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvMicrophone;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind, which supplies every argument only after checking
   * it is non-null.
   */
  private PopdialogPermissionRecordUnder10Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conCamera, @NonNull ConstraintLayout conMicrophone,
      @NonNull ConstraintLayout conStorage, @NonNull ImageView imgCamera,
      @NonNull ImageView imgCameraSelect, @NonNull ImageView imgMicrophone,
      @NonNull ImageView imgMicrophoneSelect, @NonNull ImageView imgStorage,
      @NonNull ImageView imgStorageSelect, @NonNull ConstraintLayout rootBg, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvCamera, @NonNull TextView tvMicrophone,
      @NonNull TextView tvStorage, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.conCamera = conCamera;
    this.conMicrophone = conMicrophone;
    this.conStorage = conStorage;
    this.imgCamera = imgCamera;
    this.imgCameraSelect = imgCameraSelect;
    this.imgMicrophone = imgMicrophone;
    this.imgMicrophoneSelect = imgMicrophoneSelect;
    this.imgStorage = imgStorage;
    this.imgStorageSelect = imgStorageSelect;
    this.rootBg = rootBg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCamera = tvCamera;
    this.tvMicrophone = tvMicrophone;
    this.tvStorage = tvStorage;
    this.tvTips = tvTips;
  }

  /**
   * Returns the same root view that bind received; adding this view to a window or parent displays
   * every bound child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout params from a parent and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static PopdialogPermissionRecordUnder10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate always receives false here, so parent only supplies layout params, and attaching
   * happens below; a null parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static PopdialogPermissionRecordUnder10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popdialog_permission_record_under_10, parent, false);
    if (attachToParent) {
      // Adding after inflation, rather than passing true to inflate, keeps root as the layout's
      // own root instead of the parent, which bind needs for its cast.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids one at a time and stops at the first absent one, so only that id is reported
   * even if several are missing. A found view of the wrong class throws ClassCastException at its
   * assignment, because the generic lookup casts to the declared type.
   */
  @NonNull
  public static PopdialogPermissionRecordUnder10Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.con_camera;
      ConstraintLayout conCamera = ViewBindings.findChildViewById(rootView, id);
      if (conCamera == null) {
        break missingId;
      }

      id = R.id.con_microphone;
      ConstraintLayout conMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (conMicrophone == null) {
        break missingId;
      }

      id = R.id.con_storage;
      ConstraintLayout conStorage = ViewBindings.findChildViewById(rootView, id);
      if (conStorage == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_camera_select;
      ImageView imgCameraSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgCameraSelect == null) {
        break missingId;
      }

      id = R.id.img_microphone;
      ImageView imgMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (imgMicrophone == null) {
        break missingId;
      }

      id = R.id.img_microphone_select;
      ImageView imgMicrophoneSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgMicrophoneSelect == null) {
        break missingId;
      }

      id = R.id.img_storage;
      ImageView imgStorage = ViewBindings.findChildViewById(rootView, id);
      if (imgStorage == null) {
        break missingId;
      }

      id = R.id.img_storage_select;
      ImageView imgStorageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgStorageSelect == null) {
        break missingId;
      }

      // This step has no lookup and cannot break out; the same root cast also supplies rootView at
      // the constructor call.
      ConstraintLayout rootBg = (ConstraintLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_microphone;
      TextView tvMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophone == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every field of the new binding is non-null.
      return new PopdialogPermissionRecordUnder10Binding((ConstraintLayout) rootView, conCamera,
          conMicrophone, conStorage, imgCamera, imgCameraSelect, imgMicrophone,
          imgMicrophoneSelect, imgStorage, imgStorageSelect, rootBg, tv1, tv2, tvCamera,
          tvMicrophone, tvStorage, tvTips);
    }
    // id still holds the value set just before the failed lookup; for example, if img_camera is
    // found but img_camera_select is not, id is R.id.img_camera_select and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
