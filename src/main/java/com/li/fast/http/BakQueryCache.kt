/*
 * Fetches a signed list from apiUrl joined with initConf's nu path, and passes the UTF-8 body to
 * callBack.saveIps. Non-200 responses and empty bodies are dropped without notice, and exceptions
 * are only logged.
 */
package com.li.fast.http

import android.util.Log
import java.nio.charset.StandardCharsets

internal fun queryBakCacheList(apiUrl: String) {
    try {
        // Unix seconds; this same t value is hashed into sign and also sent in the query.
        val t = (System.currentTimeMillis() / 1000).toString()
        val sign = LibApiHelper.calculateMD5("${t}SIGN_SALT_PLACEHOLDER")
        val url = "${apiUrl}${LibApiHelper.initConf?.nu}?sign=${sign}&t=${t}"
        val response = HttpClient.get(url, LibApiHelper.getHeaders(false))
        val httpStateCode = response.code
        val responseBody = response.body?.bytes()


        if (httpStateCode == 200) {
            if (responseBody != null) {
                val listJson = String(responseBody, StandardCharsets.UTF_8)
                Log.d("fxtest-ips3", listJson)
                LibApiHelper.callBack?.saveIps(listJson)
            }
        }
    } catch (e: Exception) {
        Log.d("fxtest-ips", e.message.toString())
    }
}
