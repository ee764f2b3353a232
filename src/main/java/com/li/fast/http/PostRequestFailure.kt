/*
 * Reports a request failure with the url; a null msg becomes "request fail".
 */
package com.li.fast.http

fun <T> requestFailureNotice(msg: String?, url: String, listener: HttpListeners<T>) {
    listener.let {
        it.onException("<Exception>:request fail<Url>:$url<Error>:${msg ?: "request fail"}")
    }
}
