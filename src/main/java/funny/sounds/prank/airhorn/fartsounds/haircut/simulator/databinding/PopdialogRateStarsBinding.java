/*
 * Gives typed access to the views of the popdialog_rate_stars layout. Its ConstraintLayout root
 * holds text views, an image, two LottieAnimationView instances, a LinearLayout, an AndRatingBar
 * from per.wsj.library and an inner ConstraintLayout. inflate builds the tree, and bind resolves
 * each required child by id before calling the private constructor, so a finished binding holds
 * only non-null references. The first child that cannot be found ends bind with a
 * NullPointerException that carries its resource name.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

import per.wsj.library.AndRatingBar;

public final class PopdialogRateStarsBinding implements ViewBinding {
  /**
   * Returned by getRoot; rootBg holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btRatestar;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LottieAnimationView lavArrows;

  @NonNull
  public final LottieAnimationView lavRating;

  @NonNull
  public final LinearLayout liner;

  /**
   * Typed as the library's AndRatingBar, so the view at rb_star_count must be that class or a
   * subclass, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AndRatingBar rbStarCount;

  /**
   * Assigned from the root itself in bind rather than found by id, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout rootBg;

  /**
   * Unlike rootBg, this is a child found under the root by id, so it is a different view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private PopdialogRateStarsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btRatestar,
      @NonNull ConstraintLayout constraint, @NonNull ImageView img,
      @NonNull LottieAnimationView lavArrows, @NonNull LottieAnimationView lavRating,
      @NonNull LinearLayout liner, @NonNull AndRatingBar rbStarCount,
      @NonNull ConstraintLayout rootBg, @NonNull ConstraintLayout rootContent,
      @NonNull TextView tvBest, @NonNull TextView tvFeedback, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btRatestar = btRatestar;
    this.constraint = constraint;
    this.img = img;
    this.lavArrows = lavArrows;
    this.lavRating = lavRating;
    this.liner = liner;
    this.rbStarCount = rbStarCount;
    this.rootBg = rootBg;
    this.rootContent = rootContent;
    this.tvBest = tvBest;
    this.tvFeedback = tvFeedback;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and returned unattached.
   */
  @NonNull
  public static PopdialogRateStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed to inflate, which always gets false; parent then only shapes
   * layout params, and attaching happens afterwards. When attachToParent is true, parent must not
   * be null.
   */
  @NonNull
  public static PopdialogRateStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popdialog_rate_stars, parent, false);
    // Adding the root afterwards keeps root pointing at the layout's own root, which bind casts to
    // ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. The root must be a ConstraintLayout, or
   * the casts throw ClassCastException.
   */
  @NonNull
  public static PopdialogRateStarsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.bt_ratestar;
      TextView btRatestar = ViewBindings.findChildViewById(rootView, id);
      if (btRatestar == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lav_arrows;
      LottieAnimationView lavArrows = ViewBindings.findChildViewById(rootView, id);
      if (lavArrows == null) {
        break missingId;
      }

      id = R.id.lav_rating;
      LottieAnimationView lavRating = ViewBindings.findChildViewById(rootView, id);
      if (lavRating == null) {
        break missingId;
      }

      id = R.id.liner;
      LinearLayout liner = ViewBindings.findChildViewById(rootView, id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.rb_star_count;
      AndRatingBar rbStarCount = ViewBindings.findChildViewById(rootView, id);
      if (rbStarCount == null) {
        break missingId;
      }

      // No lookup here, so this step cannot break out; id keeps R.id.rb_star_count until
      // root_content is tried.
      ConstraintLayout rootBg = (ConstraintLayout) rootView;

      id = R.id.root_content;
      ConstraintLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.tv_best;
      TextView tvBest = ViewBindings.findChildViewById(rootView, id);
      if (tvBest == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopdialogRateStarsBinding((ConstraintLayout) rootView, btRatestar, constraint, img,
          lavArrows, lavRating, liner, rbStarCount, rootBg, rootContent, tvBest, tvFeedback,
          tvTitle);
    }
    // For example, if every lookup up to lav_rating succeeds but liner is absent, id is R.id.liner
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
