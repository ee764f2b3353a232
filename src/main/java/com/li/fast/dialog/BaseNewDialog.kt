/*
 * Base for dialogs built around a view binding. The context constructor inflates the binding
 * through createBinding, builds a Dialog with the subclass's style, applies window size, gravity,
 * dim and animation from overridable getters, and then calls initView. show, isShow and dismiss
 * need the dialog that only the context constructor builds.
 */
package com.li.fast.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.li.fast.R

abstract class BaseNewDialog<VB : ViewBinding> {
    private lateinit var dialog: Dialog
    lateinit var mContext: Context
    lateinit var views: VB


    /**
     * The getters are virtual calls made while the base constructor runs, so overrides must not
     * rely on subclass fields that are initialized later.
     */
    private fun createDialog() {
        val inflater = LayoutInflater.from(mContext)
        views = createBinding(inflater)
        dialog = Dialog(mContext, getStyle())
        dialog.setContentView(views.root)
        dialog.setCancelable(isCancel())
        // Calls hideKeyboard on the root on every dismissal, whether by button, back key or code.
        dialog.setOnDismissListener {
            views.root.hideKeyboard()
        }

        val window = dialog.window
        if (window != null) {
            val lp = window.attributes
            if (lp != null) {
                lp.width = getWidth()
                lp.height = getHeight()
                lp.gravity = getGravity()
                lp.dimAmount = getDimAmount()
                window.attributes = lp
                // 0 means no animation override, which leaves the style's default in place.
                if (getWindowAnimations() != 0) {
                    window.setWindowAnimations(getWindowAnimations())
                }
            }
        }

        initView()
    }

    constructor()

    constructor(context: Context) {
        mContext = context
        createDialog()
    }

    open fun show() {
        dialog.show()
    }

    fun isShow(): Boolean {

        return dialog.isShowing
    }

    open fun dismiss() {
        // The guard makes repeated dismiss calls harmless.
        if (isShow()) {
            dialog.dismiss()
        }
    }



    // 初始化 binding 的抽象方法
    protected abstract fun createBinding(inflater: LayoutInflater): VB


    protected open fun isCancel() = false

    protected open fun getGravity(): Int {
        return Gravity.CENTER
    }

    open fun getDimAmount(): Float {
        return 0.5f
    }

    protected open fun getStyle() = R.style.default_dialog

    protected open fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT
    protected abstract fun getWidth(): Int

    protected open fun getWindowAnimations() = R.style.dialog_animation

    abstract fun initView()

}
