// Stand-in for XUtil (com.xuexiang.xutil), which no registry serves: holds the application that
// AppUtils and ToastUtils work with. The app does not call it itself; in this stand-in XAOP.init,
// which App.onCreate calls, hands the application in.
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

public final class XUtil {
    private static Application application;

    private XUtil() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        if (application == null) {
            throw new IllegalStateException("XUtil.init has not been called (XAOP.init does it)");
        }
        return application;
    }
}
