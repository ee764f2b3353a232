/*
 * Reports a Gson parse failure to listener.onException as one tagged string carrying the url and
 * the exception message.
 */
package com.li.fast.http

import com.google.gson.JsonSyntaxException

private fun <T> notifyJsonSyntaxError(e: JsonSyntaxException, url: String, listener: HttpListeners<T>) {
    listener.onException(
        "<Exception>:" + "response Json syntax error" + "<Url>:" + url +
                "<Error>:" + e.message
    )
}
