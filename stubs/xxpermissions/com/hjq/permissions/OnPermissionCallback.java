// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), written from the app's callers:
// the result of one permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all requested permissions are granted; all tells which. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions were refused; never means the system will not ask again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
