/*
 * Binds item_image_record, exposing an ImageView and a CustomZoomLayout from the app's zoom
 * package under a ConstraintLayout root. inflate produces the view tree and passes it to bind.
 * bind finds img_photoview and then zoom_img among the root's descendants and builds the binding,
 * or throws naming the first id not found.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view.Zoom.CustomZoomLayout;

public final class ItemImageRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPhotoview;

  /**
   * Typed as CustomZoomLayout; a zoom_img view of another class fails with ClassCastException at
   * the lookup rather than the missing-id error.
   */
  @NonNull
  public final CustomZoomLayout zoomImg;

  private ItemImageRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPhotoview,
      @NonNull CustomZoomLayout zoomImg) {
    this.rootView = rootView;
    this.imgPhotoview = imgPhotoview;
    this.zoomImg = zoomImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the inflater returns the layout root for bind; the parent, if given,
    // only supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.item_image_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageRecordBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.img_photoview;
      ImageView imgPhotoview = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoview == null) {
        break missingId;
      }

      id = R.id.zoom_img;
      CustomZoomLayout zoomImg = ViewBindings.findChildViewById(rootView, id);
      if (zoomImg == null) {
        break missingId;
      }

      // Both lookups have succeeded here; the root cast throws ClassCastException if bind was
      // given a view that is not a ConstraintLayout.
      return new ItemImageRecordBinding((ConstraintLayout) rootView, imgPhotoview, zoomImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
