/*
 * Shows a USDT payment order passed in through the intent and watches it until it is settled.
 * initData reads the Pay object, fills in the amount, the address and its QR code, starts a
 * countdown from pay_expired_second and launches a coroutine that calls payStatus every five
 * seconds. payStatus asks the server for the order state and reacts to codes 1 to 3, and code 1
 * cancels the polling scope. onDestroy cancels both the timer and the scope so neither outlives
 * the screen.
 */
package com.li.fast.ui

import android.os.CountDownTimer
import com.li.fast.MainActivity
import com.li.fast.R
import com.li.fast.base.BaseActivity
import com.li.fast.bean.Pay
import com.li.fast.bean.PayStatus
import com.li.fast.databinding.ActivityPayDetailXnBinding
import com.li.fast.dialog.ConfirmTransferDialog
import com.li.fast.evenbus.MessageEvent
import com.li.fast.http.HttpListeners
import com.li.fast.http.LibApiHelper
import com.li.fast.util.QRcode
import com.li.fast.util.ToastUtils
import com.li.fast.util.Util
import com.li.fast.vpn.util.Utils
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PayDetailXnActivity : BaseActivity() {

    private lateinit var binding: ActivityPayDetailXnBinding
    private var isRunning = false
    lateinit var pay: Pay
    var usdtMoney: String = ""
    var countDownTimer: CountDownTimer? = null
    override fun initView() {
        binding = ActivityPayDetailXnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCustomActionBar(getString(R.string.pay_detail))
        supportActionBar!!.hide()
        binding.myActionbar.tvTitle.text = getString(R.string.pay_detail)
        binding.myActionbar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

        try {
            val bundle = intent.extras
            // If the extras or the "data" entry is missing, casting null to Pay throws. The catch
            // below swallows it, so the views stay empty and polling never starts.
            pay = bundle?.getSerializable("data") as Pay
            binding.tvName.text = pay.combo.name
            binding.tvUnit.text = "USDT "
            // The countdown runs only when expired_at is set, but its length comes from
            // pay_expired_second.
            if (pay.expired_at != null) {
                countdown(pay.pay_expired_second)
            }

            binding.tvAmount.text =pay.pay_usdt_amount.toString()
            binding.tvPayType.text = "TRC20-USDT"
            binding.tvAddress.text =pay.usdt_address.toString()
            usdtMoney = binding.tvAmount.text.toString()
            binding.ivAddress.setImageBitmap(QRcode().qrcode(binding.tvAddress.text.toString()))
            delayPayStatus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initListener() {
        binding.btCopyAddress.setOnClickListener {
            Utils.setClipboard(
                this,
                binding.tvAddress.text.toString()
            )
            ToastUtils.showToast(this, resources.getString(R.string.copy_success))
        }

        binding.btCopyMoney.setOnClickListener {
            Utils.setClipboard(
                this,
                binding.tvAmount.text.toString()
            )
            ToastUtils.showToast(this, resources.getString(R.string.copy_success))
        }

        binding.btPayed.setOnClickListener {
            ToastUtils.showToast(this, resources.getString(R.string.look_now_please_waite))
        }
    }


    fun countdown(pay_expired_second: Long) {
        binding.tvTimeout.text = ""

        // Seconds become milliseconds, with a tick every second; for example, 90 gives a 90000 ms
        // timer.
        countDownTimer = object : CountDownTimer(pay_expired_second * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 每秒钟更新剩余时间
                val remainingTime = formatTime(millisUntilFinished)
                binding.tvTimeout.text = remainingTime
            }

            override fun onFinish() {
                // 倒计时结束时执行的操作
                ToastUtils.showToast(
                    this@PayDetailXnActivity,
                    resources.getString(R.string.order_expired_please_contact_custoner)
                )
                startAct(MainActivity::class.java)
                // onTick is not called at zero, so the label is set to zeros here.
                binding.tvTimeout.text = "00:00:00"
            }
        }

        countDownTimer!!.start()

    }

    // 格式化时间为小时:分钟:秒格式
    private fun formatTime(milliseconds: Long): String {
        // Example: 3725000 ms gives 1 hour, and the remaining 125000 ms gives 2 minutes. The last
        // 5000 ms gives 5 seconds, shown as 01:02:05. Hours are not wrapped at 24.
        val hours = (milliseconds / (1000 * 60 * 60)).toInt()
        val minutes = ((milliseconds % (1000 * 60 * 60)) / (1000 * 60)).toInt()
        val seconds = ((milliseconds % (1000 * 60)) / 1000).toInt()

        // 使用String.format确保每个部分都有两位整数
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Created on first use. payStatus dismisses it after every successful reply, so the first
     * reply creates it even if it was never shown.
     */
    val confirmTransferDialog: ConfirmTransferDialog by lazy { ConfirmTransferDialog(this) }

    fun payStatus() {
        val param = HashMap<String, Any>()
        // The trade number is the only signed field, and the signature is added after it is
        // generated so it does not cover itself.
        param["trade_no"] = pay.trade_no
        val signature = Util.generateSignature(param)
        param["signature"] = signature

        LibApiHelper.payStatus(param, object : HttpListeners<PayStatus>() {
            override fun onSuccess(result: PayStatus) {
                when (result.status) {

                    1 -> {
                        // Paid: the polling loop is stopped before leaving, otherwise it would
                        // keep querying this order.
                        scope.cancel()
                        EventBus.getDefault().post(MessageEvent("PAYSTATUS", result.status))
                        ToastUtils.toast(resources.getString(R.string.pay_success_go_index))
                        startAct(MainActivity::class.java)
                    }

                    // Cancelled: only a toast is shown, and polling keeps running.
                    2 -> {
                        ToastUtils.toast(resources.getString(R.string.you_cancel_pay))

                    }

                    // Expired: the screen finishes, and onDestroy then cancels the polling scope.
                    3 -> {
                        ToastUtils.toast(resources.getString(R.string.order_expired_please_reselect))
                        finish()
                    }
                }
                confirmTransferDialog.dismiss()
            }

            override fun onFail(msg: String) {
                ToastUtils.toast(msg)
            }

            override fun onException(msg: String) {
                Util.AddLog("api-payStatus：" + msg)
            }
        })
    }

    /**
     * delayPayStatus replaces this scope, and both status 1 and onDestroy cancel whichever scope
     * is current.
     */
    var scope: CoroutineScope = MainScope()

    private fun delayPayStatus() {
        scope = MainScope() // 创建新的协程作用域

        // 启动无限循环的任务
        scope.launch(Dispatchers.IO) {
            // 无限循环地执行任务
            repeat(Int.MAX_VALUE) {
                // The first query runs at once, then one every 5000 ms. With repeat(Int.MAX_VALUE)
                // the loop in practice ends only through cancellation, which delay notices.
                payStatus()
                delay(5000) // 延迟5秒（单位是毫秒）

            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops polling and keeps the timer's onFinish from opening MainActivity
        // after the screen is gone.
        scope.cancel()
        countDownTimer?.cancel()
    }

}
