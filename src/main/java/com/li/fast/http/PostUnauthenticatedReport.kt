/*
 * Reports missing authentication to the listener with a fixed message.
 */
package com.li.fast.http

fun <T> unauthenticatedNotice(listener: HttpListeners<T>) {
    listener.onException("not authenticate")
}
