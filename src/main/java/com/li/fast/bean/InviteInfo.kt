/*
 * Mutable invite record; all four properties are var and reassignable.
 */
package com.li.fast.bean

data class InviteInfo(
    var invite_id: Int,
    var referral_link: String,
    var reward_hour: String,
    var user_num: String,
)
