/*
 * A centered dialog whose content is inflated at construction and whose single button closes it.
 * onCreate then sizes the window to 90% of the display width, lets the height follow the content,
 * and lets a tap outside cancel it.
 */
package com.li.fast.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.li.fast.databinding.FirstLoginTipBinding

class FirstLoginDialog(context: Context) : Dialog(context) {
    private var mBinding: FirstLoginTipBinding? = null
    private val mContext: Context

    init {
        mContext = context
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.attributes.width = (window!!.windowManager.defaultDisplay.width * 0.9).toInt()
        window!!.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        mBinding = FirstLoginTipBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)
        mBinding!!.tvReceive.setOnClickListener { dismiss() }
    }
}
