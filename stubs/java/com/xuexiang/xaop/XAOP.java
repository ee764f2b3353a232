// Stand-in for XAOP (com.xuexiang.xaop), which no registry serves. The app uses none of its
// aspects and only calls XAOP.init from App.onCreate; here init keeps the application and hands it
// to the XUtil stand-in, which AppUtils and ToastUtils need.
package com.xuexiang.xaop;

import android.app.Application;

import com.xuexiang.xutil.XUtil;

public final class XAOP {
    private static Application application;

    private XAOP() {
    }

    public static void init(Application app) {
        application = app;
        XUtil.init(app);
    }
}
