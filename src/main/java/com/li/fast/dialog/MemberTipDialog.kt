/*
 * Shows a title and a description with two buttons. One opens the stored URL through
 * Util.OpenBrowser and leaves the dialog open; the other dismisses it. Because the binding is
 * built in the constructor, setInfo can fill the views before show is called.
 */
package com.li.fast.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.li.fast.databinding.DialogMemberTipBinding
import com.li.fast.util.Util

class MemberTipDialog(context: Context) : Dialog(context) {
    private lateinit var mBinding: DialogMemberTipBinding
    private var mContext: Context = context
    /**
     * The detail button reads this when tapped, so the URL from the latest setInfo call is the one
     * opened.
     */
    var mUrl: String = ""

    init {
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lp = window!!.attributes
        // Width is 90% of the display width, truncated: 720 pixels gives 648.
        lp.width = (window!!.windowManager.defaultDisplay.width * 0.9).toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        mBinding = DialogMemberTipBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.tvLookDetail.setOnClickListener {
            Util.OpenBrowser(mContext, mUrl)
        }
        mBinding.tvKnow.setOnClickListener {
            dismiss()
        }
    }

    fun setInfo(title: String, des: String, url: String) {
        mUrl = url
        mBinding.tvTitle.text = title
        mBinding.tvDes.text = des
    }
}
