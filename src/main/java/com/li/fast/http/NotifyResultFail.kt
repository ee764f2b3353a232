/*
 * Sends result.message to listener.onFail, or Unknown error when it is null.
 */
package com.li.fast.http

import com.v2ray.ang.newui.http.ResultModel

private fun <T> notifyResultFail(listener: HttpListeners<T>, result: ResultModel<T>) {
    listener.onFail(result.message ?: "Unknown error")
}
