package com.li.fast.util

import android.content.Context
import android.content.Intent
import com.li.fast.vpn.util.Utils

/**
 * Puts the text on the clipboard.
 */
fun copyToClipboard(context: Context, text: String) {
    Utils.setClipboard(context, text)
}

/**
 * Opens the system share sheet with plain text: the text followed by the url on its own line.
 * chooserTitle is the sheet's title, null for the system default.
 */
fun startSharePlainTextIntent(
    context: Context,
    chooserTitle: String?,
    subject: String,
    url: String,
    text: String
) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TEXT, "$text\n$url")
    val chooser = Intent.createChooser(intent, chooserTitle)
    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
}
