/*
 * Sends callback.failure a tagged string holding the url and e.message, so a null message prints
 * as null.
 */
package com.li.fast.http

internal fun notifyIpException(e: Exception, url: String, callback: ApiHttpResponse) {
    callback.failure(
        "<Exception>:" + "exception" +
                "<Url>:" + url + "<Error>:" + e.message
    )
}
