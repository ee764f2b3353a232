package com.li.fast

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.li.fast.bean.LoginBean
import com.li.fast.dialog.DeviceInfoDialog
import com.li.fast.http.HttpListeners
import com.li.fast.http.LibApiHelper
import com.li.fast.ui.AccountInfoActivity
import com.li.fast.ui.LoginActivity
import com.li.fast.ui.ModifyPasswordActivity
import com.li.fast.util.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

private const val TOKEN = "1Il\u03021\u0301\u0302\u0300lI\u0300\u03011\u03001l\u0302I"
private const val GUEST = "I\u0302Il\u0302I\u0302\u030111lI\u0302"

/** Registers (or logs in) [name] through LoginActivity's own form, as a user does; returns the token. */
fun signInByLoginScreen(name: String, password: String = "pw12345", register: Boolean = true): String {
    SPUtil.getInstance().put(TOKEN, "")
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    if (register) login.findViewById<TextView>(R.id.tv_change).performClick()
    login.findViewById<TextView>(R.id.et_account).text = name
    login.findViewById<TextView>(R.id.et_password).text = password
    login.findViewById<TextView>(R.id.tv_login).performClick()
    idleUntil { SPUtil.getInstance().getString(TOKEN).isNotEmpty() }
    return SPUtil.getInstance().getString(TOKEN)
}

/** Runs one of LibApiHelper's calls and waits for its answer. */
fun <T> awaitApi(call: (HttpListeners<T>) -> Unit): T {
    var out: T? = null
    call(object : HttpListeners<T>() {
        override fun onSuccess(result: T) { out = result }
        override fun onFail(msg: String) = throw AssertionError(msg)
        override fun onException(msg: String) = throw AssertionError(msg)
    })
    idleUntil { out != null }
    return out!!
}

/** Clicks row [pos] of a list once its rows are laid out. */
fun clickRow(list: RecyclerView, pos: Int) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Account: AccountInfoActivity's rows and device dialog; ModifyPasswordActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class AccountTest {
    private fun rows(a: AccountInfoActivity) = a.findViewById<RecyclerView>(R.id.rcy)

    @Test
    fun accountShowsUserAndDevicesDeletesOneLogsOutAndChangesThePassword() {
        val name = "acc" + System.nanoTime()
        signInByLoginScreen(name)
        // the same account signs in on a second phone
        awaitApi<LoginBean> { LibApiHelper.login(mapOf("username" to name, "password" to "pw12345",
            "device_id" to "phone-2", "device_name" to "Pixel 2", "device_type" to "Android", "is_mobile" to 1), it) }

        // new password: empty refused; changed, and it logs in
        val modify = Robolectric.buildActivity(ModifyPasswordActivity::class.java).setup().get()
        modify.findViewById<TextView>(R.id.tv_confirm).performClick()
        assertEquals(modify.getString(R.string.please_enter_password), ShadowToast.getTextOfLatestToast())
        modify.findViewById<TextView>(R.id.et_password).text = "newpw9"
        modify.findViewById<TextView>(R.id.tv_confirm).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == modify.getString(R.string.modify_success) }
        assertEquals("newpw9", server().users[name]!!.password)
        signInByLoginScreen(name, "newpw9", register = false)

        val controller = Robolectric.buildActivity(AccountInfoActivity::class.java).setup()
        val account = controller.get()
        idleUntil { rows(account).adapter!!.itemCount == 4 && account.findViewById<TextView>(R.id.tv_name).text == name }
        assertEquals("newpw9", account.findViewById<TextView>(R.id.tv_password).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val canBind = account.getString(R.string.can_bind)
        assertEquals(listOf(account.getString(R.string.this_device), "Pixel 2", canBind, canBind),
            (0 until 4).map { rows(account).findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_name).text.toString() })

        // the other phone: its dialog deletes it on the server, and the list refreshes
        clickRow(rows(account), 1)
        val dialog = ShadowDialog.getLatestDialog() as DeviceInfoDialog
        val exit = dialog.findViewById<TextView>(R.id.tv_exit_account)
        assertEquals(account.getString(R.string.delete_device), exit.text.toString())
        exit.performClick()
        idleUntil { server().users[name]!!.devices.size == 1 }
        idleUntil { rows(account).adapter!!.itemCount == 4 && !account.isFinishing &&
            (rows(account).adapter as com.li.fast.adapter.DeviceAdapter).data[1].alias == canBind }

        // this phone: the dialog logs out, clears the token and opens the main screen
        clickRow(rows(account), 0)
        assertEquals(account.getString(R.string.exit_account), exit.text.toString())
        exit.performClick()
        idleUntil { SPUtil.getInstance().getString(TOKEN).isEmpty() }
        assertTrue(server().users[name]!!.devices.isEmpty())
        assertTrue(SPUtil.getInstance().getBoolean(GUEST, false))
        assertEquals(MainActivity::class.java.name, shadowOf(account).nextStartedActivity.component!!.className)
        controller.pause().stop().destroy()
    }

    @Test
    fun timeFormatRoundsUpToTheLargestUnit() {
        val controller = Robolectric.buildActivity(AccountInfoActivity::class.java).setup()
        val a = controller.get()
        val (d, h, m) = listOf(R.string.day, R.string.hour, R.string.minute).map { a.getString(it) }
        assertEquals("", a.timeFormat(0))
        assertEquals("59$m", a.timeFormat(59))
        assertEquals("1$h", a.timeFormat(60))
        assertEquals("2$h", a.timeFormat(61))
        assertEquals("24$h", a.timeFormat(1439))
        assertEquals("1$d", a.timeFormat(1440))
        assertEquals("2$d", a.timeFormat(1441))
        assertEquals("3$d", a.timeFormat(2 * 1440 + 60))
        controller.pause().stop().destroy()
    }
}
