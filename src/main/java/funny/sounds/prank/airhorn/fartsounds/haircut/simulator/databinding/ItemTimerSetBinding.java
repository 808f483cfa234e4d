/*
 * Binds the item_timer_set layout, whose ConstraintLayout root is also exposed as bgItemTimer, and
 * a single TextView tv inside it. Both inflate overloads inflate without attaching, add the root
 * to parent if asked, and then pass it to bind. bind throws a NullPointerException naming tv when
 * that child is absent.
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

public final class ItemTimerSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout bgItemTimer;

  @NonNull
  public final TextView tv;

  private ItemTimerSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgItemTimer, @NonNull TextView tv) {
    this.rootView = rootView;
    this.bgItemTimer = bgItemTimer;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimerSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimerSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timer_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimerSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for the root, so id is only set by the tv lookup below and the
      // missing-view path can only report R.id.tv.
      ConstraintLayout bgItemTimer = (ConstraintLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemTimerSetBinding((ConstraintLayout) rootView, bgItemTimer, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
