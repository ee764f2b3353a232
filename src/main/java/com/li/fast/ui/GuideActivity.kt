/*
 * Entry screen that shows the guide once. It hosts a GuideFragment in fl_root_layout and hands
 * that fragment a reference back to itself. A boolean stored through SPUtil records that the guide
 * was finished, and if it is already set, onCreate goes straight to MainActivity. The fragment
 * calls UiDone at the end, which stores the flag and opens MainActivity.
 */
package com.li.fast.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.li.fast.MainActivity
import com.li.fast.R
import com.li.fast.util.SPUtil

class GuideActivity : AppCompatActivity() {
    var guideFragment:GuideFragment? = null
    val mHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        supportActionBar?.hide()
        setContentView(R.layout.activity_guide)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // After recreation the fragment manager already holds the fragment, so a new one is added
        // only when none is found. SetActivity runs either way, because the fragment does not keep
        // its reference.
        var fragment = supportFragmentManager.findFragmentById(R.id.fl_root_layout) as? GuideFragment
        if (fragment == null) {
            fragment = GuideFragment()
            supportFragmentManager.beginTransaction().add(R.id.fl_root_layout, fragment).commit()
        }
        fragment.SetActivity(this)
        guideFragment = fragment

        val guideDone = SPUtil.getInstance().getBoolean("\u0301I\u03021\u0302Il1\u0302l\u0302I\u0301I\u0301I\u0301l", false)
        if (guideDone) {
              startActivity(Intent(this@GuideActivity,MainActivity::class.java))
              finish()
        }
    }

    /**
     * 介绍页完成
     */
    fun UiDone() {
        // This is the same key that onCreate reads, so the next launch skips the guide.
        SPUtil.getInstance().put("\u0301I\u03021\u0302Il1\u0302l\u0302I\u0301I\u0301I\u0301l", true)
        startActivity(Intent(this@GuideActivity,MainActivity::class.java))
        finish()
    }

    override fun onBackPressed() {
        //屏蔽返回
    }
}
