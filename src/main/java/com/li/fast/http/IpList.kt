/*
 * Immutable data class wrapping an IP string list.
 */
package com.li.fast.http

data class IpList(val ips: List<String>)
