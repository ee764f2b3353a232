package com.li.fast.http

/**
 * Plain text, without the tags the other failure messages use.
 */
private fun notifyNotAuthenticated(listener: HttpListeners) {
    listener.onException("not authenticate")
}
