/*
 * Walks the member purchase flow under Robolectric: the plan lists of SelectMemberActivity,
 * PayDetailActivity with its pay channels, the USDT screen PayDetailXnActivity, and the CNY path
 * through the browser and the transfer dialog. plans and payDetail build their screen and wait
 * until three plans per list, or three channels, are bound. The first test signs in a new user
 * between its guest and member halves, because a guest cannot buy. Orders live on server(), so the
 * test both reads the order a click created and sets its status to make the USDT screen see it as
 * paid.
 */
package com.li.fast

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonArray
import com.li.fast.adapter.PayTypeAdapter
import com.li.fast.adapter.SelectMemberAdapter_bj
import com.li.fast.adapter.SelectMemberAdapter_qt
import com.li.fast.dialog.ConfirmTransferDialog
import com.li.fast.ui.PayDetailActivity
import com.li.fast.ui.PayDetailXnActivity
import com.li.fast.ui.SelectMemberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Member plans and payment; PayDetailActivity's discount branch. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Unit and amount are joined as they stand, giving e.g. "USDT 12.15" as checked below.
     */
    private fun shown(a: Activity) = text(a, R.id.tv_unit) + text(a, R.id.tv_amount)
    private fun channels(a: Activity) = a.findViewById<RecyclerView>(R.id.rcy)

    private fun plans(): SelectMemberActivity {
        val a = Robolectric.buildActivity(SelectMemberActivity::class.java).setup().get()
        // Both the red and the blue list must hold three plans before the screen is used.
        idleUntil { a.findViewById<RecyclerView>(R.id.rcy_red).adapter!!.itemCount == 3 &&
            a.findViewById<RecyclerView>(R.id.rcy_blue).adapter!!.itemCount == 3 }
        return a
    }

    private fun payDetail(intent: Intent): PayDetailActivity {
        val a = Robolectric.buildActivity(PayDetailActivity::class.java, intent).setup().get()
        idleUntil { channels(a).adapter!!.itemCount == 3 }
        return a
    }

    @Test
    fun plansRefuseAGuestAndPayOpensTheUsdtScreenOrTheBrowser() {
        val guest = plans()
        val red = guest.findViewById<RecyclerView>(R.id.rcy_red).adapter as SelectMemberAdapter_bj
        val blue = guest.findViewById<RecyclerView>(R.id.rcy_blue).adapter as SelectMemberAdapter_qt
        // The red plans come first and then the blue, identified by sid.
        assertEquals(listOf(101, 102, 103, 201, 202, 203), (red.data + blue.data).map { it.sid })
        // A refresh while the server cannot be reached must still leave the spinner stopped.
        pullWhileUnreachable(guest.findViewById(R.id.swipeRefreshLayout))
        assertFalse(guest.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing)
        assertTrue(visibleTexts(guest.findViewById(R.id.rcy_red)).containsAll(listOf("3 months", "CNY 81.00")))
        clickRow(guest.findViewById(R.id.rcy_red), 1)
        // A guest tapping a plan gets this toast, and no activity is started.
        assertEquals("当前身份游客，无法购买套餐，请注册会员后购买套餐", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(guest).nextStartedActivity)

        val name = "pay" + System.nanoTime()
        // A fresh name is signed in through the login screen, so this user's orders can be picked
        // out by username.
        signInByLoginScreen(name)
        val member = plans()
        clickRow(member.findViewById(R.id.rcy_red), 1)
        val intent = shadowOf(member).nextStartedActivity
        assertEquals(PayDetailActivity::class.java.name, intent.component!!.className)

        // the server lists its channels out of order; the screen sorts them
        val data = server().data
        val list = data.getAsJsonArray("pay_channels")
        // The channel array is replaced by a reversed copy. The finally puts the original back
        // even if the screen fails to load, so later tests see the server's own order.
        data.add("pay_channels", JsonArray().apply { list.reversed().forEach { add(it) } })
        val pay = try { payDetail(intent) } finally { data.add("pay_channels", list) }
        // This is the sorted order the screen must show whatever order the server sends.
        assertEquals(listOf("USDT-TRC20", "Alipay", "WeChat Pay"), (channels(pay).adapter as PayTypeAdapter).data.map { it.name })
        assertEquals("Platinum 3 months", text(pay, R.id.tv_name))
        clickRow(channels(pay), 1)
        // Row 1, Alipay, shows the plan's price in CNY: 81.00.
        assertEquals("CNY 81.00", shown(pay))
        clickRow(channels(pay), 0)
        // Row 0, USDT, shows the same plan as USDT 12.15.
        assertEquals("USDT 12.15", shown(pay))

        // USDT: an unpaid order and the USDT screen with amount, address, QR and countdown
        pay.findViewById<View>(R.id.bt_transfer_usdt).performClick()
        // peek leaves the intent queued, so it can be used below to build the USDT screen.
        idleUntil { shadowOf(pay).peekNextStartedActivity()?.component?.className == PayDetailXnActivity::class.java.name }
        // single also checks that exactly one order exists for this new user.
        val order = server().orders.values.single { it.username == name }
        assertEquals("12.15", order.amount)
        val xnController = Robolectric.buildActivity(PayDetailXnActivity::class.java, shadowOf(pay).nextStartedActivity).setup()
        val xn = xnController.get()
        assertEquals("USDT 12.15", shown(xn))
        assertEquals(server().data.get("usdt_address").asString, text(xn, R.id.tv_address))
        assertNotNull(xn.findViewById<ImageView>(R.id.iv_address).drawable)
        // Parses the H:MM:SS countdown into seconds, e.g. 0:29:59 gives 0*3600 + 29*60 + 59 =
        // 1799.
        val left = { text(xn, R.id.tv_timeout).split(":").map { it.toInt() }.let { it[0] * 3600 + it[1] * 60 + it[2] } }
        val start = left()
        // The countdown starts at 30 minutes, which is 1800 seconds, or at 1799 if a tick has
        // already passed.
        assertTrue(start in 1799..1800)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // One second of main-looper time must take exactly one second off the countdown.
        assertEquals(start - 1, left())
        // once paid, the screen says so and opens the main screen once: the polling stops
        while (shadowOf(xn).nextStartedActivity != null) { }
        // Marking the order paid on the server is what the screen's polling must notice.
        order.status = 1
        idleUntil { shadowOf(xn).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(xn).nextStartedActivity.component!!.className)
        // This runs about six seconds of real time, idling the looper every 100 ms. A poll that
        // went on would queue a second start of MainActivity.
        repeat(60) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        assertNull(shadowOf(xn).nextStartedActivity)
        xnController.pause().stop().destroy()

        // CNY: the browser opens the pay page, then the transfer dialog; "I transferred" finds it unpaid
        clickRow(channels(pay), 1)
        pay.findViewById<View>(R.id.bt_transfer_usdt).performClick()
        // Advances the looper 100 ms per poll until the transfer confirmation dialog is the latest
        // one.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); ShadowDialog.getLatestDialog() is ConfirmTransferDialog }
        // The CNY order is this user's only order not marked usdt.
        val cny = server().orders.values.single { it.username == name && !it.usdt }
        val browser = shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The browser's URL must end with /pay/ followed by the order's tradeNo.
        assertTrue(browser.dataString!!.endsWith("/pay/" + cny.tradeNo))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(pay.getString(R.string.confirm_turned_tip_cny), dialog.findViewById<TextView>(R.id.tv_des_tip).text.toString())
        dialog.findViewById<View>(R.id.tv_i_turned).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == pay.getString(R.string.not_pay_contact_cistomer) }
        assertEquals(0, cny.status)
    }

    @Test
    fun withoutDiscountTheListPriceIsShownAndARefusedPayClosesTheProgress() {
        // Plan 101 is opened directly, without a discount, so its list price shows as CNY 30.
        val pay = payDetail(Intent(ApplicationProvider.getApplicationContext(), PayDetailActivity::class.java).putExtra("id", 101))
        assertEquals("CNY 30", text(pay, R.id.tv_amount))
        clickRow(channels(pay), 1)
        assertEquals("CNY 30", shown(pay))

        // nobody signed in: the server refuses the order, and the progress dialog goes again
        pay.findViewById<View>(R.id.bt_transfer_usdt).performClick()
        // The progress dialog appears on the click and must be gone once the order has been
        // refused.
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(progress.isShowing)
        idleUntil { !progress.isShowing }
        assertFalse(progress.isShowing)
    }
}
