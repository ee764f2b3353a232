/*
 * Reports a failed request to listener.onException along with the url; a null msg becomes request
 * fail.
 */
package com.li.fast.http

private fun <T> notifyRequestFailure(msg: String?, url: String, listener: HttpListeners<T>) {
    val errorMessage = msg ?: "request fail"
    listener.onException(
        "<Exception>:" + "request fail" +
                "<Url>:" + url + "<Error>:" + errorMessage
    )
}
