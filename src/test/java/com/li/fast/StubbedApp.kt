package com.li.fast

import android.provider.Settings
import apistub.ApiServer
import org.greenrobot.eventbus.EventBus

/**
 * The app as Robolectric starts it for tests and the start command: App itself, with the API
 * stand-in server running and the app's own cached address list (GFW_CACHE_IPS, in the coded
 * form the list uses) pointing at it before App.onCreate reads it. The device gets an android id,
 * as a real one has. Each test starts like a new process: screens of earlier tests no longer
 * receive the default EventBus's events.
 */
class StubbedApp : App() {
    override fun onCreate() {
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        ApiServer.start()
        Settings.System.putString(contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        getSharedPreferences("sp_config", MODE_PRIVATE).edit()
            .putString("l1\u0301\u0302\u0300\u0302I1\u0301\u0302\u0300\u0300lI\u03001l", "{\"ips\":[\"234.149.149.148\"]}")
            .commit()
        super.onCreate()
    }
}
