/*
 * Shows one notification: its title, its HTML content in a height-capped view, and a button whose
 * label and link come from the notification. setMessageInfo stores the NotifyInfo and fills the
 * views. The button handler reads mNotify only when tapped, so setMessageInfo must run before the
 * user can tap, or the lateinit access throws.
 */
package com.li.fast.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.WindowManager
import com.li.fast.R
import com.li.fast.bean.Notify
import com.li.fast.databinding.DialogMessageCenterBinding
import com.li.fast.util.Util

class MessageCenterDialog(context: Context) : Dialog(context) {
    private lateinit var mBinding: DialogMessageCenterBinding
    private var mContext: Context = context
    /**
     * Reading this before setMessageInfo assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mNotify: Notify.NotifyInfo

    init {
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lp = window!!.attributes
        lp.width = (window!!.windowManager.defaultDisplay.width * 0.9).toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        mBinding = DialogMessageCenterBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.tvBtn.setOnClickListener {
            // The browser opens only for a non-null, non-empty link; the dialog closes in both
            // cases.
            if (!mNotify.buttonLinks.isNullOrEmpty())
                Util.OpenBrowser(mContext, mNotify.buttonLinks)
            dismiss()
        }
        val maxHeight =
            context.resources.displayMetrics.heightPixels / 4 * 3
        mBinding.tvDes.maxHeight = maxHeight
    }

    fun setMessageInfo(notify: Notify.NotifyInfo) {
        mNotify = notify
        mBinding.tvTitle.text = notify.title
        // Below API 24 the one-argument fromHtml is used, because the overload that takes flags is
        // not available there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.tvDes.text = Html.fromHtml(
                notify.content,
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            mBinding.tvDes.text = Html.fromHtml(notify.content)
        }
        // An empty button label falls back to the confirm string resource.
        if (notify.button == "") {
            mBinding.tvBtn.text = mContext.resources.getString(R.string.confirm_btn)
        } else {
            mBinding.tvBtn.text = notify.button
        }
    }
}
