// Stands for com.hjq.permissions.OnPermissionPageCallback (XXPermissions): the result of a visit
// to the app's settings page.
package com.hjq.permissions;

public interface OnPermissionPageCallback {

    /** The permissions are granted on return from the settings page. */
    void onGranted();

    /** At least one permission is still denied on return. */
    default void onDenied() {
    }
}
