package com.li.fast.http

interface ApiHttpResponse {


    /**
     * The byte count arrives as a separate Long next to the data itself.
     */
    fun success(size:Long,data:ByteArray?)

    fun failure(msg: String)

}
