/*
 * Sends callback.failure one tagged string of url and e.message; a null message prints as null.
 */
package com.li.fast.http

internal fun notifyException(e: Exception, url: String, callback: ApiHttpResponse) {
    callback.failure(
        "<Exception>:" + "exception" +
                "<Url>:" + url + "<Error>:" + e.message
    )
}
