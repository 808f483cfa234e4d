/*
 * Gives typed access to the popup_volume layout. Its root ConstraintLayout is exposed twice, as
 * rootView and conPop, and its only looked-up child is the TextView at progress_volume. bind
 * throws a NullPointerException naming that id when the child is absent.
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

public final class PopupVolumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root into this field instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout conPop;

  @NonNull
  public final TextView progressVolume;

  private PopupVolumeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conPop,
      @NonNull TextView progressVolume) {
    this.rootView = rootView;
    this.conPop = conPop;
    this.progressVolume = progressVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. It must be non-null when attachToParent
   * is true, because addView is then called on it.
   */
  @NonNull
  public static PopupVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVolumeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before id is ever assigned.
    missingId: {
      ConstraintLayout conPop = (ConstraintLayout) rootView;

      id = R.id.progress_volume;
      TextView progressVolume = ViewBindings.findChildViewById(rootView, id);
      if (progressVolume == null) {
        break missingId;
      }

      return new PopupVolumeBinding((ConstraintLayout) rootView, conPop, progressVolume);
    }
    // Only one lookup exists, so id here is always R.id.progress_volume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
