package com.li.fast.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.li.fast.test.LoadingDialog
import com.li.fast.util.ActivityManager

/**
 * Base of the screens. onCreate runs initView (inflates the binding and sets the content view),
 * then initData, then initListener. Every screen is kept in ActivityManager while it lives, so
 * finishAllActivity can close them all.
 */
abstract class BaseActivity : AppCompatActivity() {
    private var progressDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityManager.getInstance().addActivity(this)
        initView()
        initData()
        initListener()
    }

    abstract fun initView()

    abstract fun initData()

    abstract fun initListener()

    /**
     * Shows the theme's support action bar with this title. The screens hide it again right after
     * and draw their own bar from the layout, so supportActionBar stays non-null for them.
     */
    fun setCustomActionBar(title: String) {
        supportActionBar?.let {
            it.title = title
            it.show()
        }
    }

    fun startAct(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }

    /**
     * One LoadingDialog per screen, built on first use and reused afterwards.
     */
    fun showProgressDialog(context: Context, cancelable: Boolean) {
        if (progressDialog == null) {
            progressDialog = LoadingDialog(context)
        }
        progressDialog!!.setCancelable(cancelable)
        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    /**
     * Does nothing when no dialog has been shown.
     */
    fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun onDestroy() {
        dismissProgressDialog()
        ActivityManager.getInstance().removeActivity(this)
        super.onDestroy()
    }
}
