/*
 * Lets the user set a new password: initView builds the screen from its view binding, initListener
 * wires the confirm button, and editPassword checks the input, signs it and sends it through
 * LibApiHelper, reporting the result with toasts. The binding field is only assigned in initView,
 * so initView must run before initListener reads it.
 */
package com.li.fast.ui

import android.text.TextUtils
import com.li.fast.R
import com.li.fast.base.BaseActivity
import com.li.fast.bean.LoginBean
import com.li.fast.databinding.ActivityModifyPasswordBinding
import com.li.fast.http.HttpListeners
import com.li.fast.http.LibApiHelper
import com.li.fast.util.ToastUtils
import com.li.fast.util.Util
import java.util.HashMap

class ModifyPasswordActivity : BaseActivity() {
    private lateinit var binding: ActivityModifyPasswordBinding
    private var isRunning = false
    override fun initView() {
        binding = ActivityModifyPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCustomActionBar(getString(R.string.modify_password))
        supportActionBar!!.hide()
        binding.myActionbar.tvTitle.text = getString(R.string.modify_password)
        binding.myActionbar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.tvConfirm.setOnClickListener {
            editPassword()
        }
    }

    private fun editPassword(){
        // Empty input stops here with a prompt and no request is sent; text made only of spaces is
        // not empty and passes.
        if(TextUtils.isEmpty(binding.etPassword.text.toString())){
            ToastUtils.showToast(this,resources.getString(R.string.please_enter_password))
            return
        }
        val param = HashMap<String, Any>()
        param["password"] = binding.etPassword.text.toString()
        // The signature is computed while the map holds only the password, then stored under its
        // own key, so it never covers itself.
        val signature = Util.generateSignature(param)
        param["signature"] = signature

        LibApiHelper.editPassword(param,object : HttpListeners<LoginBean>() {
            override fun onSuccess(result: LoginBean) {
                ToastUtils.toast(resources.getString(R.string.modify_success))
            }

            override fun onFail(msg: String) {
                ToastUtils.toast(msg)
            }

            // Exceptions are only logged, so the user sees no message in this case.
            override fun onException(msg: String) {
                Util.AddLog("api-editPassword："+msg)
            }
        })
    }
}
