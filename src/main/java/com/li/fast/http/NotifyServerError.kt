/*
 * Reports an HTTP status as a server error to listener.onException, including the url and the
 * numeric code.
 */
package com.li.fast.http

private fun <T> notifyServerError(httpStateCode: Long, url: String, listener: HttpListeners<T>) {
    listener.onException(
        "<Exception>:" + "server error" +
                "<Url>:" + url + "<Error>:" + "http state code: " + httpStateCode
    )
}
