/*
 * Holds typed references to the views of the item_second_category layout: a ConstraintLayout root
 * with two ImageViews and a TextView. Both inflate methods end in bind, and bind can also be given
 * a view that is already inflated. bind looks up each child id in turn and constructs the object
 * only when all three exist, so an instance never holds a null child view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

public final class ItemSecondCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final TextView tvSoundsname;

  private ItemSecondCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgSound,
      @NonNull TextView tvSoundsname) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgSound = imgSound;
    this.tvSoundsname = tvSoundsname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root, and parent only
    // supplies layout params. Attaching is then done by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_second_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondCategoryBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after an early break the message names the missing view;
    // with tv_soundsname absent, id is R.id.tv_soundsname.
    int id;
    missingId: {
      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_sound;
      ImageView imgSound = ViewBindings.findChildViewById(rootView, id);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.tv_soundsname;
      TextView tvSoundsname = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundsname == null) {
        break missingId;
      }

      return new ItemSecondCategoryBinding((ConstraintLayout) rootView, imgBackground, imgSound,
          tvSoundsname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
