/*
 * Exercises MainActivity end to end under Robolectric. It covers the drawer opened from the head
 * icon and where each entry leads, then connecting and disconnecting through the centre circle
 * with V2RayCore, and the reconnect after an area is chosen. start builds the activity and waits
 * for the username, and each test destroys the controller it returned. opened takes intents off
 * the activity's started queue, so each intent is seen by one check only. The connection test
 * reads the stored node under nodeKey to see that the saved node follows the chosen area.
 */
package com.li.fast

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.li.fast.evenbus.MessageEvent
import com.li.fast.ui.AllPlayActivity
import com.li.fast.ui.ChangeAreaActivity
import com.li.fast.ui.CommoProblemActivity
import com.li.fast.ui.MessageCenterActivity
import com.li.fast.ui.RecommendActivity
import com.li.fast.ui.SoftWareLossActivity
import com.li.fast.util.SPUtil
import libv2ray.V2RayCore
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The main screen: its user, the head icon's drawer and its entries, the circle's connect and disconnect, CHANGE_AREA. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * SPUtil key whose stored string holds the current node's JSON. It is read after each connect
     * to check the port.
     */
    private val nodeKey = "\u0302\u0300I\u0301\u0300l1\u0302\u0300\u0302I\u0300\u0300l"

    /**
     * Returns the controller rather than the activity, so a test can call destroy() at its end.
     */
    private fun start(): ActivityController<MainActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { main.get().findViewById<TextView>(R.id.tv_username).text.isNotEmpty() }
        return main
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Returns the same activity, so a click can be chained straight into opened().
     */
    private fun MainActivity.click(id: Int): MainActivity = apply { findViewById<View>(id).performClick() }

    /**
     * nextStartedActivity removes the intent from the queue, so the also block keeps it for the
     * return. The wait covers screens that are started later than the click.
     */
    private fun MainActivity.opened(): Intent? {
        var next: Intent? = null
        idleUntil { shadowOf(this).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /**
     * The texts of all showing dialogs are flattened into one list, so a check passes whichever
     * dialog holds the text.
     */
    private fun dialogText() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { visibleTexts(it.window!!.decorView) }

    @Test
    fun drawerEntriesOpenTheirScreensAndDialogs() {
        val controller = start()
        val main = controller.get()
        val name = main.text(R.id.tv_username)
        // For this guest, the member id field shows the same value as the username.
        assertEquals(name, main.text(R.id.tv_member_id))
        assertTrue(server().users[name]!!.guest)
        // the head icon opens the drawer; the two controls with no job are hidden
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)
        main.click(R.id.iv_head)
        // Robolectric draws no frames: draw them, so the drawer's slide goes on as on a device
        val frame = Canvas(Bitmap.createBitmap(drawer.width, drawer.height, Bitmap.Config.ARGB_8888))
        // 60 steps of 16 ms each give about a second of frames. Each step is followed by a draw,
        // so the drawer's animation advances and finishes open.
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); main.window.decorView.draw(frame) }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        assertEquals(View.GONE to View.GONE,
            main.findViewById<View>(R.id.btn_service_alive_guide).visibility to main.findViewById<View>(R.id.ll_more).visibility)

        // Each entry must start its own activity. Because opened consumes the intent, the next
        // entry's check sees only its own start.
        for ((id, cls) in listOf(
            R.id.ll_all_play to AllPlayActivity::class.java, R.id.ll_message_center to MessageCenterActivity::class.java,
            R.id.ll_problem to CommoProblemActivity::class.java, R.id.ll_software_loss to SoftWareLossActivity::class.java,
        )) assertEquals(cls.name, main.click(id).opened()!!.component!!.className)
        val area = main.click(R.id.ll_change_area).opened()!!
        assertEquals(ChangeAreaActivity::class.java.name, area.component!!.className)
        // ChangeAreaActivity receives the user info as a string extra that contains the username.
        assertTrue(area.getStringExtra("userInfo")!!.contains(name))
        val service = main.click(R.id.ll_custom_line).opened()!!
        // The custom line entry opens the service URL with a view intent.
        assertEquals(Intent.ACTION_VIEW to "https://127.0.0.1/service", service.action to service.dataString)

        // The free member dialog must contain the total_member string followed by the claim count,
        // e.g. that string then "2" for two claims.
        val total = server().users[name]!!.freeClaims.size
        main.click(R.id.ll_free_member)
        idleUntil { dialogText().any { it.contains(main.getString(R.string.total_member) + total) } }
        assertTrue(dialogText().toString(), dialogText().any { it.contains(main.getString(R.string.total_member) + total) })

        // the share dialogs carry the invite id; a user with no referrer is also sent to RecommendActivity
        main.click(R.id.ll_suggest_prize)
        assertEquals(RecommendActivity::class.java.name, main.opened()!!.component!!.className)
        val invite = server().users[name]!!.inviteId.toString()
        // The invite id must appear somewhere in the text of the showing dialogs.
        assertTrue(dialogText().toString(), dialogText().any { it.contains(invite) })

        // The count is taken before the click, so the click must add exactly one upload.
        val logs = server().uploadedLogs.size
        main.click(R.id.ll_upload_log)
        idleUntil { main.getString(R.string.upload_log_success) in dialogText() }
        assertTrue(main.getString(R.string.upload_log_success) in dialogText())
        assertEquals(logs + 1, server().uploadedLogs.size)
        // Destroy runs the activity's teardown before the next test builds its own.
        controller.destroy()
    }

    @Test
    fun connectDisconnectAndChangeAreaReconnects() {
        // The core is stopped first, so it can only be running later because of this test's click.
        V2RayCore.stop()
        val controller = start()
        val main = controller.get()
        // made a member by test code, then the screen's own refresh shows the member time
        server().users[main.text(R.id.tv_username)]!!.apply { grade = 1; expiredAt = System.currentTimeMillis() + 3 * 86_400_000L }
        // Posting LOOK_USERINFO on the default EventBus is what makes the main screen refresh the
        // user.
        EventBus.getDefault().post(MessageEvent("LOOK_USERINFO", ""))
        idleUntil { main.text(R.id.tv_expired_at) == "3" }
        assertEquals("3" to main.getString(R.string.day), main.text(R.id.tv_expired_at) to main.text(R.id.tv_expired_unit))

        // auto area, default mode 2: the core runs with the default node
        main.click(R.id.rl_center)
        idleUntil { V2RayCore.isRunning() }
        // The click connects with the default node, whose area name is Hong Kong.
        assertTrue(V2RayCore.isRunning())
        assertEquals("Hong Kong", main.text(R.id.tv_net))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ll_open_state).visibility)
        // The stored node JSON must carry port 10012 for that default node.
        assertTrue(SPUtil.getInstance().getString(nodeKey).contains("\"port\":10012"))

        // choosing Japan on ChangeAreaActivity posts CHANGE_AREA: the main screen reconnects to it
        val area = Robolectric.buildActivity(ChangeAreaActivity::class.java, main.click(R.id.ll_change_area).opened()).setup().get()
        val list = area.findViewById<RecyclerView>(R.id.rcy)
        // More than three rows must be bound before the row at position 2 is clicked.
        idleUntil { (list.adapter?.itemCount ?: 0) > 3 }
        // The list is measured and laid out in a 1000 by 2000 box, so
        // findViewHolderForAdapterPosition has a holder at position 2.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Position 2 is the Japan row, as the name checked below shows.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(area.isFinishing)
        // The main screen reconnects after the area screen has finished, so its name is polled
        // for.
        idleUntil { main.text(R.id.tv_net) == "Japan" }
        assertEquals("Japan", main.text(R.id.tv_net))
        assertTrue(V2RayCore.isRunning())
        // The saved node now carries port 10022, so the stored node changed with the area.
        assertTrue(SPUtil.getInstance().getString(nodeKey).contains("\"port\":10022"))

        // A second tap while connected must stop the core at once and swap the open state for the
        // close state.
        main.click(R.id.rl_center)
        assertFalse(V2RayCore.isRunning())
        assertEquals(View.GONE, main.findViewById<View>(R.id.ll_open_state).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ll_close_state).visibility)
        controller.destroy()
    }
}
