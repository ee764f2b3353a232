/*
 * Shows a screen with its own title bar in place of the support action bar, where the back arrow
 * and both the connect and cancel texts simply close the activity. The binding is lateinit and
 * inflated only in initView, so initView must run before initListener reads it; initData does
 * nothing here.
 */
package com.li.fast.ui

import com.li.fast.R
import com.li.fast.base.BaseActivity
import com.li.fast.bean.LoginBean
import com.li.fast.databinding.ActivityAllPlayBinding
import com.li.fast.http.HttpListeners
import com.li.fast.http.LibApiHelper
import com.li.fast.util.SPUtil
import com.li.fast.util.ToastUtils
import com.li.fast.util.Util

class AllPlayActivity : BaseActivity() {

    private lateinit var binding: ActivityAllPlayBinding
    private var isRunning = false


    override fun initView() {
        binding = ActivityAllPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val title = getString(R.string.all_play)
        setCustomActionBar(title)
        // setCustomActionBar still receives the title, but the support bar is hidden at once and
        // the visible title comes from the layout's own bar on the next line; the non-null
        // assertion throws if the activity has no support action bar.
        supportActionBar!!.hide()
        binding.myActionbar.tvTitle.text = getString(R.string.all_play)
        binding.myActionbar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        // Connect closes the screen exactly as cancel does, and neither click sends any request.
        binding.tvConnect.setOnClickListener {
            finish()
        }
        binding.tvCancel.setOnClickListener {
            finish()
        }
    }


    private fun login() {
        val map: MutableMap<String, Any> = HashMap()
        map["username"] = "test111"
        map["password"] = "PASSWORD_PLACEHOLDER"
        map["device_name"] = "IOS"

        val sign = Util.generateSignature(map)
        map["signature"] = sign

        LibApiHelper.login(map, object : HttpListeners<LoginBean>() {
            override fun onSuccess(t: LoginBean) {
                SPUtil.getInstance().put("1Il\u03021\u0301\u0302\u0300lI\u0300\u03011\u03001l\u0302I", t.accessToken)
            }

            override fun onFail(msg: String) {
                ToastUtils.toast(msg)
            }

            override fun onException(msg: String?) {
                Util.AddLog("api-login：$msg")
            }
        })
    }


}
