/*
 * Covers three separate screens under Robolectric: uploading the app log from the main screen,
 * saving the software-loss picture behind the all-files-access app-op, and the two buttons of
 * AllPlayActivity. The upload test writes a marker with Util.AddLog and expects it at the end of
 * the log the server received. The loss test switches the MANAGE_EXTERNAL_STORAGE app-op through
 * the AppOpsManager shadow between two taps on the same save button. It checks the refusal first
 * and the saved PNG second.
 */
package com.li.fast

import android.Manifest
import android.app.AppOpsManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.li.fast.ui.AllPlayActivity
import com.li.fast.ui.SoftWareLossActivity
import com.li.fast.util.SPUtil
import com.li.fast.util.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** Upload log, the software-loss picture, AllPlayActivity's buttons. */
@RunWith(RobolectricTestRunner::class)
class LogAndLossTest {
    @Test
    fun uploadLogReachesTheServerAndShowsTheSuccessDialog() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val name = main.findViewById<TextView>(R.id.tv_username)
        // Waiting for the username means sign-in is done, so the upload is sent under that user's
        // name.
        idleUntil { name.text.isNotEmpty() }
        Util.AddLog("t-misc marker")
        // This is the index the coming upload will take, so uploadedLogs[before] picks that entry
        // even when earlier tests have uploaded too.
        val before = server().uploadedLogs.size
        main.findViewById<View>(R.id.ll_upload_log).performClick()
        // The success text appears in the latest dialog only after the upload has answered, so it
        // is polled for.
        idleUntil { visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("上传成功") }
        val entry = server().uploadedLogs[before]
        assertEquals(name.text.toString(), entry.username)
        // The log parameter must end with the marker plus a newline, so the marker line is the
        // last one written before the upload.
        assertTrue(entry.params.get("log").asString.endsWith("t-misc marker\n"))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("上传成功", "确定"), visibleTexts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun appLossDialogSavesItsPictureOnlyOnceThePermissionIsGranted() {
        val app = ApplicationProvider.getApplicationContext<App>()
        ShadowEnvironment.addExternalDir("sdcard")   // the shared storage a device has
        // all-files access is an app-op the user turns on in settings; until then it is not granted
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        // permissionToOp gives the app-op name for the permission, and the !! fails the test if
        // there is none.
        val op = AppOpsManager.permissionToOp(Manifest.permission.MANAGE_EXTERNAL_STORAGE)!!
        // The mode is set explicitly, so state left by another test cannot leave access granted.
        appOps.setMode(op, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_DEFAULT)
        val activity = Robolectric.buildActivity(SoftWareLossActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.ll_link_share).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById<ImageView>(R.id.app_loss_png).drawable)
        // This is the public Pictures directory. saved keeps only the .png files in it and yields
        // an empty list while the directory does not exist, because listFiles then returns null.
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val saved = { pictures.listFiles().orEmpty().filter { it.name.endsWith(".png") } }

        dialog.findViewById<View>(R.id.app_loss_save).performClick()
        // Without the op, the save is refused with a toast and no picture is written.
        assertEquals("没有权限，保存失败", ShadowToast.getTextOfLatestToast())
        assertTrue(saved().isEmpty())

        appOps.setMode(op, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        dialog.findViewById<View>(R.id.app_loss_save).performClick()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // single() also checks that the second tap wrote exactly one picture.
        val file = saved().single()
        assertTrue(file.length() > 0)
        // The saved file must be announced to the media scanner by a broadcast carrying its file
        // URI.
        val scan = shadowOf(app).broadcastIntents.last()
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.action)
        assertEquals(Uri.fromFile(file), scan.data)
        // After a successful save, a boolean under this SPUtil key must be true. The default false
        // makes a missing entry fail the check.
        assertTrue(SPUtil.getInstance().getBoolean("\u0302\u0300I1\u0301I\u0301\u0302\u0300\u03011I\u0300\u0302\u0300l", false))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun allPlayButtonsCloseTheScreen() {
        // A fresh activity is built for each button, since each click finishes the activity it is
        // made on.
        for (button in listOf(R.id.tv_connect, R.id.tv_cancel)) {
            val activity = Robolectric.buildActivity(AllPlayActivity::class.java).setup().get()
            activity.findViewById<View>(button).performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
