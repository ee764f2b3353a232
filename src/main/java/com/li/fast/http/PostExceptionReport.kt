/*
 * Reports a caught exception to the listener, tagged with the request url.
 */
package com.li.fast.http

fun <T> exceptionNotice(e: Exception, url: String, listener: HttpListeners<T>) {
    listener.let {
        it.onException("<Exception>:exception<Url>:$url<Error>:${e.message}")
    }
}
