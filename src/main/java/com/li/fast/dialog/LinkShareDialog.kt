/*
 * Shows a centered, cancelable dialog holding a download link and an id, and lets the user either
 * copy that text or send a fixed share message to another app. setUrlAndId fills the two text
 * views from formatted HTML strings. The copy handler reads those views back when tapped, so call
 * setUrlAndId before showing, or the copied text is whatever the layout holds.
 */
package com.li.fast.dialog

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import com.li.fast.R
import com.li.fast.databinding.DialogLinkShareBinding
import com.li.fast.util.ScreenUtils
import com.li.fast.util.copyToClipboard
import com.li.fast.util.startSharePlainTextIntent

class LinkShareDialog(val context: Context) :
    BaseNewDialog<DialogLinkShareBinding>(context) {
    override fun createBinding(inflater: LayoutInflater): DialogLinkShareBinding =
        DialogLinkShareBinding.inflate(inflater)

    override fun initView() {
        views.tvCopy.setOnClickListener {
            dismiss()
            // Joins a heading resource with the two texts from setUrlAndId, separated by blank
            // lines; string interpolation keeps only the plain characters of the styled text.
            val copyString = "${context.getString(R.string.str_link_share_spc_one)}\n\n" +
                    "${views.linkShareSpc.text}\n\n" +
                    "${views.linkShareSpcOther.text}"
            copyToClipboard(context, copyString)
        }
        views.tvShare.setOnClickListener {
            dismiss()
            // The subject, url and text passed here are fixed and do not use the values given to
            // setUrlAndId.
            startSharePlainTextIntent(
                context,
                null,
                subject = "分享好友",
                url = "https://www.download.example",
                text = "用过最好的梯子"
            )
        }
    }

    /**
     * Each resource string is a format template filled by String.format and then parsed as HTML,
     * so markup in the template is shown styled.
     */
    fun setUrlAndId(downUrl: String, id: String) {
        views.linkShareSpc.text =
            Html.fromHtml(
                String.format(context.getString(R.string.str_link_share_spc_two), downUrl),
                Html.FROM_HTML_MODE_LEGACY
            )
        views.linkShareSpcOther.text =
            Html.fromHtml(
                String.format(context.getString(R.string.str_link_share_spc_three), id),
                Html.FROM_HTML_MODE_LEGACY
            )
    }

    /**
     * The division runs first on integers, so a 1080-pixel screen gives 108 * 9 = 972.
     */
    override fun getWidth(): Int = ScreenUtils.screenWidth /10 * 9

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWindowAnimations() = R.style.dialog_animation

    override fun isCancel() = true
}
