// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: the callback that
// AppLossDialog.allowPermissions passes to XXPermissions.request.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain);
}
