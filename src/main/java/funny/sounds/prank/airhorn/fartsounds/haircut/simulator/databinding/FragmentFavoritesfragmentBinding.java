/*
 * Gives typed access to the views of the fragment_favoritesfragment layout. inflate creates the
 * tree and hands its root to bind. bind checks ten required descendants one at a time in a fixed
 * order and stops at the first absent id with a NullPointerException naming it. Only when all ten
 * are found does it build the binding. The root ConstraintLayout is exposed twice, through getRoot
 * and through the fragmentFavorite field, and both hold the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.lib.basic.view.StatusBarView;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view.StrokeView;

public final class FragmentFavoritesfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final ConstraintLayout favorite;

  @NonNull
  public final ConstraintLayout favoriteNullState;

  @NonNull
  public final StrokeView favoriteTitle;

  /**
   * Same object as the private root; bind sets it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentFavorite;

  @NonNull
  public final ImageView imgNull;

  @NonNull
  public final ImageView imgSet;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final StatusBarView statusBarSpace;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private, and called only from bind, which passes values it has already checked for null; the
   * argument order must match that call.
   */
  private FragmentFavoritesfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conTitle, @NonNull ConstraintLayout favorite,
      @NonNull ConstraintLayout favoriteNullState, @NonNull StrokeView favoriteTitle,
      @NonNull ConstraintLayout fragmentFavorite, @NonNull ImageView imgNull,
      @NonNull ImageView imgSet, @NonNull RecyclerView rvFavorite,
      @NonNull StatusBarView statusBarSpace, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.conTitle = conTitle;
    this.favorite = favorite;
    this.favoriteNullState = favoriteNullState;
    this.favoriteTitle = favoriteTitle;
    this.fragmentFavorite = fragmentFavorite;
    this.imgNull = imgNull;
    this.imgSet = imgSet;
    this.rvFavorite = rvFavorite;
    this.statusBarSpace = statusBarSpace;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind needs; the
    // parent only provides layout params at this step.
    View root = inflater.inflate(R.layout.fragment_favoritesfragment, parent, false);
    // parent must be non-null whenever this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesfragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.con_title;
      ConstraintLayout conTitle = ViewBindings.findChildViewById(rootView, id);
      if (conTitle == null) {
        break missingId;
      }

      id = R.id.favorite;
      ConstraintLayout favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.favorite_null_state;
      ConstraintLayout favoriteNullState = ViewBindings.findChildViewById(rootView, id);
      if (favoriteNullState == null) {
        break missingId;
      }

      id = R.id.favorite_title;
      StrokeView favoriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTitle == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so it needs no null check. A non-ConstraintLayout
      // root fails here with ClassCastException, and the lookups that follow never run.
      ConstraintLayout fragmentFavorite = (ConstraintLayout) rootView;

      id = R.id.img_null;
      ImageView imgNull = ViewBindings.findChildViewById(rootView, id);
      if (imgNull == null) {
        break missingId;
      }

      id = R.id.img_set;
      ImageView imgSet = ViewBindings.findChildViewById(rootView, id);
      if (imgSet == null) {
        break missingId;
      }

      id = R.id.rv_favorite;
      RecyclerView rvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorite == null) {
        break missingId;
      }

      // The statusBarSpace id is also used by other layouts in this package; the search is limited
      // to this rootView's descendants, so only the view in this layout can match.
      id = R.id.statusBarSpace;
      StatusBarView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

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

      // The root is cast a second time for the private field, so the rootView and fragmentFavorite
      // arguments are one object.
      return new FragmentFavoritesfragmentBinding((ConstraintLayout) rootView, conTitle, favorite,
          favoriteNullState, favoriteTitle, fragmentFavorite, imgNull, imgSet, rvFavorite,
          statusBarSpace, tv1, tv2);
    }
    // For example, if every view up to rv_favorite is found but statusBarSpace is absent, id still
    // equals the statusBarSpace id, so the message ends with id/statusBarSpace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
