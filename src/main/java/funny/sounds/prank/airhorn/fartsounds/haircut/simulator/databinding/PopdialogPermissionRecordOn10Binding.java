/*
 * Binds the popdialog_permission_record_on_10 layout: a ConstraintLayout root, also exposed as
 * rootBg, holding two ConstraintLayouts for camera and microphone, four ImageViews and four
 * TextViews. Both inflate overloads inflate the root without attaching, add it to parent if asked,
 * and hand it to bind. bind can also wrap a view that is already inflated. bind resolves ten child
 * ids in a fixed order and builds the object only after all of them are found, so every looked-up
 * field is non-null on a returned instance.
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

public final class PopdialogPermissionRecordOn10Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The camera and microphone groups each contribute a ConstraintLayout, two ImageViews and a
   * TextView, and each of these is looked up separately by its own id.
   */
  @NonNull
  public final ConstraintLayout conCamera;

  @NonNull
  public final ConstraintLayout conMicrophone;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgCameraSelect;

  @NonNull
  public final ImageView imgMicrophone;

  @NonNull
  public final ImageView imgMicrophoneSelect;

  /**
   * Not a child: bind casts the root to fill this field, so rootBg and rootView are the same
   * object.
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

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private PopdialogPermissionRecordOn10Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conCamera, @NonNull ConstraintLayout conMicrophone,
      @NonNull ImageView imgCamera, @NonNull ImageView imgCameraSelect,
      @NonNull ImageView imgMicrophone, @NonNull ImageView imgMicrophoneSelect,
      @NonNull ConstraintLayout rootBg, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvCamera, @NonNull TextView tvMicrophone) {
    this.rootView = rootView;
    this.conCamera = conCamera;
    this.conMicrophone = conMicrophone;
    this.imgCamera = imgCamera;
    this.imgCameraSelect = imgCameraSelect;
    this.imgMicrophone = imgMicrophone;
    this.imgMicrophoneSelect = imgMicrophoneSelect;
    this.rootBg = rootBg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCamera = tvCamera;
    this.tvMicrophone = tvMicrophone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopdialogPermissionRecordOn10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopdialogPermissionRecordOn10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater use parent for the root's layout params
    // and still return the root itself.
    View root = inflater.inflate(R.layout.popdialog_permission_record_on_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopdialogPermissionRecordOn10Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, and id always holds the id just
    // tried. For example, if tv_camera is absent, the six earlier lookups and the tv1 and tv2
    // lookups succeed, id is R.id.tv_camera, and tv_microphone is never searched.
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

      // Uses no id, so id still holds R.id.img_microphone_select until tv1 is looked up next.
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

      return new PopdialogPermissionRecordOn10Binding((ConstraintLayout) rootView, conCamera,
          conMicrophone, imgCamera, imgCameraSelect, imgMicrophone, imgMicrophoneSelect, rootBg,
          tv1, tv2, tvCamera, tvMicrophone);
    }
    // Converts the int id back into its resource name so the message identifies the view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
