/*
 * Shows a centered dialog with an image picked from mipmap resources by channel code, and lets the
 * user save that image as a PNG into the public Pictures folder. The layout is inflated in
 * onCreate, so the binding is null until the dialog is first shown. The save button asks for a
 * storage permission through XXPermissions. Only when it is granted does the code turn the current
 * drawable into a bitmap, write it, ask the media scanner to index it, store a flag in SPUtil and
 * close. A denial either opens the permission settings screen or shows a failure toast.
 */
package com.li.fast.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.WindowManager
import androidx.core.graphics.drawable.toBitmap
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.li.fast.databinding.DialogLossBinding
import com.li.fast.http.HttpConstant
import com.li.fast.util.SPUtil
import com.li.fast.util.ToastUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class AppLossDialog(context: Context) : Dialog(context) {
    private var mBinding: DialogLossBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Width is 90% of the display width in pixels, so a 1080-pixel display gives 972; the
        // height follows the content.
        window!!.attributes.width = (window!!.windowManager.defaultDisplay.width * 0.9).toInt()
        window!!.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)
        mBinding = DialogLossBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)

        //根据渠道选择图
        if (HttpConstant.GetChannelCode().indexOf("tg") != -1) {
            val resId = context.resources.getIdentifier("tg_qrcode", "mipmap", context.packageName)
            mBinding!!.appLossPng.setImageResource(resId)
        }
        if (HttpConstant.GetChannelCode().indexOf("mm") != -1) {
            val resId = context.resources.getIdentifier("mm_qrcode", "mipmap", context.packageName)
            mBinding!!.appLossPng.setImageResource(resId)
        }
        mBinding!!.appLossClose.setOnClickListener { dismiss() }
        mBinding!!.appLossSave.setOnClickListener { allowPermissions() }
    }

    private fun allowPermissions() {
        XXPermissions.with(context)
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            val imageBitmap =
                                mBinding!!.appLossPng.drawable.toBitmap()
                            val externalStorageDirectory = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES
                            )
                            // The millisecond timestamp gives each save a new file name, so an
                            // earlier save is not overwritten.
                            val fileName = "LetsVpn" + System.currentTimeMillis() + ".png"
                            val imagePath = File(externalStorageDirectory, fileName)
                            try {
                                // use closes the stream even if compress throws; PNG is lossless,
                                // so the quality value 100 has no effect.
                                FileOutputStream(imagePath).use { fos ->
                                    imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                                    fos.flush()
                                }
                                // Asks the media scanner to index the new file so gallery apps can
                                // list it.
                                context.sendBroadcast(
                                    Intent(
                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        Uri.fromFile(imagePath)
                                    )
                                )
                                // Stores true under a fixed key, and only after the write finished
                                // without throwing.
                                SPUtil.getInstance()
                                    .put("\u0302\u0300I1\u0301I\u0301\u0302\u0300\u03011I\u0300\u0302\u0300l", true)
                                ToastUtils.showToast(context, "保存成功")
                                dismiss()
                            } catch (e: IOException) {
                                e.printStackTrace()
                                ToastUtils.showToast(context, "保存失败")
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // never is true when the permission was denied permanently, so the
                            // user is sent to the settings screen instead of only getting a toast.
                            if (never) {
                                XXPermissions.startPermissionActivity(
                                    context,
                                    permissions
                                )
                            } else {
                                ToastUtils.showToast(context, "没有权限，保存失败")
                            }
                        }
                    })
    }
}
