package com.li.fast.vpn.util

import android.content.Context

/**
 * Holds the application context for code that has no context of its own. App.onCreate calls init.
 */
object CommonUtil {
    lateinit var context: Context
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
