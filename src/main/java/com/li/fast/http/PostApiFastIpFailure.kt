/*
 * Reports a request exception to responses.failure as one tagged message.
 */
package com.li.fast.http

/**
 * 主要操作为 请求API失败
 */
 fun postApiFastIpFailure(
    ex: Exception,
    url: String,
    responses: ApiHttpResponse
) {
    responses.failure("<Exception>:exception<Url>:${url}<Error>:${ex.message}")
}
