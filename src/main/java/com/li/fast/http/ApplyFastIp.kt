/*
 * When the status code is nonzero, stores ip as LibApiHelper.maxFastIp and passes the body to
 * callback.
 */
package com.li.fast.http

private fun applyFastIp(
    httpStateCode: Long,
    ip: String,
    callback: ApiHttpResponse,
    responseBody: ByteArray
) {
    if (httpStateCode.toInt() != 0) {
        LibApiHelper.maxFastIp = ip
        callback.success(httpStateCode, responseBody)
    }
}
