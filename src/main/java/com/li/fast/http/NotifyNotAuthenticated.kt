/*
 * Sends listener.onException a fixed message that carries no url or cause.
 */
package com.li.fast.http

private fun <T> notifyNotAuthenticated(listener: HttpListeners<T>) {
    listener.onException("not authenticate")
}
