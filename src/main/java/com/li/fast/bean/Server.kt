/*
 * Gson model of a server list grouped by name, where each group lists its countries.
 */
package com.li.fast.bean

import com.google.gson.annotations.SerializedName

data class Server(
    @SerializedName("list")
    val list: List<NodeInfo>
) {
    data class NodeInfo(
        @SerializedName("countrys")
        val countrys: List<Country>,
        @SerializedName("group_name")
        val groupName: String
    ) {
        /**
         * countryId and checked are var, so they can be reassigned after parsing; checked also has
         * a JSON key, so Gson both reads and writes it.
         */
        data class Country(
            @SerializedName("country_id")
            var countryId: Int,
            @SerializedName("icon")
            val icon: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("checked")
            var checked: Boolean,
        )
    }
}
