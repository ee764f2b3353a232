/*
 * Gson model of a login response, an access token plus a nested user record, each property bound
 * to its JSON key.
 */
package com.li.fast.bean

import com.google.gson.annotations.SerializedName

data class LoginBean(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("user")
    val user: User
) {
    /**
     * Any-typed fields take whatever JSON arrives: a string, a Double for numbers, or a map.
     */
    data class User(
        @SerializedName("combo_type")
        val comboType: Any,
        @SerializedName("email")
        val email: Any,
        @SerializedName("expired_at")
        val expiredAt: Any,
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
