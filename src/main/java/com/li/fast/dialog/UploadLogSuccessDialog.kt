/*
 * Shows a centered dialog with a description text and one button, and that button only dismisses
 * it. The layout is inflated in the constructor, so setInfo can be called before show(). Window
 * size, gravity and outside-touch cancelling are set later, in onCreate.
 */
package com.li.fast.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.li.fast.databinding.DialogUploadLogSuccessBinding

/**
 * @Description 上传日志成功提示弹窗
 */
class UploadLogSuccessDialog(context: Context) : Dialog(context) {
    private lateinit var mBinding: DialogUploadLogSuccessBinding
    private var mContext: Context = context

    /**
     * Runs during construction, so mBinding is set before any setInfo call.
     */
    init {
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Width is 90% of the display width. For example, a 1080-pixel display gives 972.
        window!!.attributes.width = (0.9 * window!!.windowManager.defaultDisplay.width).toInt()
        window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.setGravity(Gravity.CENTER) //显示在中间
        setCanceledOnTouchOutside(true)

    }

    private fun initView() {
        mBinding = DialogUploadLogSuccessBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.tvOk.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 设置数据
     */
    fun setInfo(des: String, btnStr: String) {
        mBinding.tvDes.text = des
        mBinding.tvOk.text = btnStr
    }

}
