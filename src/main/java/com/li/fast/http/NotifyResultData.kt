/*
 * Hands listener.onSuccess the data of a ResultModel without checking anything else.
 */
package com.li.fast.http

import com.v2ray.ang.newui.http.ResultModel

private fun <T> notifyResultData(listener: HttpListeners<T>, result: ResultModel<T>) {
    listener.onSuccess(result.data)
}
