package com.li.fast.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.li.fast.App

/**
 * Short toasts. Calls from other threads are posted to the main thread.
 */
object ToastUtils {
    /**
     * Uses the application context, so it may be called from anywhere after App.onCreate.
     */
    @JvmStatic
    fun toast(msg: String) {
        showToast(App.instance.applicationContext, msg)
    }

    @JvmStatic
    fun showToast(context: Context, msg: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
        }
    }
}
