/*
 * Posts the same JSON body to the path url on each API IP over HTTPS, one IP after another, and
 * reports each response or exception to the callback on the main dispatcher.
 */
package com.li.fast.http

import kotlin.concurrent.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

suspend fun postApiToAllIps(
    url: String,
    callback: ApiHttpResponse,
    jsonBody: String,
    apiUrl: String,
    headersMap: Map<String, String>
) {
    // Copy the IP list under the lock so the requests run without holding it
    val ipsCopy = mutableListOf<String>()
    LibApiHelper.apiLock.withLock {
        ipsCopy.addAll(LibApiHelper.apiIps)
    }

    // Requests run one at a time, and an exception on one IP is reported before the loop moves on
    // to the next.
    for (apiIp in ipsCopy) {
        try {
            val requestBody =
                jsonBody.toRequestBody("application/json; charset=utf-8".toMediaType())

            val ipUrl = "https://$apiIp"
            val response: Response =
                HttpClient.post("${ipUrl}$url", requestBody, headersMap)

            val result = response.code
            // The body is read into bytes before the context switch, so the network read stays
            // outside the Main block.
            val data = response.body?.bytes()

            withContext(Dispatchers.Main) {
                postApiFastIpSuccess(result.toLong(), apiIp, callback, data)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                postApiFastIpFailure(e, url, callback)
            }
        }
    }

    // This is checked after every IP has been tried; if maxFastIp is still empty, one more failure
    // is sent, apart from any per-IP failures above.
    if (LibApiHelper.maxFastIp == "") {
        val errorMsg = "<Exception>:exception" + "<Url>:" + url + "<Error>:no available ip"
        callback.failure(errorMsg)
    }
}
