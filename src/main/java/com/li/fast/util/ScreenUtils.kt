package com.li.fast.util

import android.content.Context

object ScreenUtils {
    /**
     * Display width in pixels, read once by init at app start.
     */
    var screenWidth: Int = 0

    @JvmStatic
    fun init(context: Context) {
        screenWidth = context.resources.displayMetrics.widthPixels
    }
}
