package com.li.fast.util

import android.content.Context
import android.provider.Settings

object DeviceUtil {
    /**
     * The raw Android ID, "" when the system has none.
     */
    @JvmStatic
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
