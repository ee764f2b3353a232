/*
 * Single-method callback that receives IPs as one string to save.
 */
package com.li.fast.http

interface IpCacheCallBack {

    fun saveIps(ips:String)
}
