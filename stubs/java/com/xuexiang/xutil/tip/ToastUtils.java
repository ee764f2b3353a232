// Stand-in for XUtil (com.xuexiang.xutil), which no registry serves: ToastUtils.toast, which the
// update failure listener in App.initUpdate calls. Hands the text on to android.widget.Toast.
package com.xuexiang.xutil.tip;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.xuexiang.xutil.XUtil;

public final class ToastUtils {
    private ToastUtils() {
    }

    /**
     * Shows the text as a short toast. A Toast can only be shown from a looper thread, so a call
     * from any other thread is posted to the main thread.
     */
    public static void toast(String message) {
        Runnable show = () -> Toast.makeText(XUtil.getContext(), message, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
