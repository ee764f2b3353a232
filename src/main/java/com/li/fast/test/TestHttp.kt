/*
 * Finds a working server in two stages on a background coroutine. testIp walks a fixed list of
 * config URLs; sendGet fetches one, runs its body through RSAUtils.getDeStr, parses an IpBean and
 * hands each domain to testUrl, which posts a JSON login body through sendPost until one returns
 * 2xx. Progress lives in companion flags that testIp resets, so overlapping runs share them. The
 * listener gets onSuccess(true) from the first domain that answers, or onSuccess(false) once the
 * URL loop ends without one.
 */
package com.li.fast.test

import android.util.Log
import com.google.gson.Gson
import com.li.fast.test.rsa.RSAUtils
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class TestHttp {
    companion object {
        /**
         * Set by sendGet once a config URL has been fetched and parsed; it stops testIp from
         * trying further config URLs.
         */
        var ipIsOk = false
        /**
         * Set by sendPost on the first 2xx login reply; it stops the domain loop and suppresses
         * the final onSuccess(false).
         */
        var requestIpIsOk = false
        var ipList: MutableList<String> = ArrayList()

        /**
         * 初始化测试ip
         */
        fun testIp( listeners: TestResultListener) {
            ipIsOk=false
            requestIpIsOk=false
            ipList.clear()
            ipList.add("https://download-a.example")
            ipList.add("https://download-b.example")
            ipList.add("http://203.0.113.10")
            ipList.add("https://config.storage.example/config.html")
            // The network calls block, so the loop runs on the IO dispatcher; testIp returns at
            // once, and the result arrives only through the listener.
            GlobalScope.launch(Dispatchers.IO) {
                for (i in ipList) {
                    Log.e("lzj---GlobalScope", i)
                    if(!ipIsOk) {
                        Log.e("lzj---GlobalScope", "config.xml come")
                        try {
                            sendGet(i,listeners)
                        }catch (e:Exception){
                            // Any exception, such as a timeout or a body that won't parse, skips
                            // to the next config URL; a non-2xx reply throws nothing and simply
                            // leaves ipIsOk false.
                            continue
                        }
                    }
                    Log.e("lzj---requestIpIsOk", ipIsOk.toString() )
                    if(ipIsOk){
                        break
                    }
                }
                if (!requestIpIsOk) listeners.onSuccess(false)
            }
        }

        /**
         * 拼接url，发请求测试ip
         */
        @Throws(IOException::class)
        fun testUrl(urls: String, listeners: TestResultListener) {
            var hashMap = HashMap<String, String>()
            hashMap["phone"] = "123456789"
            hashMap["password"] = "111111"
            hashMap["deviceId"] = "123456"
            var params = Gson().toJson(hashMap)

            var url = urls
            url += "base/login"

            sendPost(url, params, listeners)
        }

        /**
         * 发送请求，接收输出数据
         */
        @Throws(IOException::class)
        fun sendPost(url: String, params: String, listeners: TestResultListener) {
            // Each call builds its own client; a connect, read or write that stalls past 6 seconds
            // throws an IOException.
            val client = OkHttpClient().newBuilder()
                .connectTimeout(6L, TimeUnit.SECONDS)
                .readTimeout(6L, TimeUnit.SECONDS)
                .writeTimeout(6L, TimeUnit.SECONDS)
                    /**
                     * 默认SSL验证：证书中的域名必须与请求域名一致，否则会出现域名不匹配 异常。
                     */
                .build()
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            val body = params.toRequestBody(mediaType)

            val request: Request = Request.Builder()
                .url(url)
                .addHeader("token", "YOUR_TOKEN_HERE")
                .post(body)
                .build()

            val call: Call = client.newCall(request)
            val response: Response = call.execute()
            // Only a 2xx reply counts, and reading the body also closes it. Any other status
            // closes the response and returns without throwing, so sendGet moves on to its next
            // domain.
            if (response.isSuccessful) {
                val responseBody = response.body
                val res = responseBody?.string()?:""
                Log.e("lzj","request==== ${request.method} ${request.url}")
                Log.e("lzj","params==== $params")
                Log.e("lzj","response==== $res")
                Log.e("lzj","==============================================================")
                requestIpIsOk = true
                listeners.onSuccess(true)
                Log.e("lzj---isSuccessful ", "request ip url ok ==   $url")
            } else response.close()
        }

        /**
         * 请求配置地址，解密后逐个测试其中的域名
         */
        @Throws(IOException::class)
        fun sendGet(url: String, listeners: TestResultListener) {
            val client = OkHttpClient().newBuilder()
                .connectTimeout(6L, TimeUnit.SECONDS)
                .readTimeout(6L, TimeUnit.SECONDS)
                .writeTimeout(6L, TimeUnit.SECONDS)
                    /**
                     * 默认SSL验证：证书中的域名必须与请求域名一致，否则会出现域名不匹配 异常。
                     */
                .build()

            val request: Request = Request.Builder()
                .url(url)
                .build()

            val call: Call = client.newCall(request)

            val response: Response = call.execute()
            if (response.isSuccessful) {
                val body = response.body
                val res = body!!.string()
                Log.e("lzj---isSuccessful", res)
                Log.e("lzj---isSuccessful ", "config.xml url ok ==   $url")
                val deStr = RSAUtils.getDeStr(res)
                Log.e("lzj---isSuccessful", deStr)

                // ipIsOk turns true only after parsing succeeds; from then on testIp stops trying
                // config URLs, even if none of these domains answer.
                val ipBean: IpBean = Gson().fromJson(deStr, IpBean::class.java)
                ipIsOk=true
                for (domainStr in ipBean.domain) {
                    Log.e("lzj---domain", domainStr)
                    Log.e("lzj---requestIpIsOk", requestIpIsOk.toString() )
                    if(!requestIpIsOk) {
                        Log.e("lzj---requestIpIsOk", "request ip come")
                        try {
                            // An IOException from one domain, such as a timeout, skips to the next
                            // domain; other exception types leave sendGet and reach the catch in
                            // testIp.
                            testUrl(domainStr.trim(),listeners)
                        }catch (e:IOException){
                            continue
                        }
                    }
                    if(requestIpIsOk){
                        break
                    }
                }
            } else response.close()
        }
    }
}
