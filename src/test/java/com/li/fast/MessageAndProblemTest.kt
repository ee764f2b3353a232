/*
 * Checks two list screens under Robolectric. The message center's rows come from the server and
 * open a dialog with a link. The common problems list has a contact button. The message test reads
 * both rows, follows the second row's dialog button to a browser intent, then makes a refresh fail
 * and expects the spinner to stop. The problems test first runs MainActivity so that its common
 * request stores the customer URL in SPUtil, which the contact button then opens.
 */
package com.li.fast

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.li.fast.ui.CommoProblemActivity
import com.li.fast.ui.MessageCenterActivity
import com.li.fast.util.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The message center with its dialog; common problems and the contact link. */
@RunWith(RobolectricTestRunner::class)
class MessageAndProblemTest {
    /**
     * The view of the row at adapter position i. The !! fails the test if no holder is laid out
     * for that position.
     */
    private fun row(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun messageCenterListsTheServersMessagesAndItsDialogOpensTheLink() {
        val activity = Robolectric.buildActivity(MessageCenterActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcy)
        // Both the adapter count and the laid-out child count must reach 2 before the rows' texts
        // can be read.
        idleUntil { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        val texts = visibleTexts(list)
        // Each message contributes its title and then its body, in list order.
        assertEquals(listOf("Service notice", "Nodes in Japan were added.", "Member offer", "3-month plans are 10% off."), texts)

        // Row 1 is the second message. Its dialog shows that message's title, its body and a buy
        // button.
        row(list, 1).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(listOf("Member offer", "3-month plans are 10% off.", "Buy"), visibleTexts(dialog.window!!.decorView))
        // The buy button must close the dialog and start a view intent for the message's link.
        dialog.findViewById<View>(R.id.tv_btn).performClick()
        assertFalse(dialog.isShowing)
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://127.0.0.1/notifys/2"), browser.data)

        // a refresh that fails stops the spinner
        pullWhileUnreachable(activity.findViewById(R.id.swipeRefreshLayout))
        assertFalse(activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing)
    }

    @Test
    fun commonProblemsListSixEntriesAndContactOpensTheCustomerUrlFromTheCommonRequest() {
        // MainActivity's common request stores the customer URL the contact button opens
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The stored value under this SPUtil key becomes non-empty once the common request has
        // answered.
        idleUntil { SPUtil.getInstance().getString("1\u0300III\u0302ll\u0302\u0302\u0300").isNotEmpty() }

        val activity = Robolectric.buildActivity(CommoProblemActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcy)
        idleUntil { list.childCount > 0 }
        // There are six entries, and each answer text stays hidden until its row is tapped.
        assertEquals(6, list.adapter!!.itemCount)
        val des = row(list, 0).findViewById<TextView>(R.id.tv_des)
        assertEquals(activity.getString(R.string.problem_des1), des.text.toString())
        assertEquals(View.GONE, des.visibility)
        row(list, 0).performClick()
        // The row is looked up anew on each poll rather than reusing des, so a rebound row view is
        // also seen.
        idleUntil { row(list, 0).findViewById<View>(R.id.tv_des).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, row(list, 0).findViewById<View>(R.id.tv_des).visibility)

        activity.findViewById<View>(R.id.bt_contact_custom).performClick()
        // The started intent is read from the application's shadow rather than the activity's.
        val browser = shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://127.0.0.1/service"), browser.data)
    }
}
