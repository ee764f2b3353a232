// Stand-in for XUpdate (com.xuexiang.xupdate), which no registry serves: getVersionCode, which
// App.initUpdate sends as the "versionCode" update parameter.
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

public final class UpdateUtils {
    private UpdateUtils() {
    }

    /**
     * The installed version code of the context's own package, or -1 if the package manager does
     * not know that package.
     */
    public static int getVersionCode(Context context) {
        try {
            return (int) PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
