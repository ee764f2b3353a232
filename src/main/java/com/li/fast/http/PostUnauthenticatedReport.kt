package com.li.fast.http

/**
 * Sends the same text that the 401 branch sends directly.
 */
fun unauthenticatedNotice(listener: HttpListeners) {
    listener.onException("not authenticate")
}
