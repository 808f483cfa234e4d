/*
 * Click handler that starts an XXPermissions request from the fragment's host activity and routes
 * the result to the records fragment's callback.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.fragment.RecordsFragment;

/**
 * The records tab's "allow storage" button: asks for the media and storage permissions the list
 * needs; the fragment's callback hides the prompt once they are granted.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public PermissionClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // requireActivity throws if the fragment is not attached. The cast requires fragment to be
        // a RecordsFragment, whose PermissionResultCallback receives the outcome.
        XXPermissions.with(fragment.requireActivity())
                .permission(Permission.READ_MEDIA_VIDEO, Permission.READ_MEDIA_IMAGES, Permission.WRITE_EXTERNAL_STORAGE)
                .request(new RecordsFragment.PermissionResultCallback((RecordsFragment) fragment));
    }
}
