package com.li.fast.vpn.util

import android.content.ClipData
import android.content.Context
import com.li.fast.App

object Utils {
    /**
     * Replaces the clipboard content with the text, through App's shared ClipboardManager.
     */
    fun setClipboard(context: Context, text: String) {
        App.getClipboard().setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
