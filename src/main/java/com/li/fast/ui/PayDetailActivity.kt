/*
 * Loads a package's details by the "id" intent extra and lets the user pick a payment channel. It
 * then creates a payment order and either hands it to PayDetailXnActivity or opens its payment URL
 * in a browser. initData reads combo_id and calls comboInfo. comboInfo's success callback fills
 * comoboInfo, a default selectPayType and pay_id, and the sorted channel list. Tapping a channel
 * updates the selection and the displayed amount; the pay button calls pay, which stores trade_no.
 * payStatus relies on that trade_no, so it can only run after pay has succeeded.
 */
package com.li.fast.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.li.fast.MainActivity
import com.li.fast.R
import com.li.fast.adapter.PayTypeAdapter
import com.li.fast.base.BaseActivity
import com.li.fast.bean.ComoboInfo
import com.li.fast.bean.Pay
import com.li.fast.bean.PayStatus
import com.li.fast.databinding.ActivityPayDetailBinding
import com.li.fast.dialog.ConfirmTransferDialog
import com.li.fast.evenbus.MessageEvent
import com.li.fast.http.HttpListeners
import com.li.fast.http.LibApiHelper
import com.li.fast.util.ToastUtils
import com.li.fast.util.Util
import com.li.fast.vpn.util.Utils
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class PayDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityPayDetailBinding
    private var isRunning = false
    /**
     * Falls back to 0 when the intent carries no "id" extra.
     */
    private var combo_id = 0

    /**
     * Id of the chosen channel sent with pay; stays 0 if the package has no channels and nothing
     * is tapped.
     */
    var pay_id = 0

    /**
     * Assigned only in comboInfo's success callback. Channel items appear in that same callback,
     * so a click always finds it set.
     */
    lateinit var comoboInfo: ComoboInfo
    private var mList: MutableList<ComoboInfo.PayChannel> = arrayListOf()
    private lateinit var payTypeAdapter: PayTypeAdapter
    /**
     * Set only when pay succeeds; payStatus reads it and fails with an uninitialised-property
     * error if called earlier.
     */
    private lateinit var trade_no: String
    /**
     * Set to the first channel on load or to the tapped one, and passed to the confirm dialog
     * after a browser payment.
     */
    internal lateinit var selectPayType: ComoboInfo.PayChannel
    /**
     * Lazy, so one dialog instance is reused, which lets the isShowing check in pay stop a second
     * copy being shown.
     */
    val confirmTransferDialog: ConfirmTransferDialog by lazy {
        ConfirmTransferDialog(this)
    }
    var usdtMoney = ""
    override fun initView() {
        binding = ActivityPayDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCustomActionBar(getString(R.string.pay_detail))
        // The title is shown on the layout's own bar, so the system action bar is hidden.
        this.supportActionBar!!.hide()
        binding.myActionbar.tvTitle.text = getString(R.string.pay_detail)
        binding.myActionbar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // The `!!` requires the RecyclerView to already have a layout manager from the layout XML.
        binding.rcy.layoutManager!!.isAutoMeasureEnabled = true
        // Starts with no data; comboInfo later supplies the sorted channel list.
        payTypeAdapter = PayTypeAdapter(R.layout.item_pay_type, null, this)
        binding.rcy.adapter = payTypeAdapter
        payTypeAdapter.setOnItemClickListener { adapter, view, position ->
            selectPayType = adapter.data[position] as ComoboInfo.PayChannel
            pay_id = selectPayType.id
            payTypeAdapter.notifySelect(position)
            binding.btTransferUsdt.visibility = View.VISIBLE
            // Only these two casings count as a USDT channel, e.g. "USDT-TRC20" matches but "Usdt"
            // does not.
            if (selectPayType.name.contains("USD") || selectPayType.name.contains("usd")) {
                binding.btCopyMoney.visibility = View.GONE
                binding.llUsdt.visibility = View.GONE
                binding.btTransferUsdt.text = "${resources.getString(R.string.pay)}"
                binding.tvUnit.text = "USDT "
                binding.tvAmount.text=comoboInfo.info.pay_usdt_amount.toString()
            } else {
                binding.btCopyMoney.visibility = View.GONE
                binding.llUsdt.visibility = View.GONE
                binding.btTransferUsdt.text = "${resources.getString(R.string.pay)}"
                binding.tvUnit.text = "CNY "
                // A discount below 1 shows the discounted pay_cny_amount, e.g. 0.8; otherwise the
                // full cny_price. The unit goes in tvUnit here, unlike the initial load, which
                // puts "CNY " into tvAmount.
                if (comoboInfo.info.discount < 1) {
                    binding.tvAmount.text=comoboInfo.info.pay_cny_amount
                } else {
                    binding.tvAmount.text=comoboInfo.info.cny_price
                }
            }
        }
        // Must be read before comboInfo, which sends it.
        combo_id = intent.getIntExtra("id", 0)
        comboInfo()
    }

    override fun initListener() {
        binding.btCopyAddress.setOnClickListener {
            Utils.setClipboard(this, binding.tvAddress.text.toString())
            ToastUtils.showToast(this, resources.getString(R.string.copy_success))
        }
        binding.btCopyMoney.setOnClickListener {
            // Copies the text exactly as displayed, so after the initial load it includes the "CNY
            // " prefix.
            Utils.setClipboard(this, binding.tvAmount.text.toString())
            ToastUtils.showToast(this, resources.getString(R.string.copy_success))
        }
        binding.btTransferUsdt.setOnClickListener {
            pay()
        }

    }

    private fun comboInfo() {
        val map: MutableMap<String, Any> = HashMap()
        map["combo_id"] = combo_id
        // Only combo_id goes into the signature; "type" is added afterwards and is not covered by
        // it.
        val signature: String = Util.generateSignature(map)
        map["signature"] = signature
        map["type"] = 0
        LibApiHelper.comboInfo(map, object : HttpListeners<ComoboInfo>() {
            override fun onSuccess(result: ComoboInfo) {
                comoboInfo = result
                binding.tvName.text = result.info.name
                // With an empty channel list, selectPayType stays unset and pay_id keeps its
                // previous value.
                if (!comoboInfo.payChannels.isEmpty()) {
                    selectPayType = comoboInfo.payChannels[0]
                    pay_id = selectPayType.id
                }
                if (comoboInfo.info.discount < 1) {
                    binding.tvAmount.text = "CNY ${comoboInfo.info.pay_cny_amount}"
                } else {
                    binding.tvAmount.text = "CNY ${comoboInfo.info.cny_price}"
                }
                // Copies the channels and sorts them ascending by their sort field, e.g. sort
                // values 3, 1, 2 are listed as 1, 2, 3.
                mList = comoboInfo.payChannels.toMutableList()

// 使用Collections.sort进行排序，通过sort方法生成比较器
                Collections.sort(mList) { payChannel1, payChannel2 ->
                    // 这里使用了compareTo方法来比较整数类型，返回升序排列
                    payChannel1.sort.compareTo(payChannel2.sort)
                }
                payTypeAdapter.setNewData(mList)

            }

            override fun onFail(msg: String) {
                ToastUtils.toast(msg)
            }

            // Exceptions are only logged, so the user sees nothing.
            override fun onException(msg: String?) {
                Util.AddLog("api-comboInfo：$msg")
            }
        })
    }

    private val lock = Any()

    private fun pay() {
        // The progress dialog opens here, and each of the three callbacks dismisses it.
        showProgressDialog(this, false)
        // The lock covers building and dispatching the request only.
        synchronized(lock) {
            val map: MutableMap<String, Any> = HashMap()
            map["combo_id"] = combo_id
            map["pay_id"] = pay_id
            // As in comboInfo, the signature covers combo_id and pay_id but not type.
            val signature: String = Util.generateSignature(map)
            map["signature"] = signature
            map["type"] = 0
            LibApiHelper.pay(map, object : HttpListeners<Pay>() {
                override fun onSuccess(result: Pay) {
                    dismissProgressDialog()
                    trade_no = result.trade_no
                    // Only is_usdt == 1 goes to PayDetailXnActivity, with the Pay object as the
                    // Serializable "data" extra. Any other value takes the browser path.
                    if (result.is_usdt == 1) {
                        val intent = Intent(this@PayDetailActivity, PayDetailXnActivity::class.java)
                        intent.putExtra("data", result as Serializable)
                        startActivity(intent)
                    } else {
                        // The browser is opened on the IO dispatcher. After a 500 ms wait, the
                        // confirm dialog is shown back on the main thread. With an empty pay_url,
                        // nothing happens after the progress dialog closes.
                        GlobalScope.launch(Dispatchers.Main) {
                            if (!TextUtils.isEmpty(result.pay_url)) {
                                withContext(Dispatchers.IO) {
                                    Util.OpenBrowser(applicationContext, result.pay_url)
                                }
                                delay(500)
                                if (!confirmTransferDialog.isShowing) {
                                    confirmTransferDialog.show()
                                    confirmTransferDialog.setInfo(selectPayType, usdtMoney)
                                }
                            }
                        }
                    }
                }

                override fun onFail(msg: String) {
                    dismissProgressDialog()
                    ToastUtils.toast(msg)
                }

                override fun onException(msg: String?) {
                    dismissProgressDialog()
                    Util.AddLog("api-pay：$msg")
                }
            })
        }
    }

    /**
     * Public and not called within this class; it checks the order created by pay through
     * trade_no.
     */
    fun payStatus() {
        val map: MutableMap<String, Any> = HashMap()
        map["trade_no"] = trade_no
        val signature: String = Util.generateSignature(map)
        map["signature"] = signature
        LibApiHelper.payStatus(map, object : HttpListeners<PayStatus>() {
            override fun onSuccess(result: PayStatus) {
                //0=支付中,1=支付成功,2=用户取消,3=超时过期
                when (result.status) {
                    0 -> {
                        ToastUtils.toast(resources.getString(R.string.not_pay_contact_cistomer))
                    }

                    1 -> {
                        EventBus.getDefault()
                            .post(MessageEvent("PAYSTATUS", result.status))
                        ToastUtils.toast(resources.getString(R.string.pay_success_go_index))
                        startAct(MainActivity::class.java)
                    }

                    2 -> {
                        ToastUtils.toast(resources.getString(R.string.you_cancel_pay))
                    }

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

            override fun onException(msg: String?) {
                Util.AddLog("api-payStatus：$msg")
            }
        })
    }

    /**
     * Splits a duration into fields, e.g. 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds, or
     * "01:02:05". Hours are not wrapped at 24.
     */
    private fun formatTime(milliseconds: Long): String {
        val hours = (milliseconds / (1000 * 60 * 60)).toInt()
        val minutes = ((milliseconds % (1000 * 60 * 60)) / (1000 * 60)).toInt()
        val seconds = ((milliseconds % (1000 * 60)) / 1000).toInt()
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Returns the seconds from now until expired_at, which is negative once that time has passed.
     * Returns 0 when parsing fails, e.g. 10:05:00 against a current time of 10:00:00 gives 300.
     */
    private fun timetoS(expired_at: String): Long {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Formatting and reparsing the current time drops its milliseconds, so both dates share
        // the same second precision.
        val currentTime = dateFormat.format(Date())
        var timeDifferenceInSeconds: Long = 0
        try {
            val currentDate = dateFormat.parse(currentTime)
            val targetDate = dateFormat.parse(expired_at)
            val timeDifferenceInMillis = targetDate.time - currentDate.time
            timeDifferenceInSeconds = timeDifferenceInMillis / 1000
            Log.d("Time Difference", "Seconds: $timeDifferenceInSeconds")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return timeDifferenceInSeconds

    }

}
