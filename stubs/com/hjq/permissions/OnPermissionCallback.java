// Stands for com.hjq.permissions.OnPermissionCallback (XXPermissions, not served by a registry):
// the result of a runtime-permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Called with the permissions that were granted; allGranted when none was denied. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Called with the permissions that were denied; doNotAskAgain when the system won't ask again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
