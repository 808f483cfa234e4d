/*
 * Gives typed access to the popupwindow_playpage_set layout. Under flash and vibration ids it
 * holds two SwitchCompat views, two ConstraintLayout containers, two images and two text views,
 * plus an inner ConstraintLayout at popupwindow_set. inflate builds the tree, and bind finds each
 * child by id in turn and hands them to the private constructor. The first absent id ends bind
 * with a NullPointerException that carries its resource name.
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

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

public final class PopupwindowPlaypageSetBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; no other field here refers to it, and popupwindowSet is
   * a separate child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as SwitchCompat, so the view at bt_flash must be that class or a subclass, or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat btFlash;

  @NonNull
  public final SwitchCompat btVibration;

  @NonNull
  public final ConstraintLayout conFlash;

  @NonNull
  public final ConstraintLayout conVibration;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgVibration;

  /**
   * Found by id under the root, so this is a child view and not the root itself.
   */
  @NonNull
  public final ConstraintLayout popupwindowSet;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvVibration;

  /**
   * Private; only bind calls it, and only after every lookup has succeeded.
   */
  private PopupwindowPlaypageSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat btFlash, @NonNull SwitchCompat btVibration,
      @NonNull ConstraintLayout conFlash, @NonNull ConstraintLayout conVibration,
      @NonNull ImageView imgFlash, @NonNull ImageView imgVibration,
      @NonNull ConstraintLayout popupwindowSet, @NonNull TextView tvFlash,
      @NonNull TextView tvVibration) {
    this.rootView = rootView;
    this.btFlash = btFlash;
    this.btVibration = btVibration;
    this.conFlash = conFlash;
    this.conVibration = conVibration;
    this.imgFlash = imgFlash;
    this.imgVibration = imgVibration;
    this.popupwindowSet = popupwindowSet;
    this.tvFlash = tvFlash;
    this.tvVibration = tvVibration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays unattached until
   * the caller adds it.
   */
  @NonNull
  public static PopupwindowPlaypageSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflate whatever attachToParent is, then calls addView itself; a null parent
   * with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static PopupwindowPlaypageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popupwindow_playpage_set, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the layout's root rather than the parent, which is
      // what bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every field here except the root is looked up, including popupwindow_set. The root is cast
   * only once, when the binding is built, and a root that is not a ConstraintLayout throws
   * ClassCastException there.
   */
  @NonNull
  public static PopupwindowPlaypageSetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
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

      id = R.id.con_flash;
      ConstraintLayout conFlash = ViewBindings.findChildViewById(rootView, id);
      if (conFlash == null) {
        break missingId;
      }

      id = R.id.con_vibration;
      ConstraintLayout conVibration = ViewBindings.findChildViewById(rootView, id);
      if (conVibration == null) {
        break missingId;
      }

      id = R.id.img_flash;
      ImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.img_vibration;
      ImageView imgVibration = ViewBindings.findChildViewById(rootView, id);
      if (imgVibration == null) {
        break missingId;
      }

      // This container is searched for among the root's children, so the layout needs a descendant
      // with this id.
      id = R.id.popupwindow_set;
      ConstraintLayout popupwindowSet = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowSet == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tv_vibration;
      TextView tvVibration = ViewBindings.findChildViewById(rootView, id);
      if (tvVibration == null) {
        break missingId;
      }

      return new PopupwindowPlaypageSetBinding((ConstraintLayout) rootView, btFlash, btVibration,
          conFlash, conVibration, imgFlash, imgVibration, popupwindowSet, tvFlash, tvVibration);
    }
    // For example, if both switches and con_flash are found but con_vibration is not, id is
    // R.id.con_vibration and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
