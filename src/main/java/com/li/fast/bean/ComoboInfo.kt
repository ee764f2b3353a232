/*
 * Gson maps a JSON response onto an `info` object with one item's prices and a `pay_channels`
 * array of payment options, binding each field by `@SerializedName`.
 */
package com.li.fast.bean

import com.google.gson.annotations.SerializedName

data class ComoboInfo(
    @SerializedName("info")
    val info: Info,
    @SerializedName("pay_channels")
    val payChannels: List<PayChannel>
) {
    /**
     * Prices and payable amounts are kept as Strings, so any arithmetic on them needs an explicit
     * parse; only `discount` arrives as a Double.
     */
    data class Info(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("usdt_price")
        val usdt_price: String,
        @SerializedName("discount")
        val discount: Double,
        @SerializedName("pay_cny_amount")
        val pay_cny_amount: String,
        @SerializedName("pay_usdt_amount")
        val pay_usdt_amount: String,
        @SerializedName("cny_price")
        val cny_price: String,
    )

    /**
     * `checked` is the only var, so a channel's selection can change after parsing while its other
     * fields stay fixed.
     */
    data class PayChannel(
        @SerializedName("icon")
        val icon: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("sort")
        val sort: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("checked")
        var checked: Boolean
    )
}
