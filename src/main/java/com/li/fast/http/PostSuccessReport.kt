/*
 * Hands a ResultModel's data payload to the listener's onSuccess.
 */
package com.li.fast.http

import com.v2ray.ang.newui.http.ResultModel

fun <T> successNotice(listener: HttpListeners<T>, result: ResultModel<T>) {
    listener.onSuccess(result.data)
}
