/*
 * A centered, cancelable BaseNewDialog whose only action, the OK button, dismisses it; it opens
 * with the shared dialog animation style.
 */
package com.li.fast.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import com.li.fast.R
import com.li.fast.databinding.DialogPayWebBinding
import com.li.fast.util.ScreenUtils

class PayWebDialog(
    val context: Context
) : BaseNewDialog<DialogPayWebBinding>(context) {
    override fun createBinding(inflater: LayoutInflater): DialogPayWebBinding =
        DialogPayWebBinding.inflate(inflater)


    override fun initView() {
        views.tvOk.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Division runs first: a 1080-pixel screen gives 216 * 4 = 864.
     */
    override fun getWidth(): Int = ScreenUtils.screenWidth / 5 * 4

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWindowAnimations() = R.style.dialog_animation

    override fun isCancel() = true
}
