/*
 * Holds shared constants: a channel code read from the app's string resources, a default download
 * URL, a JSON seed for initial IP lookup, and many string constants that are named as keys.
 * GetChannelCode depends on App.instance being available when it is called. Among the key
 * constants, only LAST_SELECT_NAME has a value that spells its own name; the other key values are
 * opaque literals, kept exactly as written.
 */
package com.li.fast.http

import com.li.fast.App
import com.li.fast.R
import kotlin.jvm.JvmStatic

/**
 * 接口请求参常量
 */
object HttpConstant {

    @JvmStatic
    fun GetChannelCode() :String{
        // The resource is read on every call, so the result follows the current resource
        // configuration.
        return App.instance.getString(R.string.channel_code)
    }
    //是否为第一次进入app
    const val IS_FIRST_RUN_APP="Ill\u0300\u03021I1\u0301l\u0301\u03011"
    //默认的下载地址
    const val defaultDownloadUrl="https://www.vpnapp.example"

    /**
     * These keys are const, so Kotlin inlines their values into callers at compile time. Changing
     * a value only reaches callers that are recompiled.
     */
    const val IS_GUIDE:String="\u0301I\u03021\u0302Il1\u0302l\u0302I\u0301I\u0301I\u0301l"

    const val USER_DEVICE_ID:String="I\u0302\u0302\u03021\u0302\u03011I\u0301\u0301\u03001l\u0300\u0300\u0302"

    const val ACCESS_TOKEN:String = "1Il\u03021\u0301\u0302\u0300lI\u0300\u03011\u03001l\u0302I"

    // 上次选择国家的名称
    const val LAST_SELECT_NAME:String ="LAST_SELECT_NAME"

    //是否是游客身份
    const val IS_GUEST:String="I\u0302Il\u0302I\u0302\u030111lI\u0302"

    //邀请码
    const val INVITE_ID:String="\u0300I11\u0302\u0300\u0300l\u03001"

    //推荐人Id
    const val INVITE_USER:String="\u0300l\u0300\u03021\u0300\u0301I\u0300\u0301lI\u03001\u0301\u0302ll"

    const val DEVICE_BIND_HELP:String="\u0300\u0301\u03021II\u030111l\u0301I\u0301I\u0302\u0301\u0300\u0302"
    /**
     * This is a JSON literal. Its sn array holds one host name, its ci array lists the same
     * address twice, and nu holds an API path. The keys hn, sn, ci and nu are kept as written.
     */
    const val INIT_IPS_LIST:String="{\"hn\":[\"tg\"],\"sn\":[\"api.vpnapp.example\"],\"ci\":[\"203.0.113.10\",\"203.0.113.10\"],\"nu\":\"/api/v1/port/ips\"}"

    //请求的根url
    const val GFW_CACHE_IPS:String="l1\u0301\u0302\u0300\u0302I1\u0301\u0302\u0300\u0300lI\u03001l"
    const val CONFIG_JSON:String="Ill\u03011\u0302\u03001\u0300\u0300l\u0300"
    const val SERVER_JSON:String="\u0302\u0300I\u0301\u0300l1\u0302\u0300\u0302I\u0300\u0300l"

    //网页支付的地址
    const val WEB_PAY_URL:String="I\u0300\u0300I\u0300\u0301\u0302\u0302\u03011\u0300\u0302\u030011"

    //获取免费的会员时间
    const val GET_FREE_MEMBER_TIME:String="1\u0301I\u03021I\u0302l111\u03021111II"

    //保存日志的key
    const val LOG:String="1l\u0302l1lIl\u0302I\u0301\u0301\u0301\u0301"

    //apk下载地址
    const val DOWNLOAD_URL:String="\u0300\u03011\u0301\u0301l\u0300I\u0301\u0302I\u0302ll\u0301lI\u0300"

    //保存app设置的语言
    const val LANGUAGE:String="ll\u0300\u0302l\u0301\u0301\u0301\u0301\u0302\u0300\u0300\u0301l\u0301I"

    const val CUSTOMER_URL:String="1\u0300III\u0302ll\u0302\u0302\u0300"

    //商户号
    const val MERCHANT_LABEL:String="l\u0302\u0301II1\u0301\u03011\u0302\u0300Il\u0301\u0300\u0302"


    const val IS_kEYeQUAS:String="1\u0302\u0301\u03021\u0301\u0302lIl\u0302I\u0301\u0302"

    //app的模式
    const val MODETYPE:String="1\u03011\u0302\u0301\u0301l\u0300I1I"

    const val APP_RUN_TIME:String="\u03011\u03021\u0302lII\u0300l\u0302\u0302IlI\u0301\u0301"

    const val APP_START_DATE:String="Il\u0302\u0301\u0302\u03011I\u0300\u0302\u0300\u0300\u0300\u0300lI\u0302"

    //app选择的国家
    const val SELECT_COUNTRY:String="lI\u0302l\u0300\u0300l\u0301I\u03011l\u0301\u0301"

    //是否已保存二维码
    const val SAVE_QRCODE_STATE:String="\u0302\u0300I1\u0301I\u0301\u0302\u0300\u03011I\u0300\u0302\u0300l"
}
