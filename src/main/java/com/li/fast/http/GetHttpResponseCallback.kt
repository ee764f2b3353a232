/*
 * Turns a raw HTTP response into one listener call. The status is checked on an IO coroutine, and
 * each listener call is sent to the main dispatcher. A 401 also clears saved session values and
 * posts a MessageEvent before reporting. A 200 is parsed with Gson into a ResultModel, and its own
 * code picks between success and failure. Parse errors, other errors and transport failures go
 * through the shared notice functions in this package.
 */
package com.li.fast.http

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.li.fast.evenbus.MessageEvent
import com.li.fast.util.SPUtil
import com.v2ray.ang.newui.http.ResultModel
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * url is used only to label error messages, and resultType must describe ResultModel<T> because
 * the parsed value is assigned to that type.
 */
class GetHttpResponseCallback<T>(
    var url: String,
    var resultType: Type,
    var listener: HttpListeners<T>
) : ApiHttpResponse {
    override fun success(httpStateCode: Long, resp: ByteArray?) {
        // A null body becomes an empty byte array, so turning it into text cannot fail on null.
        val resultJson = String(resp ?: byteArrayOf())
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Every status leads to one listener call: 200 and 401 below, any other status
                // here. The checks exclude each other.
                if (httpStateCode.toInt() != 200 && httpStateCode.toInt() != 401) {
                    GlobalScope.launch(Dispatchers.Main) {
                        //服务器错误
                        serverErrorNotice(httpStateCode, url, listener)
                    }
                }
                if (httpStateCode.toInt() == 401) {
                    //未授权
                    SPUtil.getInstance().put("1Il\u03021\u0301\u0302\u0300lI\u0300\u03011\u03001l\u0302I", "")
                    SPUtil.getInstance().put("\u0302\u0300I\u0301\u0300l1\u0302\u0300\u0302I\u0300\u0300l", "")
                    SPUtil.getInstance().put("I\u0302Il\u0302I\u0302\u030111lI\u0302", true)
                    // The stored values are changed before the event is posted and before the
                    // listener is told, so both see the signed-out state.
                    EventBus.getDefault().post(MessageEvent("CLOSE_SCOP", ""))
                    GlobalScope.launch(Dispatchers.Main) {
                        listener.onException("not authenticate")
                    }
                }
                //系统正常运行
                if (httpStateCode.toInt() == 200) {
                    val gson = Gson()
                    val result: ResultModel<T> = gson.fromJson(resultJson, resultType)
                    // The code field inside the body, not the HTTP status, decides between
                    // onSuccess and onFail; a null message falls back to "Unknown error".
                    when (result.code) {
                        200 -> {
                            GlobalScope.launch(Dispatchers.Main) {
                                //请求成功
                                listener.onSuccess(result.data)
                            }
                        }
                        else -> {
                            //请求失败
                            GlobalScope.launch(Dispatchers.Main) {
                                listener.onFail(result.message ?: "Unknown error")
                            }
                        }
                    }
                }
            } catch (e: JsonSyntaxException) {
                // withContext moves the notice onto the main thread from inside the IO coroutine,
                // so the listener is always called on the main thread.
                withContext(Dispatchers.Main) {
                    jsonSyntaxNotice(e,url,listener)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    exceptionNotice(e,url,listener)
                }
            }
        }
    }

    /**
     * Network-level failures skip all status handling and reach the listener as an exception.
     */
    override fun failure(msg: String) {
        GlobalScope.launch(Dispatchers.Main) {
            requestFailureNotice(msg,url,listener)
        }
    }
}
