// Stand-in for Tencent MMKV (com.tencent.mmkv), whose native library is built for Android only and
// cannot load on the JVM. Nothing in the app reads MMKV; App.onCreate only calls initialize, so
// this records the root directory MMKV would use and returns it.
package com.tencent.mmkv;

import android.content.Context;

public final class MMKV {
    private static String rootDir;

    private MMKV() {
    }

    public static String initialize(Context context) {
        rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }
}
