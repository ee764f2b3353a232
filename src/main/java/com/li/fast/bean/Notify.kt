/*
 * Gson model of a notification list, where each entry has a title, content and one button.
 */
package com.li.fast.bean

import com.google.gson.annotations.SerializedName

data class Notify(
    @SerializedName("list")
    val list: List<NotifyInfo>
) {
    /**
     * The button's integer type keeps its snake_case Kotlin name, unlike buttonLinks.
     */
    data class NotifyInfo(
        @SerializedName("button")
        val button: String,
        @SerializedName("button_links")
        val buttonLinks: String,
        @SerializedName("content")
        val content: String,
        @SerializedName("button_type")
        val button_type: Int,
        @SerializedName("title")
        val title: String
    )
}
