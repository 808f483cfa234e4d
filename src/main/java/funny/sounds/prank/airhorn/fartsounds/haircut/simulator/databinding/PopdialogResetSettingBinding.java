/*
 * Gives typed access to the popdialog_reset_setting layout. bind finds text views at bt_cancel,
 * bt_ok and one more id, and uses the ConstraintLayout root itself as rootResetBg. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

public final class PopdialogResetSettingBinding implements ViewBinding {
  /**
   * Also exposed as rootResetBg; both fields hold the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btOk;

  /**
   * Not looked up: bind casts the root into this field, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout rootResetBg;

  @NonNull
  public final TextView tv;

  private PopdialogResetSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btCancel, @NonNull TextView btOk, @NonNull ConstraintLayout rootResetBg,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.rootResetBg = rootResetBg;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopdialogResetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only on request; parent must be non-null when
   * attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static PopdialogResetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popdialog_reset_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent id and reports only that one. A root that is not a ConstraintLayout
   * throws ClassCastException.
   */
  @NonNull
  public static PopdialogResetSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      TextView btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      ConstraintLayout rootResetBg = (ConstraintLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new PopdialogResetSettingBinding((ConstraintLayout) rootView, btCancel, btOk,
          rootResetBg, tv);
    }
    // Names the id of the last lookup attempted; for example, bt_ok when bt_cancel was found and
    // bt_ok was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
