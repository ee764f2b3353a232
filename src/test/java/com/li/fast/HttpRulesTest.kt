/*
 * Tests LibApiHelper against the test API server: walking the address list, 401 handling, mapping
 * of error answers, request headers, and requests made with no API config. Rec records each
 * callback as a string so an assertion can compare whole sequences. idleUntil waits for those
 * callbacks, which arrive from other threads. LibApiHelper's static fast address, cache flag and
 * address list are captured when each test instance is built and restored after every test,
 * because the tests overwrite them.
 */
package com.li.fast

import com.google.gson.reflect.TypeToken
import com.li.fast.bean.Common
import com.li.fast.bean.UserInfo
import com.li.fast.evenbus.MessageEvent
import com.li.fast.http.ApiHttpResponse
import com.li.fast.http.GetHttpResponseCallback
import com.li.fast.http.HttpConstant
import com.li.fast.http.HttpListeners
import com.li.fast.http.LibApiHelper
import com.li.fast.http.PerformPostHttpResponse
import com.li.fast.util.SPUtil
import com.v2ray.ang.newui.http.ResultModel
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** LibApiHelper's rules: address fallback and cache refresh, 401, error answers, headers. */
@RunWith(RobolectricTestRunner::class)
class HttpRulesTest {
    /**
     * Records "ok", "fail:msg" or "ex:msg" in arrival order. The copy-on-write list accepts
     * appends from request threads while the test thread reads it.
     */
    class Rec<T> : HttpListeners<T>() {
        val got = CopyOnWriteArrayList<String>()
        override fun onSuccess(result: T?) { got += "ok" }
        override fun onFail(msg: String) { got += "fail:$msg" }
        override fun onException(msg: String) { got += "ex:$msg" }
    }

    class Events {
        val got = CopyOnWriteArrayList<String>()
        /**
         * Appends the stored token as it is when the event arrives, so an empty part after "|"
         * shows the session was cleared before the event was posted.
         */
        @Subscribe fun on(e: MessageEvent) { got += e.type + "|" + sp.getString(HttpConstant.ACCESS_TOKEN) }
    }

    /**
     * JUnit builds a new instance for each test, so these hold the values from before that test
     * ran.
     */
    private val savedFast = LibApiHelper.maxFastIp
    private val savedFlag = LibApiHelper.processCacheIpsFlag
    private val savedIps = LibApiHelper.apiIps.toList()

    @After fun restore() {
        LibApiHelper.maxFastIp = savedFast
        LibApiHelper.processCacheIpsFlag = savedFlag
        // apiIps is refilled while holding apiLock, and the lock is released at the end.
        LibApiHelper.apiLock.lock(); LibApiHelper.apiIps.clear(); LibApiHelper.apiIps.addAll(savedIps); LibApiHelper.apiLock.unlock()
    }

    @Test
    fun addressesAreTriedInTurnTheAnsweringOneKeptAndTheCachedListRefreshed() {
        // GET and POST each walk the list: a dead address is reported, the next one still tried
        for (post in listOf(false, true)) {
            val url = if (post) "/api/v1/common/open_log" else "/api/v1/common"
            // The message for an address that did not answer. Only this prefix is matched, because
            // the error text after it varies.
            val dead = "ex:<Exception>:request fail<Url>:$url<Error>:<Exception>:exception<Url>:$url<Error>:"
            fun request(l: Rec<Any>) = if (post) LibApiHelper.openLog(emptyMap(), l) else LibApiHelper.common(emptyMap(), l as Rec<Common>)

            // With no fast address set, the request must walk the cached list from the start.
            LibApiHelper.maxFastIp = ""
            LibApiHelper.setApiCacheConfig("{\"ips\":[\"234.149.149.151\"]}")
            val none = Rec<Any>().also { request(it) }
            // The listener hears twice: once for the dead address, then the final "no available
            // ip" failure.
            idleUntil { none.got.size == 2 }
            assertTrue(none.got[0], none.got[0].startsWith(dead))
            assertEquals("ex:<Exception>:request fail<Url>:$url<Error>:<Exception>:exception<Url>:$url<Error>:no available ip", none.got[1])
            // No address answered, so none is kept as the fast one.
            assertEquals("", LibApiHelper.maxFastIp)

            // The second address is the one StubbedApp seeds into the app's cached list, and it
            // answers here.
            LibApiHelper.setApiCacheConfig("{\"ips\":[\"234.149.149.151\",\"234.149.149.148\"]}")
            val live = LibApiHelper.apiIps[1]
            val two = Rec<Any>().also { request(it) }
            idleUntil { two.got.size == 2 }
            assertTrue(two.got[0], two.got[0].startsWith(dead))
            // The failure of the first address still reaches the listener before the success from
            // the second.
            assertEquals("ok", two.got[1])
            assertEquals(live, LibApiHelper.maxFastIp)
        }

        // The next request goes to the fast address and refreshes the cached list from port/ips once
        LibApiHelper.processCacheIpsFlag = false
        sp.put(HttpConstant.GFW_CACHE_IPS, "")
        val fast = Rec<Common>().also { LibApiHelper.common(emptyMap(), it) }
        // Waits for both the callback and the cache write, since they need not finish in the same
        // order.
        idleUntil { fast.got.isNotEmpty() && sp.getString(HttpConstant.GFW_CACHE_IPS).isNotEmpty() }
        assertEquals(listOf("ok"), fast.got)
        // The refreshed cache holds the single address the server's port/ips answer lists.
        assertEquals("{\"ips\":[\"234.149.149.148\"]}", sp.getString(HttpConstant.GFW_CACHE_IPS))
        // The set flag marks that the refresh has run, so the cache is refreshed only once.
        assertTrue(LibApiHelper.processCacheIpsFlag)
    }

    @Test
    fun http401ClearsTheSessionThenPostsCloseScopAndTellsTheListener() {
        val events = Events().also { EventBus.getDefault().register(it) }
        try {
            for (post in listOf(false, true)) {
                // The server knows no such token, so it answers HTTP 401.
                sp.put(HttpConstant.ACCESS_TOKEN, "unknown-token")
                // Session data is set before each request so its clearing can be seen afterwards.
                sp.put(HttpConstant.SERVER_JSON, "{}")
                sp.put(HttpConstant.IS_GUEST, false)
                val l = Rec<Any>()
                if (post) LibApiHelper.logout(emptyMap(), l) else LibApiHelper.userInfo(emptyMap(), l as Rec<UserInfo>)
                idleUntil { l.got.isNotEmpty() }
                // The listener gets only an exception carrying the server's 401 message, with no
                // success or fail call.
                assertEquals(listOf("ex:not authenticate"), l.got)
                assertEquals("", sp.getString(HttpConstant.ACCESS_TOKEN))
                assertEquals("", sp.getString(HttpConstant.SERVER_JSON))
                assertTrue(sp.getBoolean(HttpConstant.IS_GUEST, false))
            }
            // One CLOSE_SCOP per request, each with an empty token after "|", so the token was
            // cleared before the event was posted.
            assertEquals(listOf("CLOSE_SCOP|", "CLOSE_SCOP|"), events.got)
        } finally {
            EventBus.getDefault().unregister(events)
        }
    }

    @Test
    fun serverErrorsMalformedJsonAndBodyCodesReachTheMatchingCallback() {
        val url = "/api/v1/common"
        // The TypeToken keeps the generic ResultModel<Common> type at runtime for parsing.
        val type = object : TypeToken<ResultModel<Common>>() {}.type
        // Both response handlers are fed directly through success(code, bytes), so no request goes
        // over the network.
        val makers = listOf<(Rec<Common>) -> ApiHttpResponse>(
            { GetHttpResponseCallback(url, type, it) }, { PerformPostHttpResponse(url, "{}", type, it) })
        for (make in makers) {
            fun answer(code: Long, body: String) = Rec<Common>().also {
                make(it).success(code, body.toByteArray()); idleUntil { it.got.isNotEmpty() }
            }.got
            // Any code other than 200 gives a "server error" exception with that code, whatever
            // the body holds.
            for (code in listOf(500L, 502L, 404L))
                assertEquals(listOf("ex:<Exception>:server error<Url>:$url<Error>:http state code: $code"), answer(code, "<html>bad gateway</html>"))
            // Truncated JSON must produce exactly one callback, a syntax-error exception, and no
            // second call.
            val broken = answer(200, "{\"code\":200,\"data\":")
            assertEquals(broken.toString(), 1, broken.size)
            assertTrue(broken[0], broken[0].startsWith("ex:<Exception>:response Json syntax error<Url>:$url<Error>:"))
            // HTTP 200 with code 400 in the body goes to onFail with the body's message. The test
            // server answers its refusals in this shape.
            assertEquals(listOf("fail:no such plan"), answer(200, "{\"code\":400,\"message\":\"no such plan\",\"data\":null}"))
        }
    }

    @Test
    fun headersCarryTheStoredTokenAndTheHostFromTheConfig() {
        sp.put(HttpConstant.ACCESS_TOKEN, "token-1")
        // With a token stored, the default headers carry it as Authorization and also send a JSON
        // Content-Type.
        val h = LibApiHelper.getHeaders()
        assertEquals("token-1", h["Authorization"])
        assertEquals("application/json", h["Content-Type"])
        assertEquals("tg", h["Host"])
        assertEquals("zh_CN", h["Accept-Language"])
        sp.put(HttpConstant.ACCESS_TOKEN, "")
        // With an empty token and false passed, neither Authorization nor Content-Type is sent,
        // but Host still is.
        val get = LibApiHelper.getHeaders(false)
        assertFalse(get.containsKey("Authorization") || get.containsKey("Content-Type"))
        assertEquals("tg", get["Host"])
    }

    @Test
    fun requestsWithoutTheApiConfigTellTheListener() {
        // The config is saved here and restored in finally, so later tests in the same process
        // still see it.
        val conf = LibApiHelper.initConf
        LibApiHelper.initConf = null
        try {
            val get = Rec<Common>().also { LibApiHelper.common(emptyMap(), it) }
            val post = Rec<Any>().also { LibApiHelper.openLog(emptyMap(), it) }
            idleUntil { get.got.isNotEmpty() && post.got.isNotEmpty() }
            // Without a config, both GET and POST report through onException with "null" as the
            // error, rather than throwing.
            assertEquals(listOf("ex:<Exception>:exception:<Url>:/api/v1/common<Error>:null"), get.got)
            assertEquals(listOf("ex:<Exception>:exception:<Url>:/api/v1/common/open_log<Error>:null"), post.got)
        } finally {
            LibApiHelper.initConf = conf
        }
    }

    companion object {
        /**
         * A getter, so each use asks SPUtil.getInstance() afresh.
         */
        val sp: SPUtil get() = SPUtil.getInstance()
    }
}
