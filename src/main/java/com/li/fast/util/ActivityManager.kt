package com.li.fast.util

import android.app.Activity

/**
 * Keeps the live screens: BaseActivity adds each one in onCreate and removes it in onDestroy.
 */
class ActivityManager private constructor() {
    private val activities: MutableList<Activity> = ArrayList()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * Finishes every screen still open, the calling one included.
     */
    fun finishAllActivity() {
        for (activity in ArrayList(activities)) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        activities.clear()
    }

    companion object {
        private val sInstance = ActivityManager()

        @JvmStatic
        fun getInstance(): ActivityManager = sInstance
    }
}
