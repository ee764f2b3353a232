/*
 * Centered dialog, 90% of the screen width and as tall as its content, with a message and one
 * button; setInfo sets both texts, and a tap outside also closes it.
 */
package com.li.fast.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.li.fast.databinding.DialogTipBinding

/**
 * @Description 提示弹窗: a message and one button that closes it
 */
class TipDialog(context: Context) : Dialog(context) {
    private lateinit var mBinding: DialogTipBinding

    /**
     * The content is inflated here, so setInfo works before show.
     */
    init {
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The width is taken from the display in pixels: a 1080-pixel-wide screen gives a
        // 972-pixel dialog.
        window!!.attributes.width = (0.9 * window!!.windowManager.defaultDisplay.width).toInt()
        window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        mBinding = DialogTipBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.tvOk.setOnClickListener {
            dismiss()
        }
    }

    fun setInfo(des: String, btnStr: String) {
        mBinding.tvDes.text = des
        mBinding.tvOk.text = btnStr
    }
}
