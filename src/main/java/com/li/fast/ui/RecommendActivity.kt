/*
 * Screen where the user types an invite id and submits it to the server. initView inflates the
 * binding and wires the back button, initListener hooks submit to the tvLogin view, and submit
 * sends the trimmed id as "invite_id" through LibApiHelper.inviteAdd. Because binding is lateinit,
 * initView must run before anything touches it.
 */
package com.li.fast.ui

import android.app.Activity
import android.text.TextUtils
import com.li.fast.R
import com.li.fast.base.BaseActivity
import com.li.fast.databinding.ActivityRecommendBinding
import com.li.fast.http.HttpListeners
import com.li.fast.http.LibApiHelper
import com.li.fast.util.ToastUtils
import com.li.fast.util.Util

class RecommendActivity : BaseActivity() {
    private lateinit var binding: ActivityRecommendBinding;

    override fun initView() {
        binding = ActivityRecommendBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.myActionbar.tvTitle.text = ""
        binding.myActionbar.ivBack.setOnClickListener { finish() }
    }


    override fun initData() {

    }

    override fun initListener() {
        binding.tvLogin.setOnClickListener { submit() }
    }

    /**
     * 提交
     */
    private fun submit() {
        // An empty field shows a tip and returns before any request is made.
        if (TextUtils.isEmpty(binding.etAccount.text.toString())) {
            ToastUtils.showToast(this, getString(R.string.str_recommend_tip))
            dismissProgressDialog()
            return
        }
        val map: MutableMap<String, Any> = HashMap()
        map["invite_id"] = binding.etAccount.text.trim().toString()
        LibApiHelper.inviteAdd(map, object : HttpListeners<Any>() {

            override fun onSuccess(o: Any) {
                // Returns RESULT_OK to the caller before closing the screen.
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onFail(error: String) {
                ToastUtils.toast(error)
            }

            // Only logs the cause, so the screen stays open with no message shown.
            override fun onException(cause: String?) {
                Util.AddLog("api-inviteAdd：$cause")
            }
        })
    }
}
