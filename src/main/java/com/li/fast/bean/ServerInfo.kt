/*
 * Models a JSON payload for Gson: the top-level object wraps one "info" object, whose fields and
 * nested obfs_settings object are bound to JSON keys through @SerializedName.
 */
package com.li.fast.bean

import com.google.gson.annotations.SerializedName

data class ServerInfo(
    @SerializedName("info")
    val info: Info
) {
    /**
     * Fields typed Any (icon, obfs, and both obfs settings) take whatever JSON shape arrives, so
     * Gson fills them with its generic maps, lists, strings or numbers.
     */
    data class Info(
        @SerializedName("encryption")
        val encryption: String,
        @SerializedName("host")
        val host: String,
        @SerializedName("icon")
        val icon: Any,
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("obfs")
        val obfs: Any,
        @SerializedName("obfs_settings")
        val obfsSettings: ObfsSettings,
        @SerializedName("port")
        val port: Int,
        @SerializedName("server_port")
        val serverPort: Int,
        @SerializedName("uuid")
        val uuid: String,
        @SerializedName("country_name")
        val country_name: String,
        @SerializedName("type")
        val type: String
    ) {
        data class ObfsSettings(
            @SerializedName("host")
            val host: Any,
            @SerializedName("path")
            val path: Any
        )
    }
}
