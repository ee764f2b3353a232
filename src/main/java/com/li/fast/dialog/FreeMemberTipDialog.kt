/*
 * A centered tip dialog with a title and description set through setInfo. One button only closes
 * it, and the other opens SelectMemberActivity and then closes it. Inflating in init lets setInfo
 * fill in the text before the dialog is first shown, while onCreate later sizes the window to 90%
 * of the display width.
 */
package com.li.fast.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.li.fast.databinding.DialogFreeMemberTipBinding
import com.li.fast.ui.SelectMemberActivity

class FreeMemberTipDialog(context: Context) : Dialog(context) {
    private var mBinding: DialogFreeMemberTipBinding? = null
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
        mBinding = DialogFreeMemberTipBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)
        mBinding!!.tvWaiteTry.setOnClickListener { dismiss() }
        mBinding!!.tvBuy.setOnClickListener {
            mContext.startActivity(
                Intent(
                    mContext, SelectMemberActivity::class.java
                )
            )
            // Closes after the launch, so the tip is gone when the user comes back to this screen.
            dismiss()
        }
    }

    /**
     * Can be called before or after show, since the binding exists from construction.
     */
    fun setInfo(title: String, des: String) {
        mBinding!!.tvTitle.text = title
        mBinding!!.tvDes.text = des
    }
}
