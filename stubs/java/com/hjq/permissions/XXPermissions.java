// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: with(context),
// permission(...), request(callback) and startPermissionActivity, as AppLossDialog calls them.
// request does not ask the user; it answers from the context's current permission state.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        Collections.addAll(this.permissions, permissions);
        return this;
    }

    /**
     * Calls onGranted(all requested, true) when every requested permission is granted, otherwise
     * onDenied(the denied ones, false).
     */
    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
        } else {
            callback.onDenied(denied, false);
        }
    }

    /**
     * MANAGE_EXTERNAL_STORAGE is an app-op permission: from API 30 on, whether the app holds it is
     * Environment.isExternalStorageManager() (under Robolectric: the app-op's mode, set with
     * ShadowAppOpsManager.setMode, once ShadowEnvironment.addExternalDir gave the device shared
     * storage), not checkSelfPermission. Before API 30 it does
     * not exist and writing shared storage takes WRITE_EXTERNAL_STORAGE instead. Every other
     * permission is the context's checkSelfPermission (granted under Robolectric with
     * ShadowApplication.grantPermissions).
     */
    private static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager();
            }
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens the app's own details page in system settings, where the user can grant the
     * permissions; the list does not change which page opens.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
