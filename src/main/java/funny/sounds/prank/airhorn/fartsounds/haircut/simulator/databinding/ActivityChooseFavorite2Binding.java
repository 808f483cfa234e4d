/*
 * Holds the root and the two TextViews, bt and tv, of the activity_choose_favorite2 layout.
 * inflate builds the view tree unattached and adds it to parent only when attachToParent is set.
 * It then passes the tree to bind, which looks up bt and then tv and throws a NullPointerException
 * naming the first id it cannot find.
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

/**
 * Views of activity_choose_favorite2: the tip text and the button that goes on.
 */
public final class ActivityChooseFavorite2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bt;

  @NonNull
  public final TextView tv;

  private ActivityChooseFavorite2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bt,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.bt = bt;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseFavorite2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so the one-argument overload always
   * passes false.
   */
  @NonNull
  public static ActivityChooseFavorite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_favorite2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseFavorite2Binding bind(@NonNull View rootView) {
    // Views are looked up in the order bt, tv; id keeps the current one so the throw below can
    // name it.
    int id;
    missingId: {
      id = R.id.bt;
      TextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws.
      return new ActivityChooseFavorite2Binding((ConstraintLayout) rootView, bt, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
