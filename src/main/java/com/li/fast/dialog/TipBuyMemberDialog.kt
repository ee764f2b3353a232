/*
 * Asks the user to buy a membership; OK starts SelectMemberActivity from the stored context and
 * then dismisses. Content is inflated in the constructor, while the 90% width, wrap-content
 * height, centering and outside-touch cancel are applied in onCreate on first show.
 */
package com.li.fast.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.li.fast.databinding.DialogTipBuyMemberBinding
import com.li.fast.ui.SelectMemberActivity

class TipBuyMemberDialog(context: Context) : Dialog(context) {
    private lateinit var mBinding: DialogTipBuyMemberBinding
    private var mContext: Context = context

    init {
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lp = window!!.attributes
        // The pixel width times 0.9 is truncated to an integer: 720 gives 648.
        lp.width = (window!!.windowManager.defaultDisplay.width * 0.9).toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        mBinding = DialogTipBuyMemberBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.tvOk.setOnClickListener {
            mContext.startActivity(Intent(mContext, SelectMemberActivity::class.java))
            dismiss()
        }
    }
}
