/*
 * Drives sign-in end to end in Robolectric against the in-process API server that server()
 * returns. MainActivity first signs in as a guest. A click on the guest's name opens
 * LoginActivity, which registers a new account and then logs in. After each step the test checks
 * that the token stored through SPUtil maps, in the server's tokens map, to the expected user.
 * Replies arrive on other threads, so each wait goes through idleUntil; when a condition never
 * holds it simply returns, and the next assertion reports the failure.
 */
package com.li.fast

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.li.fast.ui.LoginActivity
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
import org.robolectric.shadows.ShadowToast

/** Sign-in: the guest sign-in of the main screen, then login and register on LoginActivity. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * Preference keys for the stored access token and for the flag that the assertions expect true
     * after guest sign-in and false after register or login.
     */
    private val tokenKey = "1Il\u03021\u0301\u0302\u0300lI\u0300\u03011\u03001l\u0302I"
    private val guestKey = "I\u0302Il\u0302I\u0302\u030111lI\u0302"

    private fun token() = SPUtil.getInstance().getString(tokenKey)

    /**
     * tv_login sends a login or a register request, depending on whether tv_change switched the
     * screen's mode.
     */
    private fun submit(login: LoginActivity, name: String, password: String) {
        login.findViewById<EditText>(R.id.et_account).setText(name)
        login.findViewById<EditText>(R.id.et_password).setText(password)
        login.findViewById<TextView>(R.id.tv_login).performClick()
    }

    @Test
    fun guestSignInThenRegisterAndLogin() {
        // No token yet: the main screen signs in as a guest and shows the server's user
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val shown = main.get().findViewById<TextView>(R.id.tv_username)
        idleUntil { shown.text.isNotEmpty() }
        val guest = shown.text.toString()
        assertEquals(guest, server().tokens[token()]!!.username)
        assertTrue(server().users[guest]!!.guest)
        assertTrue(SPUtil.getInstance().getBoolean(guestKey, false))

        // A guest's name opens LoginActivity
        shown.performClick()
        // nextStartedActivity removes the intent it returns; LoginActivity is built from that same
        // intent, so it starts with whatever MainActivity put in it.
        val open: Intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, open.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, open).setup().get()

        // Empty account refused before any request
        submit(login, "", "")
        // Checked right after the click, with no idleUntil, so the toast can only come from a
        // local check.
        assertEquals(login.getString(R.string.please_enter_account), ShadowToast.getTextOfLatestToast())

        // Register: a taken name refused with the server's message, a new one signs in
        login.findViewById<TextView>(R.id.tv_change).performClick()
        assertEquals(login.getString(R.string.regist), login.findViewById<TextView>(R.id.tv_login).text.toString())
        // The server refuses any name already in its users map, and the guest's name is there, so
        // the toast shows the server's message as it was sent.
        submit(login, guest, "secret1")
        idleUntil { ShadowToast.getTextOfLatestToast() == "this username is already taken" }
        assertEquals("this username is already taken", ShadowToast.getTextOfLatestToast())
        // The server is one instance per process, so users from earlier tests remain; the nanoTime
        // suffix keeps this name new.
        val name = "user" + System.nanoTime()
        submit(login, name, "secret1")
        idleUntil { login.isFinishing }
        assertEquals(name, server().tokens[token()]!!.username)
        // The default is true, so this passes only if the flag was actually stored as false.
        assertFalse(SPUtil.getInstance().getBoolean(guestKey, true))
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)

        // Login: a wrong password shows the server's message in TipDialog; the right one signs in
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val registered = token()
        submit(again, name, "wrong")
        idleUntil { again.tipDialog.isShowing }
        assertEquals(listOf("wrong username or password", "关闭"), visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView))
        again.tipDialog.findViewById<TextView>(R.id.tv_ok).performClick()
        assertFalse(again.tipDialog.isShowing)
        submit(again, name, "secret1")
        idleUntil { again.isFinishing }
        assertTrue(token() != registered)
        assertEquals(name, server().tokens[token()]!!.username)
        assertFalse(SPUtil.getInstance().getBoolean(guestKey, true))
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        main.destroy()
    }
}
