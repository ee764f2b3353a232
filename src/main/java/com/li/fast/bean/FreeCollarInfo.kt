/*
 * Gson model whose three integer fields come from the matching snake_case JSON keys.
 */
package com.li.fast.bean

import com.google.gson.annotations.SerializedName

data class FreeCollarInfo(
    @SerializedName("today_num")
    val today_num: Int,
    @SerializedName("interval_time")
    val interval_time: Int,
    @SerializedName("grand_total")
    val grand_total: Int,
)
