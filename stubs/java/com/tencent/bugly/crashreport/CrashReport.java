// Stand-in for Tencent Bugly crashreport (com.tencent.bugly.crashreport), whose real library
// reports to its maker's servers, which no run here may contact. initCrashReport, the only call
// the app makes (App.onCreate), records nothing and sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
