/*
 * Robolectric tests of ChangeAreaActivity, each opened through open() with user JSON and then
 * waited on until its CountryAdapter holds four rows, since the list arrives from the API off the
 * main thread. The first test signs in a new user, clicks a country once as a non-member and once
 * after the test makes that user a member in the server's state, and reads back what SPUtil stored
 * and which MessageEvent types were posted. The second test seeds the saved country before
 * opening, then checks the checked rows, pull-to-refresh, a failed refresh and how a row's icon
 * binds.
 */
package com.li.fast

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.li.fast.adapter.CountryAdapter
import com.li.fast.bean.Server
import com.li.fast.bean.UserInfo
import com.li.fast.dialog.TipBuyMemberDialog
import com.li.fast.evenbus.MessageEvent
import com.li.fast.http.LibApiHelper
import com.li.fast.ui.ChangeAreaActivity
import com.li.fast.util.SPUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * SPUtil key that the test reads back as JSON of Server.NodeInfo.Country after a member picks an
 * area.
 */
private const val COUNTRY = "lI\u0302l\u0300\u0300l\u0301I\u03011l\u0301\u0301"
/**
 * SPUtil key read back as an int after the mode switch. The read passes 2 as the default, so
 * getting 1 shows that the switch wrote it.
 */
private const val MODE = "1\u03011\u0302\u0301\u0301l\u0300I1I"

/** Change area and mode; the restore of the saved country. */
@RunWith(RobolectricTestRunner::class)
class AreaTest {
    /**
     * Filled only while this instance is registered with the default EventBus, which only the
     * first test does, so the second test never touches it.
     */
    val events = mutableListOf<String>()
    /**
     * Records only the event's type, so the final assertion checks which events were posted and in
     * what order, not their payloads.
     */
    @Subscribe fun onEvent(e: MessageEvent) { events += e.type }

    /** ChangeAreaActivity as the main screen opens it, with the server's user info as "userInfo". */
    private fun open(userJson: String): ChangeAreaActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ChangeAreaActivity::class.java)
        // setup() takes the activity through create, start and resume, so the list request has
        // already been sent when this returns.
        val a = Robolectric.buildActivity(ChangeAreaActivity::class.java, intent.putExtra("userInfo", userJson)).setup().get()
        // Four rows means the auto row plus the three countries the server lists (see the first
        // test), so this waits until the server's answer has been bound.
        idleUntil { adapter(a).data.size == 4 }
        return a
    }
    private fun adapter(a: ChangeAreaActivity) = a.findViewById<RecyclerView>(R.id.rcy).adapter as CountryAdapter
    /**
     * Re-serialized with Gson so the activity gets UserInfo as a JSON string, the form its
     * "userInfo" extra takes.
     */
    private fun userJson() = Gson().toJson(awaitApi<UserInfo> { LibApiHelper.userInfo(HashMap(), it) })

    @Test
    fun areaListsAutoAndCountriesAndOnlyAMemberChanges() {
        // nanoTime makes the username unique, so a second run against the same in-memory server
        // does not register a name that is already taken.
        val name = "area" + System.nanoTime()
        signInByLoginScreen(name)
        EventBus.getDefault().register(this)
        try {
            // A fresh account has grade 0 and no expiry, so this first screen sees a non-member.
            val guest = open(userJson())
            val auto = guest.getString(R.string.auto_match_net)
            assertEquals(listOf(auto, "Hong Kong", "Japan", "United States"), adapter(guest).data.map { it.name })
            // With nothing saved under COUNTRY, only the auto row is checked.
            assertEquals(listOf(true, false, false, false), adapter(guest).data.map { it.checked })
            assertTrue(visibleTexts(guest.findViewById(R.id.rcy)).containsAll(listOf(auto, "Japan")))

            // not a member: the buy-member dialog, nothing saved
            clickRow(guest.findViewById(R.id.rcy), 2)
            assertTrue((ShadowDialog.getLatestDialog() as TipBuyMemberDialog).isShowing)
            // An empty value shows the non-member's click stored no country.
            assertEquals("", SPUtil.getInstance().getString(COUNTRY))
            assertFalse(guest.isFinishing)

            // a member: the area is saved and CHANGE_AREA posted; the mode switch saves mode 1
            server().users[name]!!.grade = 1
            server().users[name]!!.expiredAt = System.currentTimeMillis() + 86_400_000
            // A new screen is opened because the earlier one still holds the non-member's user
            // JSON.
            val member = open(userJson())
            clickRow(member.findViewById(R.id.rcy), 2)
            // The same row 2 now stores its country, with countryId 2, as JSON under COUNTRY.
            assertEquals(2, Gson().fromJson(SPUtil.getInstance().getString(COUNTRY), Server.NodeInfo.Country::class.java).countryId)
            assertTrue(member.isFinishing)
            // A third screen is opened because the member's screen has finished.
            val again = open(userJson())
            assertEquals(View.VISIBLE, again.findViewById<View>(R.id.rl_right).visibility)
            again.findViewById<View>(R.id.rl_switch).performClick()
            // Mode 1 is saved. A 2 here would mean nothing was written, since 2 is the default
            // passed to getInt.
            assertEquals(1, SPUtil.getInstance().getInt(MODE, 2))
            // Only two events arrive, because the non-member's click posted none. CHANGE_AREA
            // comes from the row click and CHANGE_MODEL from the switch.
            assertEquals(listOf("CHANGE_AREA", "CHANGE_MODEL"), events)
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving this instance
            // subscribed for later tests.
            EventBus.getDefault().unregister(this)
        }
    }

    @Test
    fun theSavedCountryIsCheckedAgainAndIdZeroMeansAuto() {
        // The country is saved before the screen opens, so the loaded list checks the row whose id
        // matches: id 3, United States, the last row.
        SPUtil.getInstance().put(COUNTRY, Gson().toJson(Server.NodeInfo.Country(3, "", "United States", true)))
        val a = open("{}")
        assertEquals(listOf(false, false, false, true), adapter(a).data.map { it.checked })
        // Id 0 selects the auto row even though the name is "auto" rather than the resource
        // string. The screen opened here shows it.
        SPUtil.getInstance().put(COUNTRY, Gson().toJson(Server.NodeInfo.Country(0, "", "auto", true)))
        assertEquals(listOf(true, false, false, false), adapter(open("{}")).data.map { it.checked })

        // pull-to-refresh reloads the same list instance: the shown rows follow it
        val list = a.findViewById<RecyclerView>(R.id.rcy)
        // Reads the resource id the top row's check icon was created from, through Robolectric's
        // drawable shadow.
        val checkedIcon = { shadowOf(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_checked).drawable).createdFromResId }
        // Letting 50 ms pass on the main looper gives pending layout and binding a chance to run
        // before the icon is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Screen a was opened while United States was saved, so its auto row still shows the
        // unchecked icon.
        assertEquals(R.mipmap.icon_unchecked, checkedIcon())
        // COUNTRY now holds id 0 (set by the second put above), so the reload marks the auto row
        // of screen a as checked. The wait below ends on that.
        pull(a.findViewById(R.id.swipeRefreshLayout))
        idleUntil { adapter(a).data[0].checked }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(R.mipmap.icon_checked, checkedIcon())
        // a refresh that fails stops the spinner
        pullWhileUnreachable(a.findViewById(R.id.swipeRefreshLayout))
        assertFalse(a.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing)

        // a row that comes back to the top while its icon still loads keeps the local icon
        val png = File.createTempFile("flag", ".png")
        png.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        adapter(a).data[1] = adapter(a).data[1].copy(icon = Uri.fromFile(png).toString())
        // The holder is bound to position 1, which starts loading that row's icon.
        val row = list.findViewHolderForAdapterPosition(1) as BaseViewHolder
        adapter(a).onBindViewHolder(row, 1)
        // After row 0 is removed, the row with the file icon moves to the top. The same holder is
        // rebound at position 0 before its load finishes.
        adapter(a).data.removeAt(0); adapter(a).notifyItemRemoved(0)
        adapter(a).onBindViewHolder(row, 0)
        // About 2 s of real time (20 × 100 ms), idling the main looper each step so a load
        // finishing on another thread can post its result.
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        // The expected drawable is the R.mipmap.icon_country resource.
        assertEquals(R.mipmap.icon_country, shadowOf(row.getView<ImageView>(R.id.iv_logo).drawable).createdFromResId)
    }
}
