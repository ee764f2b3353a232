package com.li.fast.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.li.fast.R
import com.li.fast.http.LibApiHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Util {

    /**
     * Logged in means a stored token and not a guest. The guest flag counts as set when absent,
     * the same default SelectMemberActivity reads it with.
     */
    @JvmStatic
    fun isLogin(): Boolean {
        val token = SPUtil.getInstance().getString("1Il\u03021\u0301\u0302\u0300lI\u0300\u03011\u03001l\u0302I")
        val isGuest = SPUtil.getInstance().getBoolean("I\u0302Il\u0302I\u0302\u030111lI\u0302", true)
        return token.isNotEmpty() && !isGuest
    }

    /**
     * Opens the URL in an outside app. An empty URL does nothing; with no app to open it, a toast
     * says so (ToastUtils posts it to the main thread, as PayDetailActivity calls this on an IO
     * thread).
     */
    @JvmStatic
    fun OpenBrowser(context: Context, url: String) {
        if (TextUtils.isEmpty(url)) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Callers often pass the application context, which needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showToast(context, context.getString(R.string.error_no_external_application_found))
        }
    }

    /**
     * Appends one timestamped line to the stored log (the LOG key), which is uploaded later and
     * cleared on login.
     */
    @JvmStatic
    @Synchronized
    fun AddLog(msg: String) {
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        val log = SPUtil.getInstance().getString("1l\u0302l1lIl\u0302I\u0301\u0301\u0301\u0301")
        SPUtil.getInstance().put("1l\u0302l1lIl\u0302I\u0301\u0301\u0301\u0301", "$log$time $msg\n")
    }

    /**
     * Lowercase hex MD5 of the entries sorted by key, joined as k=v with "&", followed by the
     * salt. Only the entries present at call time are signed.
     */
    @JvmStatic
    fun generateSignature(params: Map<String, Any>): String {
        val text = params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        return LibApiHelper.calculateMD5("${text}SIGN_SALT_PLACEHOLDER")
    }

    /**
     * HarmonyOS reports its brand through com.huawei.system.BuildEx; any other system lacks it.
     */
    @JvmStatic
    fun isHarmonyOs(): Boolean {
        return try {
            val buildEx = Class.forName("com.huawei.system.BuildEx")
            "harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx)?.toString(), ignoreCase = true)
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * The HarmonyOS version from the system property hw_sc.build.platform.version, "" when unset.
     */
    @JvmStatic
    fun getHarmonyVersion(): String {
        return try {
            val properties = Class.forName("android.os.SystemProperties")
            properties.getMethod("get", String::class.java)
                .invoke(properties, "hw_sc.build.platform.version") as String
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun GetAndroidVersionName(): String = "Android " + Build.VERSION.RELEASE
}
