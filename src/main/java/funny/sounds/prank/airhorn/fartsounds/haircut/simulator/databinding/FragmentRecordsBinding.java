/*
 * Exposes the fragment_records layout's thirteen required descendants as final fields behind a
 * single root. inflate builds the view tree and passes its root to bind. bind looks each id up
 * under that root in a fixed order and throws a NullPointerException with the first absent id's
 * name. Only when all are present does it call the private constructor. No field changes after
 * construction, and getRoot hands back the ConstraintLayout given to bind.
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

public final class FragmentRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btStoragePermission;

  @NonNull
  public final ConstraintLayout conStoragePermission;

  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final ImageView imgNoFiles;

  @NonNull
  public final ImageView imgSet;

  @NonNull
  public final ImageView imgStoragePermission;

  /**
   * Found by id beneath the root, so unlike the root-backed fields of the favorites bindings it is
   * a separate view from getRoot.
   */
  @NonNull
  public final ConstraintLayout record;

  @NonNull
  public final StrokeView recordTitle;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final StatusBarView statusBarSpace;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPermissionContent;

  @NonNull
  public final TextView tvStoragePermission;

  /**
   * Only bind calls this, passing views it has already found; the fourteen parameters must stay in
   * the same order as that call.
   */
  private FragmentRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btStoragePermission, @NonNull ConstraintLayout conStoragePermission,
      @NonNull ConstraintLayout conTitle, @NonNull ImageView imgNoFiles, @NonNull ImageView imgSet,
      @NonNull ImageView imgStoragePermission, @NonNull ConstraintLayout record,
      @NonNull StrokeView recordTitle, @NonNull RecyclerView rvRecords,
      @NonNull StatusBarView statusBarSpace, @NonNull TextView tv,
      @NonNull TextView tvPermissionContent, @NonNull TextView tvStoragePermission) {
    this.rootView = rootView;
    this.btStoragePermission = btStoragePermission;
    this.conStoragePermission = conStoragePermission;
    this.conTitle = conTitle;
    this.imgNoFiles = imgNoFiles;
    this.imgSet = imgSet;
    this.imgStoragePermission = imgStoragePermission;
    this.record = record;
    this.recordTitle = recordTitle;
    this.rvRecords = rvRecords;
    this.statusBarSpace = statusBarSpace;
    this.tv = tv;
    this.tvPermissionContent = tvPermissionContent;
    this.tvStoragePermission = tvStoragePermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind; with inflate(inflater, parent, true) it is already a child
    // of parent.
    return rootView;
  }

  @NonNull
  public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, which bind requires;
    // attaching is a separate step below.
    View root = inflater.inflate(R.layout.fragment_records, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // id is reassigned before every lookup, which is what lets the code after the block report
      // the right name. A lookup added without first updating id would report the previous id
      // instead.
      id = R.id.bt_storage_permission;
      TextView btStoragePermission = ViewBindings.findChildViewById(rootView, id);
      if (btStoragePermission == null) {
        break missingId;
      }

      id = R.id.con_storage_permission;
      ConstraintLayout conStoragePermission = ViewBindings.findChildViewById(rootView, id);
      if (conStoragePermission == null) {
        break missingId;
      }

      id = R.id.con_title;
      ConstraintLayout conTitle = ViewBindings.findChildViewById(rootView, id);
      if (conTitle == null) {
        break missingId;
      }

      id = R.id.img_no_files;
      ImageView imgNoFiles = ViewBindings.findChildViewById(rootView, id);
      if (imgNoFiles == null) {
        break missingId;
      }

      id = R.id.img_set;
      ImageView imgSet = ViewBindings.findChildViewById(rootView, id);
      if (imgSet == null) {
        break missingId;
      }

      id = R.id.img_storage_permission;
      ImageView imgStoragePermission = ViewBindings.findChildViewById(rootView, id);
      if (imgStoragePermission == null) {
        break missingId;
      }

      id = R.id.record;
      ConstraintLayout record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.record_title;
      StrokeView recordTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordTitle == null) {
        break missingId;
      }

      id = R.id.rv_records;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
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

      id = R.id.tv_permission_content;
      TextView tvPermissionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionContent == null) {
        break missingId;
      }

      id = R.id.tv_storage_permission;
      TextView tvStoragePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvStoragePermission == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException
      // here, after all thirteen lookups have passed.
      return new FragmentRecordsBinding((ConstraintLayout) rootView, btStoragePermission,
          conStoragePermission, conTitle, imgNoFiles, imgSet, imgStoragePermission, record,
          recordTitle, rvRecords, statusBarSpace, tv, tvPermissionContent, tvStoragePermission);
    }
    // For example, with a layout lacking both img_set and rv_records, id holds the img_set id at
    // the break because img_set is checked first, so rv_records is never tried or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
