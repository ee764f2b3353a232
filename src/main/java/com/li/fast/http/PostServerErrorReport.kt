package com.li.fast.http

/**
 * Used for any HTTP status other than 200 and 401, and the status code goes into the message.
 */
fun <T> serverErrorNotice(httpStateCode: Long, url: String, listener: HttpListeners<T>) {
    listener.let {
        it.onException("<Exception>:server error<Url>:$url<Error>:http state code: $httpStateCode")
    }
}
