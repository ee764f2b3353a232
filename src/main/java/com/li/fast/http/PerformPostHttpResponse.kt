/*
 * Turns a raw HTTP status and body into calls on a HttpListeners. success decodes the body as
 * UTF-8, then sorts the status on an IO coroutine. A 401 clears two stored values, sets a stored
 * flag, posts a "CLOSE_SCOP" event and reports the request as unauthenticated. A 200 is parsed
 * with Gson into a ResultModel and reported by its own code, and any other status is reported as a
 * server error. Every listener call, including the parse-error paths and failure, is switched to
 * the Main dispatcher.
 */
package com.li.fast.http

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.li.fast.evenbus.MessageEvent
import com.li.fast.util.SPUtil
import com.v2ray.ang.newui.http.ResultModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets

/**
 * 介绍：这是自定义http的返回类
 */
class PerformPostHttpResponse<T>(
    private val url: String,
    private val jsonParams: String,
    private val resultType: Type,
    private val listener: HttpListeners<T>
) : ApiHttpResponse {

    override fun success(httpStateCode: Long, resp: ByteArray?) {
        // A null resp leaves bodyStr empty, so a 200 with no body gives Gson nothing to parse and
        // ends in one of the catch branches.
        var bodyStr = ""
        if (resp != null) {
            bodyStr = String(resp, StandardCharsets.UTF_8)
        }
        // 在后台线程执行解析操作
        GlobalScope.launch(Dispatchers.IO) {
            // The listener notices run in separately launched Main coroutines, so this try only
            // catches errors raised on the IO side, such as parsing and the preference writes.
            try {
                // Each status check stands alone. A status other than 200 or 401 is reported as a
                // server error.
                if (httpStateCode.toInt() != 200 && httpStateCode.toInt() != 401) {
                    // 确保在主线程调用服务器错误处理
                    GlobalScope.launch(Dispatchers.Main) {
                        serverErrorNotice(httpStateCode, url, listener)
                    }
                }

                if (httpStateCode.toInt() == 401) {
                    // The preferences are written and the event is posted from the IO thread,
                    // before the unauthenticated notice is queued on Main.
                    SPUtil.getInstance().put("1Il\u03021\u0301\u0302\u0300lI\u0300\u03011\u03001l\u0302I", "")
                    SPUtil.getInstance().put("\u0302\u0300I\u0301\u0300l1\u0302\u0300\u0302I\u0300\u0300l", "")
                    SPUtil.getInstance().put("I\u0302Il\u0302I\u0302\u030111lI\u0302", true)
                    EventBus.getDefault().post(MessageEvent("CLOSE_SCOP", ""))
                    
                    // 确保在主线程调用401错误处理
                    GlobalScope.launch(Dispatchers.Main) {
                        unauthenticatedNotice(listener)
                    }
                }

                if (httpStateCode.toInt() == 200) {
                    // The cast is unchecked, so resultType must describe a ResultModel. A mismatch
                    // surfaces later, and not as a JsonSyntaxException.
                    val resultModel = Gson().fromJson(bodyStr, resultType) as ResultModel<T>
                    // The HTTP status and the body's code are separate. For example, HTTP 200 with
                    // a body code of 500 goes to failureNotice, and only a body code of 200
                    // reaches successNotice.
                    when(resultModel.code){
                        // 成功
                        200 -> {
                            GlobalScope.launch(Dispatchers.Main) {
                                successNotice(listener, resultModel)
                            }
                        }
                        // 其他失败
                        else -> {
                            GlobalScope.launch(Dispatchers.Main) {
                                failureNotice(listener, resultModel)
                            }
                        }
                    }
                }
            } catch (e: JsonSyntaxException) {
                // 确保在主线程处理错误
                withContext(Dispatchers.Main) {
                    // JsonSyntaxException is caught before Exception, so malformed JSON goes here
                    // and not to exceptionNotice.
                    jsonSyntaxNotice(e, url, listener)
                }
            } catch (e: Exception) {
                // 确保在主线程处理错误
                withContext(Dispatchers.Main) {
                   // Any non-JSON failure in the IO block, including a null parse result or
                   // preference errors, is reported here with the url.
                   exceptionNotice(e, url, listener)
                }
            }
        }
    }

    /**
     * This is used when no HTTP response was obtained, and msg is passed through unchanged.
     */
    override fun failure(msg: String) {
        // 确保在主线程调用失败处理
        GlobalScope.launch(Dispatchers.Main) {
            requestFailureNotice(msg, url, listener)
        }
    }
}
