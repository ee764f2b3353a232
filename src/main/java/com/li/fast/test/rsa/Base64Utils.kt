package com.li.fast.test.rsa

import android.util.Base64

object Base64Utils {
    /**
     * Standard Base64 (line breaks allowed). Throws IllegalArgumentException on bad input.
     */
    @JvmStatic
    fun decode(base64: String): ByteArray = Base64.decode(base64, Base64.DEFAULT)
}
