package com.li.fast

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import apistub.ApiServer
import com.li.fast.http.LibApiHelper
import org.robolectric.Shadows.shadowOf

/** The API stand-in server that StubbedApp started. */
fun server(): ApiServer = ApiServer.start()

/** Runs the main looper until [done] holds: the app's requests answer on other threads. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done() || System.currentTimeMillis() > end) return
        Thread.sleep(20)
    }
}

/** The texts a user sees on [view]: visible TextViews (buttons included), in layout order. */
fun visibleTexts(view: View): List<String> {
    if (view.visibility != View.VISIBLE) return emptyList()
    val own = if (view is TextView && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
    return own + if (view is ViewGroup) (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) } else emptyList()
}

/** A user's pull on [layout]: the spinner shows and the screen's refresh listener runs. */
fun pull(layout: SwipeRefreshLayout) {
    layout.isRefreshing = true
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/**
 * A [pull] while the API can't be reached (the fast address points where nothing listens): the
 * screen's refresh request fails. Returns once the spinner stops, or after idleUntil's limit.
 */
fun pullWhileUnreachable(layout: SwipeRefreshLayout) {
    val saved = LibApiHelper.maxFastIp
    LibApiHelper.maxFastIp = "127.0.0.2"
    try {
        pull(layout)
        idleUntil { !layout.isRefreshing }
    } finally {
        LibApiHelper.maxFastIp = saved
    }
}
