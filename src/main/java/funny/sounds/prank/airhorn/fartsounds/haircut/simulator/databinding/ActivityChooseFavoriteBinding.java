/*
 * Holds typed references to the views of the activity_choose_favorite layout, so callers need not
 * look them up by id. A caller can use one of the inflate overloads, which end in bind, or pass an
 * already inflated root straight to bind. bind checks nine required children in a fixed order and
 * builds the instance only when all are present. The layout_id child is wrapped in its own
 * AdPlaceholderNativeBinding, and the root must be a ConstraintLayout, which getRoot returns.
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

public final class ActivityChooseFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bt;

  @NonNull
  public final ConstraintLayout conFavoriteRv;

  @NonNull
  public final ConstraintLayout conPlaceholder;

  @NonNull
  public final ConstraintLayout conStart;

  @NonNull
  public final ImageView img;

  /**
   * Nested binding built from the layout_id child rather than the raw View.
   */
  @NonNull
  public final AdPlaceholderNativeBinding layoutId;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final StatusBarView statusBarSpace;

  @NonNull
  public final TextView tv;

  private ActivityChooseFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bt,
      @NonNull ConstraintLayout conFavoriteRv, @NonNull ConstraintLayout conPlaceholder,
      @NonNull ConstraintLayout conStart, @NonNull ImageView img,
      @NonNull AdPlaceholderNativeBinding layoutId, @NonNull RecyclerView rvFavorite,
      @NonNull StatusBarView statusBarSpace, @NonNull TextView tv) {
    this.rootView = rootView;
    this.bt = bt;
    this.conFavoriteRv = conFavoriteRv;
    this.conPlaceholder = conPlaceholder;
    this.conStart = conStart;
    this.img = img;
    this.layoutId = layoutId;
    this.rvFavorite = rvFavorite;
    this.statusBarSpace = statusBarSpace;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind would then search the wrong view. Passing parent
    // still lets its layout params apply to the root.
    View root = inflater.inflate(R.layout.activity_choose_favorite, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseFavoriteBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when the labeled block is left early, it still holds
    // the id that was not found.
    int id;
    // Each break jumps past the return to the error path below. Checks run in field order, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.bt;
      TextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.con_favorite_rv;
      ConstraintLayout conFavoriteRv = ViewBindings.findChildViewById(rootView, id);
      if (conFavoriteRv == null) {
        break missingId;
      }

      id = R.id.con_placeholder;
      ConstraintLayout conPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (conPlaceholder == null) {
        break missingId;
      }

      id = R.id.con_start;
      ConstraintLayout conStart = ViewBindings.findChildViewById(rootView, id);
      if (conStart == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_id;
      View layoutId = ViewBindings.findChildViewById(rootView, id);
      if (layoutId == null) {
        break missingId;
      }
      // Wrapped before rv_favorite and the later ids are checked, so this runs even when a later
      // view then turns out to be missing.
      AdPlaceholderNativeBinding binding_layoutId = AdPlaceholderNativeBinding.bind(layoutId);

      id = R.id.rv_favorite;
      RecyclerView rvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorite == null) {
        break missingId;
      }

      id = R.id.statusBarSpace;
      StatusBarView statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout. It runs
      // only after every id check has passed.
      return new ActivityChooseFavoriteBinding((ConstraintLayout) rootView, bt, conFavoriteRv,
          conPlaceholder, conStart, img, binding_layoutId, rvFavorite, statusBarSpace, tv);
    }
    // Example: if bt through con_start are present and img is absent, id still holds R.id.img, and
    // the message ends with its full resource name in package:id/img form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
