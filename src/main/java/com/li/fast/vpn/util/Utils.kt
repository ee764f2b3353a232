package com.li.fast.vpn.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object Utils {
    /**
     * Replaces the clipboard content with the text.
     */
    fun setClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
