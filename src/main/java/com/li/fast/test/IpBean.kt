/*
 * Holds the domain list that TestHttp parses from a fetched config.
 */
package com.li.fast.test

import com.google.gson.annotations.SerializedName

data class IpBean(@SerializedName("domain") val domain:List<String>)
