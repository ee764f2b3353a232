/*
 * Shows a screen that switches between login and registration, sends the typed account and
 * password with device details to the server, and saves the returned access token in preferences.
 * initView builds the layout and reads the device id, initData fetches common settings used by the
 * agreement link, and initListener wires the buttons. The isLogin field decides whether the main
 * button calls login or register. Both requests check the two fields, build and sign a parameter
 * map, and on success post a LOOK_USERINFO event and open MainActivity.
 */
package com.li.fast.ui

import android.os.Build
import android.text.TextUtils
import com.li.fast.MainActivity
import com.li.fast.R
import com.li.fast.base.BaseActivity
import com.li.fast.bean.Common
import com.li.fast.bean.LoginBean
import com.li.fast.databinding.ActivityLoginBinding
import com.li.fast.dialog.TipDialog
import com.li.fast.evenbus.MessageEvent
import com.li.fast.http.HttpConstant
import com.li.fast.http.HttpListeners
import com.li.fast.http.LibApiHelper
import com.li.fast.util.ActivityManager
import com.li.fast.util.DeviceUtil
import com.li.fast.util.SPUtil
import com.li.fast.util.ToastUtils
import com.li.fast.util.Util
import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginBinding
    /**
     * Set only by the success callback of common(); while it is null the agreement link does
     * nothing.
     */
    var commonResult: Common? = null
    private var isRunning = false

    //页面状态 1：登录 2：注册
    private var isLogin = 1
    /**
     * Filled in initView and sent as device_id by both login and register.
     */
    private var deviceId: String = ""
    /**
     * Created on the first failed login and then reused, so the isShowing checks below keep a
     * second failure from stacking another dialog.
     */
    val tipDialog: TipDialog by lazy {
        TipDialog(this)
    }

    override fun initView() {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCustomActionBar(getString(R.string.free_member))
        supportActionBar!!.hide()
        binding.myActionbar.tvTitle.text = ""
        // Back in the action bar: a logged-in user triggers LOOK_USERINFO. Otherwise a preference
        // flag is set to true, and a successful login or register later sets it back to false.
        // Either way the screen returns to MainActivity and closes.
        binding.myActionbar.ivBack.setOnClickListener {

            val userLogin = Util.isLogin()
            if (userLogin) {
                EventBus.getDefault().post(MessageEvent("LOOK_USERINFO", ""))
            } else {
                SPUtil.getInstance().put("I\u0302Il\u0302I\u0302\u030111lI\u0302", true)
            }

            startAct(MainActivity::class.java)
            finish()
        }

        // The stored preference value is read first, with the Android ID passed as the fallback
        // argument.
        deviceId = SPUtil.getInstance().getString(
            "I\u0302\u0302\u03021\u0302\u03011I\u0301\u0301\u03001l\u0300\u0300\u0302",
            DeviceUtil.getAndroidId(this)
        )

    }

    override fun initData() {
        // The call is asynchronous, so commonResult may still be null when the user first taps the
        // agreement link.
        common()
    }

    override fun initListener() {
        // This second back button only returns to MainActivity; it neither posts an event nor
        // changes the preference flag.
        binding.ivBack.setOnClickListener {
            startAct(MainActivity::class.java)
            finish()
        }
        binding.tvFastAaa.setOnClickListener {
            if (commonResult != null)
                Util.OpenBrowser(applicationContext, commonResult!!.service_agreement_url)
        }
        // Mode 1 calls login and mode 2 calls register; tvChange below only ever assigns these two
        // values.
        binding.tvLogin.setOnClickListener {
            when (isLogin) {
                1 -> {
                    login()
                }

                2 -> {
                    register()
                }
            }
        }
        // Each tap swaps all four labels and flips the mode. Starting in mode 1, a tap shows the
        // registration texts and sets 2; a second tap restores the login texts and 1.
        binding.tvChange.setOnClickListener {
            when (isLogin) {
                1 -> {
                    binding.tvLabel.text = resources.getString(R.string.regist_fast_account)
                    binding.tvChange.text = resources.getString(R.string.login_fast_account)
                    binding.tvLogin.text = resources.getString(R.string.regist)
                    binding.tvTip.text = resources.getString(R.string.register_tip)
                    isLogin = 2
                }

                2 -> {
                    binding.tvLabel.text = resources.getString(R.string.login_fast_account)
                    binding.tvChange.text = resources.getString(R.string.regist_fast_account)
                    binding.tvLogin.text = resources.getString(R.string.login)
                    binding.tvTip.text = resources.getString(R.string.login_tip)
                    isLogin = 1
                }
            }

        }

    }


    /**
     * Sends an empty parameter map; only the result's agreement URL is used on this screen.
     */
    private fun common() {
        val params = hashMapOf<String, Any>()
        LibApiHelper.common(params, object : HttpListeners<Common>() {
            override fun onSuccess(result: Common) {
                commonResult = result
            }

            override fun onFail(msg: String) {
                ToastUtils.toast(msg)
            }

            override fun onException(msg: String) {
                Util.AddLog("api-common：${msg}")
            }

        })
    }

    private fun login() {
        // The progress dialog appears before validation, so every early return below must dismiss
        // it.
        showProgressDialog(this@LoginActivity, false)



        if (TextUtils.isEmpty(binding.etAccount.text.toString())) {
            ToastUtils.showToast(
                this@LoginActivity,
                resources.getString(R.string.please_enter_account)
            )
            dismissProgressDialog();
            return
        }
        if (TextUtils.isEmpty(binding.etPassword.text.toString())) {
            ToastUtils.showToast(
                this@LoginActivity,
                resources.getString(R.string.please_enter_password)
            )
            dismissProgressDialog();
            return
        }

        val params = hashMapOf<String, Any>()
        params["username"] = binding.etAccount.text.toString()
        params["password"] = binding.etPassword.text.toString()
        params["device_name"] = Build.MODEL.toString()
        params["device_id"] = deviceId
        params["device_type"] = "Android"
        params["is_mobile"] = 1
        // The signature covers only the entries added so far. system_version and device_brand are
        // added afterwards and are not part of the signed map, so adding a field before this line
        // changes the signed content.
        val signature = Util.generateSignature(params)
        params["signature"] = signature
        if (Util.isHarmonyOs()) {
            params["system_version"] = "Harmony " + Util.getHarmonyVersion()
        } else {
            params["system_version"] = Util.GetAndroidVersionName()
        }
        params["device_brand"] = Build.BRAND + " " + Build.MODEL

        LibApiHelper.login(params, object : HttpListeners<LoginBean>() {
            override fun onSuccess(result: LoginBean) {
                dismissProgressDialog()
                // On success one stored value is blanked, the access token is saved, and the flag
                // set by the action bar back button is reset to false.
                SPUtil.getInstance().put("1l\u0302l1lIl\u0302I\u0301\u0301\u0301\u0301", "")
                SPUtil.getInstance()
                    .put("1Il\u03021\u0301\u0302\u0300lI\u0300\u03011\u03001l\u0302I", result.accessToken)
                SPUtil.getInstance().put("I\u0302Il\u0302I\u0302\u030111lI\u0302", false)

                EventBus.getDefault().post(MessageEvent("LOOK_USERINFO", ""))
                // Activities tracked by ActivityManager are closed first, then a fresh
                // MainActivity is started.
                ActivityManager.getInstance().finishAllActivity()
                startAct(MainActivity::class.java)

            }

            override fun onFail(msg: String) {
                dismissProgressDialog()
                if (!tipDialog.isShowing) {
                    tipDialog.setInfo(msg, "关闭")
                    tipDialog.show()
                }
            }

            override fun onException(msg: String) {
                dismissProgressDialog()
                if (!tipDialog.isShowing) {
                    // The user sees generic text here; the raw exception message goes only to the
                    // log.
                    tipDialog.setInfo("Server Exception", "关闭")
                    tipDialog.show()
                }
                Util.AddLog("api-login：${msg}")
            }
        })
    }

    private fun register() {
        showProgressDialog(this@LoginActivity, false)



        if (TextUtils.isEmpty(binding.etAccount.text.toString())) {
            ToastUtils.showToast(
                this@LoginActivity,
                resources.getString(R.string.please_enter_account)
            )
            dismissProgressDialog()
            return
        }
        if (TextUtils.isEmpty(binding.etPassword.text.toString())) {
            ToastUtils.showToast(
                this@LoginActivity,
                resources.getString(R.string.please_enter_password)
            )
            dismissProgressDialog()
            return
        }

        val params = hashMapOf<String, Any>()
        params["username"] = binding.etAccount.text.toString()
        params["password"] = binding.etPassword.text.toString()
        params["device_name"] = Build.MODEL.toString()
        // Only registration sends channel_code: the stored value, or HttpConstant.GetChannelCode()
        // as the fallback argument. It is added before signing, so it is part of the signed map.
        params["channel_code"] = SPUtil.getInstance()
            .getString("l\u0302\u0301II1\u0301\u03011\u0302\u0300Il\u0301\u0300\u0302", HttpConstant.GetChannelCode())
        params["device_id"] = deviceId
        params["device_type"] = "Android"
        params["is_mobile"] = 1
        val signature = Util.generateSignature(params)
        params["signature"] = signature
        if (Util.isHarmonyOs()) {
            params["system_version"] = "Harmony " + Util.getHarmonyVersion()
        } else {
            params["system_version"] = Util.GetAndroidVersionName()
        }
        params["device_brand"] = Build.BRAND + " " + Build.MODEL

        LibApiHelper.register(params, object : HttpListeners<LoginBean>() {
            // Unlike login, this path does not blank the extra preference or close other
            // activities; it closes only this screen.
            override fun onSuccess(result: LoginBean) {
                dismissProgressDialog()
                SPUtil.getInstance()
                    .put("1Il\u03021\u0301\u0302\u0300lI\u0300\u03011\u03001l\u0302I", result.accessToken)
                SPUtil.getInstance().put("I\u0302Il\u0302I\u0302\u030111lI\u0302", false)

                EventBus.getDefault().post(MessageEvent("LOOK_USERINFO", ""))

                startAct(MainActivity::class.java)
                finish()
            }

            // Registration failures show a toast instead of the tip dialog, and exceptions are
            // only logged with no message to the user.
            override fun onFail(msg: String) {
                dismissProgressDialog()
                ToastUtils.toast(msg)
            }

            override fun onException(msg: String) {
                dismissProgressDialog()
                Util.AddLog("api-register：${msg}")
            }
        })
    }

}
