package com.li.fast.test

/**
 * Told by TestHttp when a tested address answered.
 */
interface TestResultListener {
    fun onSuccess(isOk: Boolean)
}
