// Stand-in for XUtil (com.xuexiang.xutil), which no registry serves: AppUtils.getPackageName, which
// LibApiHelper.getVersion uses to look up the app's own package.
package com.xuexiang.xutil.app;

import com.xuexiang.xutil.XUtil;

public final class AppUtils {
    private AppUtils() {
    }

    public static String getPackageName() {
        return XUtil.getContext().getPackageName();
    }
}
