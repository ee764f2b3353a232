/*
 * Drives the signed-in main screen under Robolectric against server(), checking the invite share
 * dialogs, RecommendActivity's invite-id input and the free member dialogs. Both tests start from
 * signedInMain, whose returned name is the key into server().users for the guest's record. shown
 * finds a dialog by a view id it contains and takes the last showing one, so a newer dialog wins
 * over an older one. The first test writes invitedBy on the guest's record and clears it before
 * returning.
 */
package com.li.fast

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import apistub.ApiServer
import com.li.fast.ui.RecommendActivity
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

/** The invite share dialogs and RecommendActivity; the free member dialogs. */
@RunWith(RobolectricTestRunner::class)
class InviteAndFreeMemberTest {
    /** The main screen once the guest is signed in and shown; returns it and the guest's name. */
    private fun signedInMain(): Pair<MainActivity, String> {
        // setup() takes the activity through create, start and resume, so its views are inflated
        // and the sign-in it starts is underway.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val name = main.findViewById<TextView>(R.id.tv_username)
        // The name is read only once it is non-empty, because an empty name would match no key in
        // server().users.
        idleUntil { name.text.isNotEmpty() }
        return main to name.text.toString()
    }

    /**
     * Returns null when no showing dialog holds the view. The tests use this both to wait for a
     * dialog to appear and to check that one has gone.
     */
    private fun shown(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    @Test
    fun inviteSharesLinkAndQrAndRecommendAcceptsOnlyAKnownId() {
        server().users.values.forEach { if (it.guest) it.invitedBy = null }   // a guest with no referrer yet
        val (main, name) = signedInMain()
        // The record behind the name on screen. Its inviteId is what the share dialog must show
        // and what RecommendActivity must fill in as invitedBy.
        val guest = server().users[name]!!
        // For a guest with no referrer, the prize entry both shows the share dialogs and starts
        // RecommendActivity for a result.
        main.findViewById<View>(R.id.ll_suggest_prize).performClick()
        idleUntil { shown(R.id.iv_address) != null }
        val link = shown(R.id.link_share_spc)!!
        // The link text and the invite text sit in the same dialog, so both are read from the one
        // found by link_share_spc.
        assertEquals(listOf("下载地址：https://127.0.0.1/download/android", "邀请码：" + guest.inviteId),
            listOf(R.id.link_share_spc, R.id.link_share_spc_other).map { link.findViewById<TextView>(it).text.toString() })
        assertNotNull(shown(R.id.iv_address)!!.findViewById<ImageView>(R.id.iv_address).drawable)

        // no referrer yet: RecommendActivity is opened for one
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(RecommendActivity::class.java.name, intent.component!!.className)
        // The activity is built from the captured intent, so it gets the extras MainActivity
        // passed.
        val recommend = Robolectric.buildActivity(RecommendActivity::class.java, intent).setup().get()
        val input = recommend.findViewById<EditText>(R.id.et_account)
        val submit = recommend.findViewById<View>(R.id.tv_login)
        // The first click is made with an empty field, so it must raise the empty-input toast.
        submit.performClick()
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast())
        // The id is well formed but registered nowhere, so the toast must read "unknown invite
        // id", the screen must stay open and invitedBy must stay null.
        input.setText("999999")
        submit.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "unknown invite id" }
        assertEquals("unknown invite id", ShadowToast.getTextOfLatestToast())
        assertFalse(recommend.isFinishing)
        assertNull(guest.invitedBy)

        // A unique referrer: its username carries the nanoTime suffix, and its inviteId is 900000
        // plus a remainder of nanoTime, e.g. a remainder of 1234 gives 901234. The referrer is
        // registered in both users and invites, so the id can be looked up.
        val referrer = ApiServer.User().apply { username = "ref" + System.nanoTime(); password = "p"; inviteId = 900000 + (System.nanoTime() % 99999).toInt() }
        server().users[referrer.username] = referrer
        server().invites[referrer.inviteId] = referrer.username
        // Spaces are typed around the id, so the screen must trim them for the id to be accepted.
        input.setText(" ${referrer.inviteId} ")
        submit.performClick()
        idleUntil { recommend.isFinishing }
        // On success the screen finishes with RESULT_OK, and the guest's invitedBy holds the
        // referrer's id.
        assertEquals(Activity.RESULT_OK, shadowOf(recommend).resultCode)
        assertEquals(referrer.inviteId, guest.invitedBy)
        guest.invitedBy = null   // the shared guest has no referrer for the other tests
    }

    @Test
    fun freeMemberShowsTheClaimCountsAndAClaimWithoutGrantShowsTheRules() {
        val (main, name) = signedInMain()
        val claims = server().users[name]!!.freeClaims
        // The size is taken before the click, so the claim the click records shows up as exactly
        // one more.
        val before = claims.size
        main.findViewById<View>(R.id.receive_member).performClick()
        idleUntil { shown(R.id.tv_know) != null }
        assertEquals(before + 1, claims.size)   // recorded, but the stand-in grants no time: the rules are shown
        // Tapping the rules dialog's button must dismiss it, after which shown no longer finds it.
        shown(R.id.tv_know)!!.findViewById<View>(R.id.tv_know).performClick()
        assertNull(shown(R.id.tv_know))

        main.findViewById<View>(R.id.ll_free_member).performClick()
        idleUntil { shown(R.id.tv_waite_try) != null }
        val tip = shown(R.id.tv_waite_try)!!
        assertEquals("免费会员", tip.findViewById<TextView>(R.id.tv_title).text.toString())
        // Both lines show the guest's claim-list size, e.g. three claims give "3" for today and
        // "3" in total.
        assertEquals("今日领取人数：${claims.size}\n累计领取：${claims.size}", tip.findViewById<TextView>(R.id.tv_des).text.toString())
        // The buy button must close the tip and start SelectMemberActivity from the main screen.
        tip.findViewById<View>(R.id.tv_buy).performClick()
        assertFalse(tip.isShowing)
        assertEquals(SelectMemberActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
