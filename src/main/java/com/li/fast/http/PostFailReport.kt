/*
 * Passes a ResultModel's message to onFail, with a default when it is null.
 */
package com.li.fast.http

import com.v2ray.ang.newui.http.ResultModel

fun <T> failureNotice(listener: HttpListeners<T>, result: ResultModel<T>) {
    listener.onFail(result.message ?: "Unknown error")
}
