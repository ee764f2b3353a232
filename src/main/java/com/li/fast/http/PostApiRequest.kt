/*
 * Posts jsonParams as a UTF-8 JSON body to ipUrl joined with url, sending headerMap as headers. It
 * reads the status and body bytes, then calls responses.success, or responses.failure on an
 * exception, on the Main dispatcher.
 */
package com.li.fast.http

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * 主要操作为请求API
 */
 suspend fun postApiRequest(
    jsonParams: String,
    ipUrl: String,
    url: String,
    headerMap: Map<String, String>,
    responses: ApiHttpResponse
) {
        try {
            val requestBody = jsonParams.toRequestBody("application/json; charset=utf-8".toMediaType())

            // 执行网络请求
            val response: Response = HttpClient.post(ipUrl + url, requestBody, headerMap)
            val statusCode = response.code.toLong()
            // The body is read before switching to Main, so the byte read happens in the caller's
            // context. A missing body gives a null resp.
            val resp = response.body?.bytes()

            // 确保在主线程调用回调
            withContext(Dispatchers.Main) {
                // A zero status produces no callback at all.
                if (statusCode.toInt() != 0) {
                    responses.success(statusCode, resp)
                }
            }
        } catch (e: Exception) {
            // 确保在主线程调用错误回调
            withContext(Dispatchers.Main) {
                // This uses the same tagged message format as postApiFastIpFailure, with url and
                // not the full address.
                responses.failure("<Exception>:exception<Url>:${url}<Error>:${e.message}")
            }
        }
}
