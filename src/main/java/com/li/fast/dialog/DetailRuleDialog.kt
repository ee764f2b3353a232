/*
 * A binding-based dialog whose only action is a button that closes it. It is cancelable and
 * centered, and its width is nine tenths of the screen width.
 */
package com.li.fast.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.li.fast.R
import com.li.fast.databinding.DialogDetailRuleBinding
import com.li.fast.util.ScreenUtils

class DetailRuleDialog(val context: Context) : BaseNewDialog<DialogDetailRuleBinding>(context) {

    override fun createBinding(inflater: LayoutInflater): DialogDetailRuleBinding {
        return DialogDetailRuleBinding.inflate(inflater)
    }

    override fun initView() {
        //这里使用binding
        views.tvKnow.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Integer division happens before the multiplication, so a 1080 width gives 108 * 9 = 972, and
     * a 1085 width also gives 972.
     */
    override fun getWidth() = ScreenUtils.screenWidth / 10 * 9

    override fun getGravity() = Gravity.CENTER// 设置弹窗的对齐方式为居中

    override fun getWindowAnimations() = R.style.dialog_animation
    override fun isCancel() = true

}
