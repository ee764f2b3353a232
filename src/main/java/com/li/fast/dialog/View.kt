package com.li.fast.dialog

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService

/**
 * Hides the soft keyboard.
 */
fun View.hideKeyboard() {
    // Flag 0 asks for no special hide behaviour. If the service lookup returns null, nothing
    // happens.
    context?.getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Shows the soft keyboard.
 */
fun View.showKeyboard(andRequestFocus: Boolean = false) {
    // Focus is requested first so the keyboard opens for this view.
    if (andRequestFocus) requestFocus()
    context?.getSystemService<InputMethodManager>()?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Sets left and right padding.
 */
fun View.setHorizontalPadding(padding: Int) {
    setPadding(padding, paddingTop, padding, paddingBottom)
}
