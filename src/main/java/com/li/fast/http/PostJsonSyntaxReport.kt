/*
 * Reports a Gson parse error as one exception string that carries the request url and the parser's
 * message.
 */
package com.li.fast.http

import com.google.gson.JsonSyntaxException

fun <T> jsonSyntaxNotice(e: JsonSyntaxException, url: String, listener: HttpListeners<T>) {
    listener.let {
        it.onException(
            "<Exception>:response Json syntax error<Url>:$url<Error>:${
                e.message
            }"
        )
    }
}
