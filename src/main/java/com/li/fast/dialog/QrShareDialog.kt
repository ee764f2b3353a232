/*
 * Turns a download URL into a QR bitmap and offers to save it. setUrlAndId builds the bitmap with
 * QRcode and displays it. The save button dismisses the dialog and hands that same bitmap to
 * onSaveClickListener, which by default does nothing.
 */
package com.li.fast.dialog

import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import com.li.fast.R
import com.li.fast.databinding.DialogQrShareBinding
import com.li.fast.util.QRcode
import com.li.fast.util.ScreenUtils

class QrShareDialog(val context: Context) : BaseNewDialog<DialogQrShareBinding>(context) {

    override fun createBinding(inflater: LayoutInflater) = DialogQrShareBinding.inflate(inflater)

    /**
     * Assign this to receive the bitmap when save is tapped.
     */
    var onSaveClickListener: (Bitmap) -> Unit = {}
    var bitmap: Bitmap? = null

    override fun initView() {
        views.tvCancel.setOnClickListener {
            dismiss()
        }
        views.tvSave.setOnClickListener {
            dismiss()
            // If bitmap is still null, because setUrlAndId never ran or returned null, the
            // callback is skipped.
            bitmap?.let { onSaveClickListener.invoke(it) }
        }
    }

    fun setUrlAndId(downUrl: String) {
        bitmap = QRcode().qrcode(downUrl)
        views.ivAddress.setImageBitmap(bitmap)
    }

    override fun getWidth(): Int = ScreenUtils.screenWidth / 5 * 4

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWindowAnimations() = R.style.dialog_animation

    override fun isCancel(): Boolean = true

}
