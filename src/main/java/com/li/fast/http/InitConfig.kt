package com.li.fast.http

/**
 * API start-up configuration, parsed by Gson in initApiConfig. hn gives the Host header (its index
 * is drawn from sn.size), ci the coded API addresses and nu the path of the cached address list.
 */
data class InitConfig(
    val hn: List<String>,
    val sn: List<String>,
    val ci: List<String>,
    val nu: String
)
