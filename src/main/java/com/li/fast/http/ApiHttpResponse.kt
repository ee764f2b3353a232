package com.li.fast.http

interface ApiHttpResponse {


    /**
     * The first argument is the HTTP status code of the response whose body is data.
     */
    fun success(size:Long,data:ByteArray?)

    fun failure(msg: String)

}
