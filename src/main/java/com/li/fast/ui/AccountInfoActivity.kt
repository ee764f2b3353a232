/*
 * Shows the signed-in account's name, password, plan and remaining time, plus a grid of up to four
 * device slots, and offers password, plan and sign-out actions. initData attaches the device
 * adapter, calls userInfo once and starts a coroutine that calls it again every five seconds. Each
 * userInfo success rebuilds mList, the list the adapter reads, from the returned devices. The
 * activity's scope is cancelled in onPause and onDestroy, and onResume replaces it and starts the
 * loop again. logoutDevice and logout use the same request-and-callback pattern; logoutDevice
 * reloads the account on success, while logout clears stored values and restarts at MainActivity.
 */
package com.li.fast.ui

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.core.content.ContextCompat
import com.li.fast.MainActivity
import com.li.fast.R
import com.li.fast.adapter.DeviceAdapter
import com.li.fast.base.BaseActivity
import com.li.fast.bean.UserInfo
import com.li.fast.databinding.ActivityAccountInfoBinding
import com.li.fast.dialog.DeviceInfoDialog
import com.li.fast.dialog.NotLockDialog
import com.li.fast.evenbus.MessageEvent
import com.li.fast.http.HttpListeners
import com.li.fast.http.LibApiHelper
import com.li.fast.util.ActivityManager
import com.li.fast.util.SPUtil
import com.li.fast.util.ToastUtils
import com.li.fast.util.Util
import java.text.ParseException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

public class AccountInfoActivity : BaseActivity() {
    private lateinit var binding: ActivityAccountInfoBinding
    private var isRunning : Boolean = false
    /**
     * Holds the polling coroutine; it is a var because a cancelled scope cannot launch again, so
     * onResume must swap in a new one.
     */
    var scope = MainScope()

    private lateinit var deviceAdapter: DeviceAdapter
    private var showPwd : Boolean = false
    /**
     * Backing list handed to the adapter; userInfo clears and refills it on every response, so it
     * only ever holds the latest slots.
     */
    private val mList: MutableList<UserInfo.Device> = ArrayList()
    private val notLockDialog : NotLockDialog by lazy { NotLockDialog(this) }
    /**
     * Full device list from the last response, which can be longer than the four slots that mList
     * shows.
     */
    private var devices : MutableList<UserInfo.Device> = ArrayList()
    private val deviceInfoDialog : DeviceInfoDialog by lazy { DeviceInfoDialog(this) }

    override fun initView() {
        binding = ActivityAccountInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCustomActionBar(getString(R.string.account_info))
        // The system action bar is hidden so that only the custom bar in the layout is visible,
        // and its title and back button are set here.
        supportActionBar!!.hide()

        binding.myActionbar.tvTitle.text = getString(R.string.account_info)
        binding.myActionbar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        deviceAdapter = DeviceAdapter(R.layout.item_device, mList,this)
        binding.rcy.adapter = deviceAdapter

        // A bound slot opens the device details, titled with the local_device string when it is
        // the current device and with its alias otherwise; an unbound slot opens NotLockDialog
        // only when canbind is set. The isShowing checks stop a second tap from showing a dialog
        // twice.
        deviceAdapter.setOnItemClickListener {adapter, view, position ->
            val data = adapter.data[position] as UserInfo.Device
            if (data.isBind){
                if (!deviceInfoDialog.isShowing){
                    deviceInfoDialog.show()
                    if (data.current_device){
                        deviceInfoDialog.setInfo(resources.getString(R.string.local_device),data,data.platform)
                    }else{
                        deviceInfoDialog.setInfo(data.alias,data,data.platform)
                    }
                }
            }else{
                if (data.canbind){
                    if (!notLockDialog.isShowing)
                        notLockDialog.show()
                }
            }
        }
        // Loads the account once right away, because the polling loop also starts here and would
        // otherwise leave the screen empty until it runs.
        userInfo()
        delayUserInfo()
    }

    override fun initListener() {
        // showPwd records whether the password is shown as plain text; each tap switches the
        // transformation method on tvPassword and flips the flag.
        binding.ivPwd.setOnClickListener {
            if (showPwd){//显示密码
                binding.tvPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.ivPwd.setImageResource(R.mipmap.icon_hide)
                showPwd = false
            }else{//隐藏密码
                binding.tvPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.ivPwd.setImageResource(R.mipmap.icon_hide)
                showPwd = true
            }
        }

        binding.rlEdit.setOnClickListener {
            startAct(ModifyPasswordActivity::class.java)
        }

        binding.llGrade.setOnClickListener {
            startAct(SelectMemberActivity::class.java)
        }

        binding.llTime.setOnClickListener {
            startAct(SelectMemberActivity::class.java)
        }
    }

    /**
     * Sends an empty parameter map and fills the whole screen from the response; both the first
     * load and the five-second loop call this.
     */
    fun userInfo(){
        val params: HashMap<String, Any> = HashMap()
        LibApiHelper.userInfo(params,object : HttpListeners<UserInfo>(){
            override fun onSuccess(result: UserInfo) {
                mList.clear()
                devices = result.devices.toMutableList()
                binding.tvName.text = result.user.username
                binding.tvPassword.text = result.user.password
                // is_expired 0 shows the plan name, or an empty label in the red colour when there
                // is no name, plus the formatted time left; 1 shows the zero-minute and
                // account-limit strings. Any other value leaves both labels as they were.
                when(result.user.is_expired){
                    0->{
                        if (result.user.combo_grade.name != null){
                            binding.tvExpired.text = result.user.combo_grade.name
                            binding.tvExpired.setTextColor(ContextCompat.getColor(this@AccountInfoActivity, R.color.color_2586ED))
                            binding.tvTime.setTextColor(ContextCompat.getColor(this@AccountInfoActivity, R.color.color_2586ED))
                        }else{
                            binding.tvExpired.text = ""
                            binding.tvExpired.setTextColor(ContextCompat.getColor(this@AccountInfoActivity, R.color.color_FD5972))
                            binding.tvTime.setTextColor(ContextCompat.getColor(this@AccountInfoActivity, R.color.color_2586ED))
                        }
                        binding.tvTime.text = timeFormat(result.user.expired_minute)
                    }
                    1->{
                        binding.tvTime.text = resources.getString(R.string.minute0)
                        binding.tvExpired.text = resources.getString(R.string.account_limit)
                    }
                }

                // The grid always has four slots. With 6 devices only the first four are shown.
                // With 2 devices, both are marked bound and the range 0..1 adds two can_bind
                // placeholders. With 4 devices the range 0..-1 is empty, and with none, 0..3 adds
                // four.
                if (devices.size > 4){
                    for (i in 0 .. 3){
                        devices.get(i).isBind = true
                        mList.add(devices.get(i))
                    }
                }else{
                    for (device in devices) {
                        device.isBind = true
                        mList.add(device)
                    }
                    for (i in 0 .. 3-devices.size){
                        if (i == 0){
                            mList.add(UserInfo.Device(resources.getString(R.string.can_bind), "", 1, false, true,"",false,""))
                        }else{
                            mList.add(UserInfo.Device(resources.getString(R.string.can_bind), "", 1, false, true,"",false,""))
                        }
                    }
                }
                // Passes the refilled list to the adapter and then asks for a full redraw.
                deviceAdapter.setNewData(mList)
                deviceAdapter.notifyDataSetChanged()
            }
            override fun onFail(msg: String) {
                ToastUtils.toast(msg)
            }
            override fun onException(msg: String) {
                Util.AddLog("api-userInfo："+msg)
            }
        })
    }


    /**
     * Signs the sid before it is sent, then calls userInfo so the device grid drops the signed-out
     * device.
     */
    fun logoutDevice(sid : String){
        val params: HashMap<String, Any> = HashMap()
        params["sid"] = sid
        // The signature is computed while the map holds only sid, so the signature key itself is
        // not part of what is signed.
        var signature = Util.generateSignature(params)
        params["signature"] = signature

        LibApiHelper.logoutDevice(params,object : HttpListeners<Any>(){
            override fun onSuccess(result: Any) {
                userInfo()
            }
            override fun onFail(msg: String) {
                ToastUtils.toast(msg)
            }
            override fun onException(msg: String) {
                Util.AddLog("api-logoutDevice："+msg)
            }
        })
    }


    /**
     * On success, clears two stored values and sets a stored flag to true, then posts LOGOUT_CLEAR
     * and CLOSE_SCOP to EventBus subscribers.
     */
    fun logout(){
        val params: HashMap<String, Any> = HashMap()
        LibApiHelper.logout(params,object : HttpListeners<Any>(){
            override fun onSuccess(result: Any) {
                SPUtil.getInstance().put("1Il\u03021\u0301\u0302\u0300lI\u0300\u03011\u03001l\u0302I","");
                SPUtil.getInstance().put("\u0302\u0300I\u0301\u0300l1\u0302\u0300\u0302I\u0300\u0300l","");
                SPUtil.getInstance().put("I\u0302Il\u0302I\u0302\u030111lI\u0302",true);
                EventBus.getDefault().post(MessageEvent("LOGOUT_CLEAR", ""))
                EventBus.getDefault().post(MessageEvent("CLOSE_SCOP",""))
                // Finishes every tracked activity, then starts MainActivity from this activity so
                // the app starts over from the main screen.
                ActivityManager.getInstance().finishAllActivity()
                startAct(MainActivity::class.java)
            }
            override fun onFail(msg: String) {
                ToastUtils.toast(msg)
            }
            override fun onException(msg: String) {
                Util.AddLog("api-logout："+msg)
            }
        })
    }

    /**
     * Converts minutes to milliseconds, splits them into days, hours and minutes, and shows only
     * the largest unit, rounded up when a smaller part remains.
     */
    fun timeFormat(expired_minute: Long) : String{
        var realTime = ""
        val delayTime = expired_minute * 60 * 1000

        try{
            val days = TimeUnit.MILLISECONDS.toDays(delayTime)
            val hours = (TimeUnit.MILLISECONDS.toHours(delayTime)) % 24
            var minutes = (TimeUnit.MILLISECONDS.toMinutes(delayTime)) % 60

            // For example, 1500 minutes is 1 day, 1 hour and 0 minutes, which gives "2" plus the
            // day string; 2880 minutes is exactly 2 days and stays "2".
            if (days > 0){
                realTime = if (hours > 0 || minutes > 0){
                    (days+1).toString() + resources.getString(R.string.day)
                }else{
                    days.toString() + resources.getString(R.string.day)
                }
            }else{
                // For example, 90 minutes is 1 hour and 30 minutes, which gives "2" plus the hour
                // string; 60 minutes gives "1".
                if (hours > 0){
                    realTime = if (minutes > 0){
                        (hours+1).toString() + resources.getString(R.string.hour)
                    }else{
                        hours.toString() + resources.getString(R.string.hour)
                    }
                }else{
                    // Under an hour, the minutes are shown as they are, so 45 gives "45" plus the
                    // minute string.
                    if (minutes > 0){
                        realTime = minutes.toString()+resources.getString(R.string.minute)
                    }
                }
            }
        }catch (e : ParseException){
            e.printStackTrace()
        }

        // Returns an empty string when expired_minute is 0.
        return realTime
    }

    /**
     * Calls userInfo, then waits 5000 ms, over and over; delay checks for cancellation, so the
     * loop ends as soon as the scope is cancelled.
     */
    private fun delayUserInfo(){
        scope.launch(Dispatchers.IO) {
            for (i in 0 until Int.MAX_VALUE){
                userInfo()
                delay(5000)
            }
        }
    }

    /**
     * Cancelling here stops polling while the screen is not in front.
     */
    override fun onPause() {
        super.onPause()
        scope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // a cancelled scope cannot launch again, so start a fresh one
        if (!scope.isActive) scope = MainScope()
        delayUserInfo()
    }

    /**
     * Cancels the scope again so that no loop outlives the activity, even if onPause had not run
     * first.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
