/*
 * Holds an account response parsed by Gson; each @SerializedName gives the JSON key, which can
 * differ from the property name, as device_id filling deviceId. Every nested type is Serializable
 * because Java serialization of UserInfo walks all fields and throws NotSerializableException on
 * any that is not. Gson builds these classes without calling the constructor, so a key missing
 * from the JSON leaves null in a property Kotlin declares non-null.
 */
package com.li.fast.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserInfo(
        @SerializedName("devices")
        val devices: List<Device>,
        @SerializedName("sign")
        val sign: Int,
        @SerializedName("invite_user")
        val invite_user: String,
        @SerializedName("notice")
        val notice: String,

        @SerializedName("user")
        val user: User,
        @SerializedName("current_device")
        val current_device: CurrentDevice
) : Serializable {

    /**
     * isBind and canbind are var, so a parsed device's binding flags can be changed in place while
     * the other fields stay fixed.
     */
    data class Device(
            @SerializedName("alias")
            val alias: String,
            @SerializedName("device_id")
            val deviceId: String,
            @SerializedName("is_mobile")
            val isMobile: Int,
            @SerializedName("isBind")
            var isBind: Boolean,
            @SerializedName("canbind")
            var canbind: Boolean,
            @SerializedName("sid")
            val sid: String,
            @SerializedName("current_device")
            val current_device: Boolean,
            @SerializedName("platform")
            val platform: String
    ) : Serializable

    /**
     * is_expired and status are Int, so a JSON boolean under those keys makes Gson fail the parse.
     */
    data class User(
            @SerializedName("combo_grade")
            val combo_grade: comboGrade,
            @SerializedName("email")
            val email: String,
            @SerializedName("expired_at")
            val expired_at: String,
            @SerializedName("gid")
            val gid: Int,
            @SerializedName("password")
            val password: String,
            @SerializedName("status")
            val status: Int,
            @SerializedName("is_expired")
            val is_expired: Int,
            @SerializedName("expired_minute")
            val expired_minute: Long,
            @SerializedName("username")
            val username: String
    ) : Serializable {
        data class comboGrade(
                @SerializedName("id")
                val id: String,
                @SerializedName("name")
                val name: String,
                @SerializedName("grade")
                val grade: Int
        ) : Serializable
    }

    /**
     * Reads sid, alias, is_mobile and platform from the same JSON keys that Device uses.
     */
    data class CurrentDevice(
            @SerializedName("sid")
            val sid: String,
            @SerializedName("alias")
            val alias: String,
            @SerializedName("is_mobile")
            val isMobile: Int,
            @SerializedName("platform")
            val platform: String
    ) : Serializable
}
