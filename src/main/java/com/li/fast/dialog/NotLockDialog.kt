/*
 * Shows a notice with a close button and a help button. The help button opens a link that is read
 * from SPUtil storage at the moment of the tap, then closes the dialog. The layout is inflated at
 * construction, and the window is sized in onCreate.
 */
package com.li.fast.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.li.fast.databinding.DialogNotLockBinding
import com.li.fast.util.SPUtil
import com.li.fast.util.Util

class NotLockDialog(context: Context) : Dialog(context) {
    private lateinit var mBinding: DialogNotLockBinding
    private var mContext: Context = context

    init {
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lp = window!!.attributes
        // Width is 90% of the display width, truncated, so 1080 pixels gives 972.
        lp.width = (window!!.windowManager.defaultDisplay.width * 0.9).toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        mBinding = DialogNotLockBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.tvKnow.setOnClickListener {
            dismiss()
        }
        mBinding.tvHelp.setOnClickListener {
            // Whatever SPUtil returns for this fixed key at tap time is passed straight to
            // Util.OpenBrowser.
            Util.OpenBrowser(
                mContext,
                SPUtil.getInstance().getString("\u0300\u0301\u03021II\u030111l\u0301I\u0301I\u0302\u0301\u0300\u0302")
            )
            dismiss()
        }
    }
}
