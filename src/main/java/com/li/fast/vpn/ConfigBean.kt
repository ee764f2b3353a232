/*
 * Maps a JSON configuration with DNS, inbound, outbound, routing, policy, log and stats sections
 * onto nested Kotlin data classes, so Gson can read it into a ConfigBean tree and write it back
 * out. Every property carries @SerializedName, which keeps the JSON keys fixed even if a Kotlin
 * property is renamed. Each section is a nested class, and deeper objects nest inside the class
 * that owns them. The var properties are the only ones that can be changed in place on a parsed
 * tree before it is serialized again.
 */
package com.li.fast.vpn

import com.google.gson.annotations.SerializedName

/**
 * This class has no no-arg constructor, so Gson builds instances without calling it. A key missing
 * from the JSON therefore leaves its property null despite the non-null type, and code reading a
 * parsed tree cannot rely on those types.
 */
data class ConfigBean(
    @SerializedName("dns")
    val dns: Dns,
    @SerializedName("inbounds")
    val inbounds: List<Inbound>,
    @SerializedName("log")
    val log: Log,
    @SerializedName("outbounds")
    val outbounds: List<Outbound>,
    @SerializedName("policy")
    val policy: Policy,
    @SerializedName("routing")
    val routing: Routing,
    @SerializedName("stats")
    val stats: Stats
) {
    /**
     * Because servers is typed List<Any>, plain strings and DnsServer objects can sit side by
     * side. On writing, Gson serializes each entry by its runtime type. On reading, strings come
     * back as String, but JSON objects come back as maps rather than DnsServer.
     */
    data class Dns(
        @SerializedName("servers")
        var servers: List<Any>
    ) {
        /**
         * Gson omits null fields by default, so a server built without expectIPs is written with
         * no expectIPs key. When reading, the default value plays no part because the constructor
         * is bypassed; a missing key is simply null.
         */
        data class DnsServer(
            @SerializedName("address")
            var address: String,
            @SerializedName("port")
            var port: Int,
            @SerializedName("domains")
            var domains: List<String>,
            @SerializedName("expectIPs")
            var expectIPs: List<String>? = null
        )
    }

    data class Inbound(
        @SerializedName("listen")
        val listen: String,
        @SerializedName("port")
        val port: Int,
        @SerializedName("protocol")
        val protocol: String,
        @SerializedName("settings")
        val settings: Settings,
        @SerializedName("sniffing")
        val sniffing: Sniffing,
        @SerializedName("tag")
        val tag: String
    ) {
        data class Settings(
            @SerializedName("auth")
            val auth: String,
            @SerializedName("udp")
            val udp: Boolean,
            @SerializedName("userLevel")
            val userLevel: Int
        )

        data class Sniffing(
            @SerializedName("destOverride")
            val destOverride: List<String>,
            @SerializedName("enabled")
            val enabled: Boolean
        )
    }

    data class Log(
        @SerializedName("loglevel")
        val loglevel: String
    )

    data class Outbound(
        @SerializedName("mux")
        val mux: Mux,
        @SerializedName("protocol")
        val protocol: String,
        @SerializedName("settings")
        val settings: Settings,
        @SerializedName("streamSettings")
        val streamSettings: StreamSettings,
        @SerializedName("tag")
        val tag: String
    ) {
        data class Mux(
            @SerializedName("concurrency")
            val concurrency: Int,
            @SerializedName("enabled")
            val enabled: Boolean
        )

        data class Settings(
            @SerializedName("response")
            val response: Response,
            @SerializedName("vnext")
            val vnext: List<Vnext>
        ) {
            data class Response(
                @SerializedName("type")
                val type: String
            )

            /**
             * Only address and port are var, so a parsed server entry can be pointed at a
             * different host and port without rebuilding the user list.
             */
            data class Vnext(
                @SerializedName("address")
                var address: String,
                @SerializedName("port")
                var port: Int,
                @SerializedName("users")
                val users: List<User>
            ) {

                /**
                 * Only alterId and id can be reassigned. The other user fields keep whatever the
                 * parsed JSON or the constructor gave them.
                 */
                data class User(
                    @SerializedName("alterId")
                    var alterId: Int,
                    @SerializedName("encryption")
                    val encryption: String,
                    @SerializedName("flow")
                    val flow: String,
                    @SerializedName("id")
                    var id: String,
                    @SerializedName("level")
                    val level: Int,
                    @SerializedName("security")
                    val security: String
                )

            }

        }

        /**
         * Only security is mutable. Both tcpSettings and tlsSettings are declared whatever
         * security holds, so both are written out whenever they are non-null.
         */
        data class StreamSettings(
            @SerializedName("network")
            val network: String,
            @SerializedName("security")
            var security: String,
            @SerializedName("tcpSettings")
            val tcpSettings: TcpSettings,
            @SerializedName("tlsSettings")
            val tlsSettings: TlsSettings
        ) {
            data class TcpSettings(
                @SerializedName("header")
                val header: Header
            ) {
                data class Header(
                    @SerializedName("type")
                    val type: String
                )
            }

            data class TlsSettings(
                @SerializedName("allowInsecure")
                val allowInsecure: Boolean,
                @SerializedName("fingerprint")
                val fingerprint: String,
                @SerializedName("publicKey")
                val publicKey: String,
                @SerializedName("serverName")
                val serverName: String,
                @SerializedName("shortId")
                val shortId: String,
                @SerializedName("show")
                val show: Boolean,
                @SerializedName("spiderX")
                val spiderX: String
            )
        }
    }

    data class Policy(
        @SerializedName("system")
        val system: System
    ) {
        /**
         * Inside Policy the simple name System resolves to this nested class, which shadows
         * java.lang.System for any code written within Policy.
         */
        data class System(
            @SerializedName("statsInboundDownlink")
            val statsInboundDownlink: Boolean,
            @SerializedName("statsInboundUplink")
            val statsInboundUplink: Boolean,
            @SerializedName("statsOutboundDownlink")
            val statsOutboundDownlink: Boolean,
            @SerializedName("statsOutboundUplink")
            val statsOutboundUplink: Boolean
        )
    }

    data class Routing(
        @SerializedName("domainStrategy")
        val domainStrategy: String,
        @SerializedName("rules")
        val rules: List<Rule>
    ) {
        /**
         * port is a String, and Gson's string adapter also accepts a JSON number here and stores
         * its text. For example, 443 in the JSON becomes "443".
         */
        data class Rule(
            @SerializedName("domain")
            val domain: List<String>,
            @SerializedName("ip")
            val ip: List<String>,
            @SerializedName("outboundTag")
            val outboundTag: String,
            @SerializedName("port")
            val port: String,
            @SerializedName("type")
            val type: String
        )
    }

    /**
     * Stats has no properties, so Gson writes it as an empty object {} and ignores any keys inside
     * it when reading.
     */
    class Stats
}
