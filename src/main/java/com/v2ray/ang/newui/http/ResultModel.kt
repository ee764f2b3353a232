package com.v2ray.ang.newui.http

/**
 * Wrapper of every API response body; code 200 means success. Filled by Gson.
 */
class ResultModel<T> {
    var code: Int = 0
    var message: String? = null
    var data: T? = null
}
