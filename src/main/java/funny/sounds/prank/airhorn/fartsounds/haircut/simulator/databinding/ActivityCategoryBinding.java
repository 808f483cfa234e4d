/*
 * Finds the five child views of the category screen's layout and keeps them as typed fields next
 * to the root. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent by hand when asked, then pass the root to bind. bind looks up each id in turn and either
 * builds the binding or throws on the first id it cannot find. Callers reach the tree only through
 * getRoot and the public fields.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

/**
 * Views of activity_category: back button, title, the sound grid, the native-ad slot and the promotion slot.
 */
public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final FrameLayout layoutIdPromote;

  @NonNull
  public final FrameLayout layoutIdRoot;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvCategoryTitle;

  private ActivityCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewBack,
      @NonNull FrameLayout layoutIdPromote,
      @NonNull FrameLayout layoutIdRoot,
      @NonNull RecyclerView rvCategory,
      @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.layoutIdPromote = layoutIdPromote;
    this.layoutIdRoot = layoutIdRoot;
    this.rvCategory = rvCategory;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the new root is added to it with addView.
   * Inflation itself never attaches, so the root is added exactly once.
   */
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first missing view for
    // the error message.
    int id;
    missingId: {
      id = R.id.image_view_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.layout_id_promote;
      FrameLayout layoutIdPromote = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdPromote == null) {
        break missingId;
      }

      id = R.id.layout_id_root;
      FrameLayout layoutIdRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdRoot == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCategoryBinding((ConstraintLayout) rootView, imageViewBack, layoutIdPromote, layoutIdRoot, rvCategory, tvCategoryTitle);
    }
    // Reaching here means a lookup came back null; getResourceName turns the int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
