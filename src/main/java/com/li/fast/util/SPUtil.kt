package com.li.fast.util

import android.content.Context
import android.content.SharedPreferences
import com.li.fast.App

/**
 * Key/value store on the app's SharedPreferences. App.instance must be set before the first call
 * (App.onCreate sets it before any use).
 */
class SPUtil private constructor() {
    private val sp: SharedPreferences
        get() = App.instance.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    /**
     * Stores String, Boolean, Int and Long under their own types; any other value as its text.
     */
    fun put(key: String, value: Any) {
        val editor = sp.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /**
     * Never null: "" when nothing is stored under the key.
     */
    fun getString(key: String): String = sp.getString(key, "") ?: ""

    fun getString(key: String, default: String): String = sp.getString(key, default) ?: default

    fun getBoolean(key: String, default: Boolean): Boolean = sp.getBoolean(key, default)

    fun getInt(key: String, default: Int): Int = sp.getInt(key, default)

    companion object {
        private const val SP_NAME = "sp_config"
        private val sInstance = SPUtil()

        @JvmStatic
        fun getInstance(): SPUtil = sInstance
    }
}
