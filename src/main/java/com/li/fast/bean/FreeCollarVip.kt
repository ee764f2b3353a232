/*
 * Gson model of a response with a free duration, an integer result and a nested user record, bound
 * by `@SerializedName`.
 */
package com.li.fast.bean

import com.google.gson.annotations.SerializedName

data class FreeCollarVip(
    @SerializedName("free_duration")
    val freeDuration: Int,
    @SerializedName("result")
    val result: Int,
    @SerializedName("user")
    val user: User
) {
    /**
     * `comboType` is typed Any, so Gson fills it with a generic value such as a Double, String or
     * map, and callers must check the type.
     */
    data class User(
        @SerializedName("combo_type")
        val comboType: Any,
        @SerializedName("email")
        val email: String,
        @SerializedName("expired_at")
        val expiredAt: String,
        @SerializedName("gid")
        val gid: Int,
        @SerializedName("password")
        val password: String,
        @SerializedName("status")
        val status: Int,
        @SerializedName("username")
        val username: String
    )
}
