/*
 * Forwards the body, which may be null, to callback.success unless the status code is zero.
 */
package com.li.fast.http

internal fun notifySuccess(
    httpStateCode: Long,
    callback: ApiHttpResponse,
    responseBody: ByteArray?
) {
    if (httpStateCode.toInt() != 0) {
        callback.success(httpStateCode, responseBody)
    }
}
