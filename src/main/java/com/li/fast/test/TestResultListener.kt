package com.li.fast.test

/**
 * Told by TestHttp whether a tested address answered.
 */
interface TestResultListener {
    fun onSuccess(isOk: Boolean)
}
