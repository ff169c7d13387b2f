// Stand-in for XXPermissions (com.hjq.permissions), which Maven Central does not serve: the callback
// the app's screens pass to XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
