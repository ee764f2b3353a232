/*
 * Shows the server's notifications in a list with pull-to-refresh and opens a detail dialog for
 * the tapped item. initData creates the adapter with no data, attaches the click and refresh
 * listeners, and then makes the first request. Each successful response replaces the whole list.
 */
package com.li.fast.ui

import com.li.fast.R
import com.li.fast.adapter.MessageCenterAdapter
import com.li.fast.base.BaseActivity
import com.li.fast.bean.Notify
import com.li.fast.databinding.ActivityMessageCenterBinding
import com.li.fast.dialog.MessageCenterDialog
import com.li.fast.http.HttpListeners
import com.li.fast.http.LibApiHelper
import com.li.fast.util.ToastUtils
import com.li.fast.util.Util

class MessageCenterActivity : BaseActivity() {
    private lateinit var binding: ActivityMessageCenterBinding
    private lateinit var messageCenterAdapter: MessageCenterAdapter
    /**
     * A single dialog instance is reused for every tapped item.
     */
    val dialog: MessageCenterDialog by lazy {
        MessageCenterDialog(this)
    }
    /**
     * Holds the latest server list. It is cleared before refilling, so a refresh replaces items
     * and never appends duplicates.
     */
    private val mList = mutableListOf<Notify.NotifyInfo>()
    override fun initView() {
        binding = ActivityMessageCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCustomActionBar(getString(R.string.message_center))
        supportActionBar!!.hide()

        binding.myActionbar.tvTitle.text = getString(R.string.message_center)
        binding.myActionbar.ivBack.setOnClickListener { finish() }

    }

    override fun initData() {
        messageCenterAdapter =
            MessageCenterAdapter(R.layout.item_message_center, null, this@MessageCenterActivity)
        binding.rcy.adapter = messageCenterAdapter
        // The item is cast to NotifyInfo. The dialog is shown first and then filled with that
        // item's details.
        messageCenterAdapter.setOnItemClickListener { adapter, view, position ->
            val notifyInfo = adapter.data[position] as Notify.NotifyInfo
            dialog.show()
            dialog.setMessageInfo(notifyInfo)
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            notifys()
        }

        // The first load runs without turning on the refresh spinner.
        notifys()
    }

    override fun initListener() {

    }

    private fun notifys() {
        val params = hashMapOf<String, Any>()
        LibApiHelper.notifys(params, object : HttpListeners<Notify>() {
            override fun onSuccess(result: Notify) {
                // All three callbacks stop the spinner, so a failed pull-to-refresh does not leave
                // it spinning.
                binding.swipeRefreshLayout.isRefreshing = false
                mList.clear()
                mList.addAll(result.list)
                // Passes a new copy, so the adapter's data is a separate list from mList.
                messageCenterAdapter.setNewData(
                    mList.toMutableList()
                )
            }

            override fun onFail(msg: String) {
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtils.toast(msg)
            }

            override fun onException(msg: String) {
                binding.swipeRefreshLayout.isRefreshing = false
                Util.AddLog("api-notifys：${msg}")
            }

        })
    }


}
