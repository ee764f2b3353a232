/*
 * Shows one device's id and system type, with an action that either logs out the current device or
 * removes another one. The layout is inflated in the init block, so setInfo can be called before
 * show. setInfo must run before the action button is tapped, because mDevice is lateinit. The
 * click handler casts the context to AccountInfoActivity, so the dialog must be created from that
 * activity.
 */
package com.li.fast.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import com.li.fast.R
import com.li.fast.bean.UserInfo
import com.li.fast.databinding.DialogDeviceInfoBinding
import com.li.fast.ui.AccountInfoActivity

class DeviceInfoDialog(context: Context) : Dialog(context) {
    private var mBinding: DialogDeviceInfoBinding? = null
    private val mContext: Context
    lateinit var mDevice: UserInfo.Device
    /**
     * The remove branch is skipped while sid is empty.
     */
    var sid = ""

    init {
        mContext = context
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.attributes.width = (window!!.windowManager.defaultDisplay.width * 0.9).toInt()
        window!!.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        mBinding = DialogDeviceInfoBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)
        mBinding!!.tvClos.setOnClickListener { dismiss() }
        mBinding!!.tvExitAccount.setOnClickListener {
            // The current device calls logout on the activity; any other device calls logoutDevice
            // with its sid.
            if (mDevice.current_device) {
                (mContext as AccountInfoActivity).logout()
            } else {
                if (!TextUtils.isEmpty(sid)) {
                    (mContext as AccountInfoActivity).logoutDevice(sid)
                }
            }
            // Dismisses in both branches, even when sid was empty and no call was made.
            dismiss()
        }
    }

    fun setInfo(title: String, device: UserInfo.Device, systemType: String) {
        mDevice = device
        sid = device.sid
        mBinding!!.tvTitle.text = title
        mBinding!!.tvDeviceId.text = device.sid
        mBinding!!.tvSystemType.text = systemType
        // The button label matches the branch the click handler will take for this device.
        if (device.current_device) {
            mBinding!!.tvExitAccount.text = mContext.resources.getString(R.string.exit_account)
        } else {
            mBinding!!.tvExitAccount.text = mContext.resources.getString(R.string.delete_device)
        }
    }
}
