/*
 * Records ipUrl as LibApiHelper.maxFastIp and forwards the response only when the status is
 * non-zero.
 */
package com.li.fast.http

/**
 * 主要操作为 请求API成功
 */
 suspend fun postApiFastIpSuccess(
    httpStateCode: Long,
    ipUrl: String,
    responses: ApiHttpResponse,
    resp: ByteArray?
) {
    if(httpStateCode.toInt() != 0){
        LibApiHelper.maxFastIp = ipUrl
        responses.success(httpStateCode, resp)
    }
}
