/*
 * Wraps the backend's REST endpoints in one-call methods. Each method runs its request on a
 * coroutine and reports to an HttpListeners on the main thread. An endpoint method builds a Gson
 * type for ResultModel of its bean and passes the path, params and listener to
 * performGetHttpRequest or performPostHttpRequest. Those add headers from getHeaders and call
 * getApi or postApi, which choose the host: the cached maxFastIp when it is set, otherwise each
 * address in apiIps. initApiConfig must run before any request, because getHeaders reads initConf;
 * apiLock guards the shared host state.
 */
package com.li.fast.http

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.li.fast.App
import com.li.fast.bean.Ads
import com.li.fast.bean.Apps
import com.li.fast.bean.Common
import com.li.fast.bean.Comobo
import com.li.fast.bean.ComoboInfo
import com.li.fast.bean.CustomUrl
import com.li.fast.bean.FreeCollarInfo
import com.li.fast.bean.FreeCollarVip
import com.li.fast.bean.InviteInfo
import com.li.fast.bean.LoginBean
import com.li.fast.bean.Notices
import com.li.fast.bean.Notify
import com.li.fast.bean.Pay
import com.li.fast.bean.PayStatus
import com.li.fast.bean.Server
import com.li.fast.bean.ServerInfo
import com.li.fast.bean.SrsInfo
import com.li.fast.bean.UserInfo
import com.li.fast.util.SPUtil
import com.v2ray.ang.newui.http.ResultModel
import com.xuexiang.xutil.app.AppUtils
import java.io.IOException
import java.lang.reflect.Type
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Random
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A singleton, so the lock, address list, fastest-host value and config below are shared by every
 * caller in the process.
 */
object LibApiHelper {
    // 存储IP列表
    internal val apiLock: ReentrantLock = ReentrantLock()
    /**
     * Holds decoded addresses in dotted form, produced by ppp2p from initConf.ci or from a cached
     * list; read only as a snapshot copied under apiLock.
     */
    internal val apiIps: MutableList<String> = mutableListOf()
    /**
     * Stored by initApiConfig under apiLock before the JSON is parsed, so a failed parse still
     * replaces the previous callback.
     */
    internal var callBack: IpCacheCallBack? = null
    /**
     * An empty string means no preferred host. Every request then falls back to trying all of
     * apiIps; once it is non-empty, getApi and postApi send only to this host.
     */
    internal var maxFastIp: String = ""
    /**
     * Must be set by a successful initApiConfig before any request, because getHeaders
     * dereferences it with !! and indexes its sn and hn lists.
     */
    internal var initConf: InitConfig? = null

    /**
     * Makes getBakQueryCacheList run at most once while it is true; it is read and set only while
     * holding cacheLock.
     */
    var processCacheIpsFlag = false
    val cacheLock: ReentrantLock = ReentrantLock()

    @JvmStatic
    fun register(paramsMap: Map<String, Any>, listener: HttpListeners<LoginBean>) {
        // The anonymous TypeToken subclass keeps the full generic type ResultModel<LoginBean> at
        // runtime, which Gson needs to build the nested bean; a plain class reference would lose
        // it to erasure. Each endpoint below follows the same pattern.
        val resultType = object:TypeToken<ResultModel<LoginBean>>(){}.type
        performPostHttpRequest("/api/v1/register",paramsMap, listener, resultType)
    }

    @JvmStatic
    fun guestLogin(paramsMap: Map<String, Any>, listener: HttpListeners<LoginBean>) {
        val resultType = object:TypeToken<ResultModel<LoginBean>>(){}.type
        performPostHttpRequest("/api/v1/login/guest",paramsMap, listener, resultType)
    }

    @JvmStatic
    fun login(paramsMap: Map<String, Any>, listener: HttpListeners<LoginBean>) {
        val resultType = object:TypeToken<ResultModel<LoginBean>>(){}.type
        performPostHttpRequest("/api/v1/login",paramsMap, listener, resultType)
    }

    @JvmStatic
    fun common(paramsMap: Map<String, Any>, listener: HttpListeners<Common>) {
        val resultType = object: TypeToken<ResultModel<Common>>(){}.type
        performGetHttpRequest("/api/v1/common",paramsMap, listener, resultType)
    }

    @JvmStatic
    fun editPassword(paramsMap: Map<String, Any>, listener: HttpListeners<LoginBean>) {
        val resultType = object:TypeToken<ResultModel<LoginBean>>(){}.type
        performPostHttpRequest("/api/v1/user/edit/password",paramsMap, listener, resultType)
    }

    @JvmStatic
    fun userInfo(paramsMap: Map<String, Any>, listener: HttpListeners<UserInfo>) {
        val resultType = object:TypeToken<ResultModel<UserInfo>>(){}.type
        performGetHttpRequest("/api/v1/user/info",paramsMap, listener, resultType)
    }

    @JvmStatic
    fun logoutDevice(paramsMap: Map<String, Any>, listener: HttpListeners<Any>) {
        val resultType = object:TypeToken<ResultModel<Any>>(){}.type
        performPostHttpRequest("/api/v1/user/logout/device",paramsMap, listener, resultType)
    }

    @JvmStatic
    fun logout(paramsMap: Map<String, Any>, listener: HttpListeners<Any>) {
        val resultType = object:TypeToken<ResultModel<Any>>(){}.type
        performPostHttpRequest("/api/v1/user/logout",paramsMap, listener, resultType)
    }

    @JvmStatic
    fun serverList(paramsMap: Map<String, Any>, listener: HttpListeners<Server>) {
        val resultType = object:TypeToken<ResultModel<Server>>(){}.type
        performGetHttpRequest("/api/v1/server/list",paramsMap, listener, resultType)
    }


    @JvmStatic
    fun serverInfo(paramsMap: Map<String, Any>, listener: HttpListeners<ServerInfo>) {
        val resultType = object:TypeToken<ResultModel<ServerInfo>>(){}.type
        performPostHttpRequest("/api/v1/server/info",paramsMap, listener, resultType)
    }

    @JvmStatic
    fun serverDefaultInfo(paramsMap: Map<String, Any>, listener: HttpListeners<ServerInfo>) {
        val resultType = object:TypeToken<ResultModel<ServerInfo>>(){}.type
        performPostHttpRequest("/api/v1/server/getDefaultInfo",paramsMap, listener, resultType)
    }


    @JvmStatic
    fun combo(paramsMap: Map<String, Any>, listener: HttpListeners<Comobo>) {
        val resultType = object:TypeToken<ResultModel<Comobo>>(){}.type
        performGetHttpRequest("/api/v1/combo",paramsMap, listener, resultType)
    }

    @JvmStatic
    fun comboInfo(paramsMap: Map<String, Any>, listener: HttpListeners<ComoboInfo>) {
        val resultType = object:TypeToken<ResultModel<ComoboInfo>>(){}.type
        performPostHttpRequest("/api/v1/combo/info",paramsMap, listener, resultType)
    }

    @JvmStatic
    fun freeCollarInfo(paramsMap: Map<String, Any>, listener: HttpListeners<FreeCollarInfo>) {
        val resultType = object:TypeToken<ResultModel<FreeCollarInfo>>(){}.type
        performPostHttpRequest("/api/v1/free/collar/info",paramsMap, listener, resultType)
    }

    @JvmStatic
    fun freeCollarVip(paramsMap: Map<String, Any>,context:Context, listener: HttpListeners<FreeCollarVip>) {
        val resultType = object:TypeToken<ResultModel<FreeCollarVip>>(){}.type
        performPostHttpRequest("/api/v1/free/collar/vip",paramsMap, listener, resultType)
    }

    @JvmStatic
    fun customerService(paramsMap: Map<String, Any>, listener: HttpListeners<CustomUrl>) {
        val resultType = object:TypeToken<ResultModel<CustomUrl>>(){}.type
        performGetHttpRequest("/api/v1/common/customer/service",paramsMap, listener, resultType)
    }
    @JvmStatic
    fun notifys(paramsMap: Map<String, Any>, listener: HttpListeners<Notify>) {
        val resultType = object:TypeToken<ResultModel<Notify>>(){}.type
        performGetHttpRequest("/api/v1/notifys",paramsMap, listener, resultType)
    }

    @JvmStatic
    fun uploadLog(paramsMap: Map<String, Any>, listener: HttpListeners<String>) {
        val resultType = object:TypeToken<ResultModel<String>>(){}.type
        performPostHttpRequest("/api/v1/upload/client/log",paramsMap, listener, resultType)
    }
    @JvmStatic
    fun ads(paramsMap: Map<String, Any>, listener: HttpListeners<Ads>){
        val resultType = object:TypeToken<ResultModel<Ads>>(){}.type
        performGetHttpRequest("/api/v1/ads",paramsMap, listener, resultType)
    }

    @JvmStatic
    fun notices(paramsMap: Map<String, Any>, listener: HttpListeners<Notices>){
        val resultType = object:TypeToken<ResultModel<Notices>>(){}.type
        performGetHttpRequest("/api/v1/notices",paramsMap, listener, resultType)
    }

    @JvmStatic
    fun apps(paramsMap: Map<String, Any>, listener: HttpListeners<Apps>){
        val resultType = object:TypeToken<ResultModel<Apps>>(){}.type
        performGetHttpRequest("/api/v1/common/apps",paramsMap, listener, resultType)
    }

    @JvmStatic
    fun pay(paramsMap: Map<String, Any>, listener: HttpListeners<Pay>){
        val resultType = object:TypeToken<ResultModel<Pay>>(){}.type
        performPostHttpRequest("/api/v1/pay",paramsMap, listener, resultType)
    }

    @JvmStatic
    fun payStatus(paramsMap: Map<String, Any>, listener: HttpListeners<PayStatus>){
        val resultType = object:TypeToken<ResultModel<PayStatus>>(){}.type
        performPostHttpRequest("/api/v1/pay/status",paramsMap, listener, resultType)
    }

    @JvmStatic
    fun inviteInfo(paramsMap: Map<String, Any>, listener: HttpListeners<InviteInfo>){
        val resultType = object:TypeToken<ResultModel<InviteInfo>>(){}.type
        performPostHttpRequest("/api/v1/common/inviteInfo",paramsMap, listener, resultType)
    }

    @JvmStatic
    fun inviteAdd(paramsMap: Map<String, Any>, listener: HttpListeners<Any>){
        val resultType = object:TypeToken<ResultModel<Any>>(){}.type
        performPostHttpRequest("/api/v1/common/inviteAdd",paramsMap, listener, resultType)
    }

    @JvmStatic
    fun openLog(paramsMap: Map<String, Any>, listener: HttpListeners<Any>){
        val resultType = object:TypeToken<ResultModel<Any>>(){}.type
        performPostHttpRequest("/api/v1/common/open_log",paramsMap, listener, resultType)
    }

    @JvmStatic
    fun srsInfo(paramsMap: Map<String, Any>, listener: HttpListeners<SrsInfo>){
        val resultType = object:TypeToken<ResultModel<SrsInfo>>(){}.type
        performGetHttpRequest("/api/v1/srsinfo",paramsMap, listener, resultType)
    }

    @JvmStatic
    private fun <T> performGetHttpRequest(
        url: String,
        paramsMap: Map<String, Any>,
        listener: HttpListeners<T>,
        type: Type
    ) {
        // The caller returns at once, and the request runs on the IO dispatcher. getHeaders(false)
        // below leaves out the Content-Type header because a GET has no body.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                getApi(url, getHeaders(false),true, GetHttpResponseCallback(url, type, listener))
            }catch (jsonException: JsonSyntaxException) {
                // These handlers catch what fails before the request is sent, such as the headers
                // without a config. Failures of the request itself reach the listener through the
                // response callback instead.
                GlobalScope.launch(Dispatchers.Main) {
                    listener.onException("<Exception>:json parse error:<Url>:$url<Error>:${jsonException.message}")
                }
            }catch (exception: Exception) {
                GlobalScope.launch(Dispatchers.Main) {
                    listener.onException("<Exception>:exception:<Url>:$url<Error>:${exception.message}")
                }
            }
        }
    }

    @JvmStatic
    private fun <T> performPostHttpRequest(
        url: String,
        paramsMap: Map<String, Any>,
        listener: HttpListeners<T>,
        type: Type
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // The body is serialized on the IO thread. The same JSON string also goes to
                // PerformPostHttpResponse together with the url.
                val json = Gson().toJson(paramsMap)
                // getHeaders() defaults to a JSON body, so this request carries Content-Type
                // application/json along with the serialized map.
                postApi(url, getHeaders(), json, true, PerformPostHttpResponse(url, json, type, listener))
            }catch (jsonException: JsonSyntaxException) {
                GlobalScope.launch(Dispatchers.Main) {
                    listener.onException("<Exception>:json parse error:<Url>:$url<Error>:${jsonException.message}")
                }
            }catch (exception: Exception) {
                GlobalScope.launch(Dispatchers.Main) {
                    listener.onException("<Exception>:exception:<Url>:$url<Error>:${exception.message}")
                }
            }
        }
    }


    @JvmStatic
    fun getHeaders(bJsonBody: Boolean = true): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        if (bJsonBody) {
            headers["Content-Type"] = "application/json"
        }
        // The Authorization header is added only when the value stored under this preference key
        // is non-empty, so an empty stored value sends no Authorization header.
        val token = SPUtil.getInstance().getString("1Il\u03021\u0301\u0302\u0300lI\u0300\u03011\u03001l\u0302I")
        if (token.isNotEmpty()) {
            headers["Authorization"] = token
        }
        headers["Accept-Language"] = getLanguage()
        headers["App-Version"] = getVersion()
        val rand = Random()
        // Picks a random index in the range 0 until sn.size. An empty sn makes nextInt throw
        // IllegalArgumentException, and a null initConf throws NullPointerException;
        // performGetHttpRequest or performPostHttpRequest turn either into listener.onException.
        val index = rand.nextInt(initConf!!.sn.size)
        // Each call may pick a different Host value, so two requests in a row can carry different
        // Host headers.
        headers["Host"] = initConf!!.hn.get(index)
        return headers
    }
    private fun getLanguage(): String {
        // Falls back to "zh_CN" when the stored language preference is empty, so the
        // Accept-Language header always has a value.
        val str = if(TextUtils.isEmpty(SPUtil.getInstance().getString("ll\u0300\u0302l\u0301\u0301\u0301\u0301\u0302\u0300\u0300\u0301l\u0301I"))){
            "zh_CN"
        }else{
            SPUtil.getInstance().getString("ll\u0300\u0302l\u0301\u0301\u0301\u0301\u0302\u0300\u0300\u0301l\u0301I")
        }
        return str
    }

    private fun getVersion(): String {
        val packageManager = App.instance.packageManager
        var version = ""
        try {
            val packageInfo = packageManager.getPackageInfo(AppUtils.getPackageName(), 0)
            // Stays an empty string when the package lookup throws NameNotFoundException; the
            // stack trace is printed and the request still goes out.
            version = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }

    private fun ppp2p(ips: String, code: Int): String {
        return ips.split(".")
            .map { it.toInt() xor code }
            .joinToString(".") { it.toString() }
    }

    @JvmStatic
    fun initApiConfig(jsonString: String, cb: IpCacheCallBack): Exception? {
        Log.d("fxtest-ips1",jsonString)
        Random().setSeed(System.currentTimeMillis())
        apiLock.withLock {
            callBack = cb
            try {
                // Parses the config while holding apiLock. On failure the exception is returned
                // instead of thrown, and because withLock releases the lock in a finally block,
                // apiIps is left as it was.
                initConf = Gson().fromJson(jsonString, InitConfig::class.java)!!
            } catch (e: Exception) {
                return e
            }
            // The list is cleared only after a successful parse, then refilled from the non-empty
            // entries of ci.
            apiIps.clear()
            val newIps = mutableListOf<String>()
            initConf!!.ci.forEach { s ->
                if (s.isNotEmpty())
                    newIps.add(s)
            }
            // The addresses are shuffled with a time-seeded Random before decoding, so the
            // fallback loop in getApi tries them in a different order on each configuration.
            newIps.shuffle(Random(System.currentTimeMillis()))
            newIps.forEach { s ->
                apiIps.add(ppp2p(s, 149))
            }
        }

        return null
    }

    // 设置缓存的IP列表配置
    @JvmStatic
    fun setApiCacheConfig(ips: String): Exception? {
        Log.d("fxtest-ips2",ips)
        val gson = Gson()
        var ipList: IpList
        try{
            // Parsing happens outside apiLock, so the lock is held only while the list is
            // replaced.
            ipList = gson.fromJson(ips, IpList::class.java)
        }catch (e: Exception) {
            return e
        }
        apiLock.withLock {
            // A cached list with no entries keeps the current apiIps. Only a non-empty list
            // replaces it, and blank entries are skipped.
            if (ipList.ips.isNotEmpty()) {
                apiIps.clear()
                ipList.ips.forEach { s ->
                    if(s.isNotEmpty())
                        apiIps.add(ppp2p(s, 149))
                }
            }
        }
        return null
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    internal fun calculateMD5(input: String): String {
        // Returns the MD5 of the input's UTF-8 bytes as lowercase hex. Each of the 16 bytes
        // becomes two characters, including negative bytes, because Formatter adds 256 to a
        // negative Byte, so the result is always 32 characters long.
        val digest = MessageDigest.getInstance("MD5")
        val md5Bytes = digest.digest(input.toByteArray())

        // 转换为16进制字符串
        return  md5Bytes.joinToString("") { "%02x".format(it) }
    }



    // 拉取IP缓存
    private fun getBakQueryCacheList() {
        cacheLock.withLock {
            // The check and the set happen together under cacheLock, so only one caller can get
            // past this point while the flag is true.
            if (processCacheIpsFlag) return
            processCacheIpsFlag = true
        }

        var urlCacheIps = ""
        // An empty maxFastIp leaves urlCacheIps as an empty string, which is still passed to
        // queryBakCacheList.
        apiLock.withLock {
            if(maxFastIp!="") {
                urlCacheIps = "https://"+maxFastIp
            }
        }


        GlobalScope.launch(Dispatchers.IO) {
            // The refresh runs in its own coroutine, so getApi and postApi do not wait for it
            // before sending their own request.
            queryBakCacheList(urlCacheIps)
        }

    }

    // API请求
    @JvmStatic
    fun getApi(
        url: String,
        headersMap: Map<String, String>,
        needRespData: Boolean,
        callback: ApiHttpResponse
    ) {
        // maxFastIp is copied under apiLock, so the branch below uses one consistent value even if
        // another thread changes it during the call.
        var host = ""
        apiLock.withLock {
            if (maxFastIp.isNotEmpty()) {
                host = "https://" + maxFastIp
            }
        }
        if (host != "") {
            // Using the cached host also starts the one-time refresh of the cached address list in
            // the background.
            getBakQueryCacheList()
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // A non-2xx status does not throw here. The code and raw body bytes both go to
                    // notifySuccess, and only transport errors reach the catch block.
                    val response = HttpClient.get(host + url,headersMap)

                    val statusCode = response.code.toLong()
                    val respRaw = response.body?.bytes()
                    // Results are passed on through withContext(Dispatchers.Main), so
                    // notifySuccess and notifyException run on the main thread.
                    withContext(Dispatchers.Main) {
                        notifySuccess(
                            statusCode,
                            callback,
                             respRaw
                        )
                    }

                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        notifyException(e, url, callback)
                    }
                }
            }
        } else {
            GlobalScope.launch(Dispatchers.IO) {
                val urls = mutableListOf<String>()
                apiLock.withLock {
                    urls.addAll(apiIps)
                }
                // Requests go to each address in the snapshot in turn, and the loop does not stop
                // after a success. Each success goes to postApiFastIpSuccess with the address
                // used, and each failure goes to notifyIpException.
                urls.forEach { u ->
                    try {
                        val response = HttpClient.get("https://" + u + url,headersMap)
                        val statusCode = response.code.toLong()
                        val respRaw = response.body?.bytes()
                        withContext(Dispatchers.Main) {
                            postApiFastIpSuccess(
                                statusCode,
                                u,
                                callback,
                                 respRaw
                            )
                        }
                    } catch (e: Exception) {
                        withContext(Dispatchers.Main) {
                            notifyIpException(e, url, callback)
                        }
                    }
                }

                // After every address has been tried, a still-empty maxFastIp produces a failure.
                // This callback runs on the IO dispatcher, not on Main.
                if (maxFastIp == "") {
                    callback.failure("<Exception>:exception<Url>:$url<Error>:no available ip")
                }
            }
        }
    }

    // API请求
    fun postApi(
        url: String,
        headersMap: Map<String, String>,
        jsonBody: String,
        needRespData: Boolean,
        callback: ApiHttpResponse
    ) {
        var host = ""
        apiLock.withLock {
            if (maxFastIp.isNotEmpty()) {
                host = "https://" + maxFastIp
            }
        }

        // Follows the same host choice as getApi. In the fallback branch, host is always the empty
        // string when it is passed to postApiToAllIps.
        if (host != "") {
            getBakQueryCacheList()
            GlobalScope.launch(Dispatchers.IO) {
                postApiRequest(
                    jsonBody,
                    host,
                    url,
                    headersMap,
                    callback
                )
            }
        } else {
            GlobalScope.launch(Dispatchers.IO) {
                postApiToAllIps(
                    url,
                    callback,
                    jsonBody,
                    host,
                    headersMap
                )
            }
        }
    }

}
