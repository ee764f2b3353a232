package com.li.fast

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.li.fast.ui.GuideActivity
import com.li.fast.util.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Start: App.onCreate, then the launcher as Android resolves it from the manifest. The
 * README's start command runs this class and prints what the launcher screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun launch(): ActivityController<GuideActivity> {
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<GuideActivity>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    private fun swipePastTheLastPage(guide: GuideActivity) {
        val pager = guide.findViewById<ViewPager2>(R.id.guide_viewPager)
        pager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        pager.beginFakeDrag(); pager.fakeDragBy(-50f); pager.endFakeDrag()
    }

    @Test
    fun startShowsTheGuideThenTheMainScreenAndSkipsTheGuideNextTime() {
        val controller = launch()
        val guide = controller.get()
        val texts = visibleTexts(guide.window.decorView)
        println("Launcher screen (" + guide.javaClass.simpleName + ") shows: " + texts)
        assertTrue(texts.isNotEmpty())
        // App.onCreate stored the channel code and the device's hash
        assertEquals("tg005", SPUtil.getInstance().getString("l\u0302\u0301II1\u0301\u03011\u0302\u0300Il\u0301\u0300\u0302"))
        assertEquals(32, SPUtil.getInstance().getString("I\u0302\u0302\u03021\u0302\u03011I\u0301\u0301\u03001l\u0300\u0300\u0302").length)

        // Swiping past the last page, after the app went to the background and came back, ends
        // the guide and opens the main screen once
        controller.pause().stop().restart().start().resume()
        swipePastTheLastPage(guide)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertNull(shadowOf(guide).nextStartedActivity)
        assertTrue(guide.isFinishing)

        // A second start goes straight on to the main screen
        val again = launch().get()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun aGuideClosedWhileItEndsStartsNothingLater() {
        val controller = launch()
        swipePastTheLastPage(controller.get())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
