/*
 * Shows a titled screen whose share entry opens an AppLossDialog. initData loads nothing. A login
 * helper posts fixed credentials with a signature and saves the returned access token under the
 * same preference key that SelectMemberActivity encodes into its account URL.
 */
package com.li.fast.ui

import com.li.fast.R
import com.li.fast.base.BaseActivity
import com.li.fast.bean.LoginBean
import com.li.fast.databinding.ActivitySoftwareLossBinding
import com.li.fast.dialog.AppLossDialog
import com.li.fast.http.HttpListeners
import com.li.fast.http.LibApiHelper
import com.li.fast.util.SPUtil
import com.li.fast.util.ToastUtils
import com.li.fast.util.Util

class SoftWareLossActivity :BaseActivity(){
    private var isRunning = false
    private lateinit var binding: ActivitySoftwareLossBinding

    override fun initView() {
        binding = ActivitySoftwareLossBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCustomActionBar(getString(R.string.software_loss))
        supportActionBar!!.hide()
        binding.myActionbar.tvTitle.text = getString(R.string.software_loss)
        binding.myActionbar.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
    }

    private fun login(){
        var map = mutableMapOf<String, Any>()
        map["username"] = "test111"
        map["password"] = "<PASSWORD>"
        map["device_name"] = "IOS"
        // The signature is computed over the three fields before it is added to the map, so it
        // never covers itself.
        var signature = Util.generateSignature(map)
        map["signature"] = signature
        LibApiHelper.login(map,object : HttpListeners<LoginBean>(){
            override fun onSuccess(result: LoginBean) {
                // This overwrites any earlier value stored under that key.
                SPUtil.getInstance().put("1Il\u03021\u0301\u0302\u0300lI\u0300\u03011\u03001l\u0302I",result.accessToken)

            }

            override fun onFail(msg: String) {
                ToastUtils.toast(msg)
            }

            override fun onException(msg: String?) {
                Util.AddLog("api-login："+msg)
            }

        })
    }

    override fun initListener() {
        // A new dialog instance is created on every tap.
        binding.llLinkShare.setOnClickListener { AppLossDialog(this).show() }
    }
}
