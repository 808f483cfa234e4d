/*
 * Maps the six required descendants of the fragment_home layout to final fields. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated root to
 * bind. Both paths end in bind, which checks the ids in order and throws a NullPointerException
 * naming the first absent one. Otherwise it returns an immutable binding whose getRoot is the root
 * ConstraintLayout.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.lib.basic.view.StatusBarView;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view.StrokeView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conHome;

  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final StrokeView homeTitle;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final RecyclerView rvHomeSound;

  @NonNull
  public final StatusBarView statusBarSpace;

  /**
   * Private; bind is its only caller and checks each view for null before passing it in.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conHome,
      @NonNull ConstraintLayout conTitle, @NonNull StrokeView homeTitle,
      @NonNull ImageView imgSetting, @NonNull RecyclerView rvHomeSound,
      @NonNull StatusBarView statusBarSpace) {
    this.rootView = rootView;
    this.conHome = conHome;
    this.conTitle = conTitle;
    this.homeTitle = homeTitle;
    this.imgSetting = imgSetting;
    this.rvHomeSound = rvHomeSound;
    this.statusBarSpace = statusBarSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view that inflate returned into bind; if attachToParent was true, it is already
    // inside the parent.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a parent: the root is returned detached, and its layout
    // attributes get no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, not the parent; passing
    // the parent still lets it produce the root's layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true flag with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.con_home;
      ConstraintLayout conHome = ViewBindings.findChildViewById(rootView, id);
      if (conHome == null) {
        break missingId;
      }

      id = R.id.con_title;
      ConstraintLayout conTitle = ViewBindings.findChildViewById(rootView, id);
      if (conTitle == null) {
        break missingId;
      }

      id = R.id.home_title;
      StrokeView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.rv_home_sound;
      RecyclerView rvHomeSound = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeSound == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      StatusBarView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException even
      // after all six lookups have succeeded.
      return new FragmentHomeBinding((ConstraintLayout) rootView, conHome, conTitle, homeTitle,
          imgSetting, rvHomeSound, statusBarSpace);
    }
    // For example, if con_home is found but con_title is missing, id holds the con_title id, the
    // message names it, and home_title and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
