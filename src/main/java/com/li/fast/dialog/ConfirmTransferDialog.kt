package com.li.fast.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.li.fast.R
import com.li.fast.bean.ComoboInfo
import com.li.fast.databinding.DialogConfirmTransferBinding
import com.li.fast.ui.PayDetailActivity

/**
 * @Description 确认转账弹窗: asks whether the transfer was made; "I transferred" makes the pay
 * screen query the order status.
 */
class ConfirmTransferDialog(context: Context) : Dialog(context) {
    private lateinit var mBinding: DialogConfirmTransferBinding
    private val mContext: Context = context

    init {
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.attributes.width = (0.9 * window!!.windowManager.defaultDisplay.width).toInt()
        window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        mBinding = DialogConfirmTransferBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvITurned.setOnClickListener {
            // Only PayDetailActivity shows this dialog, so the cast holds whenever it is visible.
            (mContext as PayDetailActivity).payStatus()
            dismiss()
        }
    }

    /**
     * The tip is chosen by channel the same way PayDetailActivity does: a name containing "USD"
     * or "usd" is USDT, everything else CNY.
     */
    fun setInfo(payChannel: ComoboInfo.PayChannel, money: String) {
        mBinding.tvDesAmount.text = money
        if (payChannel.name.contains("USD") || payChannel.name.contains("usd")) {
            mBinding.tvDesTip.text = mContext.getString(R.string.confirm_turned_tip)
        } else {
            mBinding.tvDesTip.text = mContext.getString(R.string.confirm_turned_tip_cny)
        }
    }
}
