/*
 * Lets a user pick a server area and switch between two modes, and both choices are open only to
 * members. initData needs a UserInfo JSON extra and finishes at once without it; otherwise it sets
 * up the country list, restores the saved mode and calls serverList, which fetches nodes and
 * rebuilds the list with an auto-match entry first. Picking an area or switching mode stores the
 * choice through SPUtil, sets an App flag, posts a MessageEvent over EventBus and closes the
 * screen. Other users only get TipBuyMemberDialog.
 */
package com.li.fast.ui

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.li.fast.App
import com.li.fast.R
import com.li.fast.adapter.CountryAdapter
import com.li.fast.base.BaseActivity
import com.li.fast.bean.Server
import com.li.fast.bean.UserInfo
import com.li.fast.databinding.ActivityChangeAreaBinding
import com.li.fast.dialog.TipBuyMemberDialog
import com.li.fast.evenbus.MessageEvent
import com.li.fast.http.HttpListeners
import com.li.fast.http.LibApiHelper
import com.li.fast.util.SPUtil
import com.li.fast.util.ToastUtils
import com.li.fast.util.Util
import org.greenrobot.eventbus.EventBus

class ChangeAreaActivity : BaseActivity() {
    private lateinit var binding: ActivityChangeAreaBinding
    /**
     * Rebuilt on every successful fetch, with index 0 always holding the auto-match entry that the
     * click handler checks for by position.
     */
    private val mList: MutableList<Server.NodeInfo.Country> = ArrayList()
    private lateinit var countryAdapter: CountryAdapter
    /**
     * Assigned only from the intent extra in initData, and both click handlers read it, so they
     * depend on initData having parsed it.
     */
    lateinit var userInfo: UserInfo
    /**
     * Built on first use and reused afterwards, so the isShowing checks keep one instance from
     * being shown twice.
     */
    val tipBuyMemberDialog: TipBuyMemberDialog by lazy { TipBuyMemberDialog(this) }

    //模式，1 或 2，保存在本地配置中
    var model = 2

    override fun initView() {
        binding = ActivityChangeAreaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCustomActionBar(getString(R.string.change_area))
        supportActionBar!!.hide()
        binding.myActionbar.tvTitle.text = getString(R.string.change_area)
        binding.myActionbar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        val json = intent.getStringExtra("userInfo")
        // Without the extra the screen closes and returns before the adapter is built, so none of
        // the setup below runs.
        if (json == null) {
            finish()
            return
        } else {
            userInfo = Gson().fromJson(json, UserInfo::class.java)
        }

        countryAdapter = CountryAdapter(R.layout.item_country, null, this)
        binding.rcy.adapter = countryAdapter
        countryAdapter.setEmptyView(R.layout.view_empty)
        // Only a user whose combo grade has a name and equals 1 may choose an area; anyone else
        // gets the purchase dialog and the screen stays open.
        countryAdapter.setOnItemClickListener { adapter, view, position ->
            if (userInfo.user.combo_grade.name != null && userInfo.user.combo_grade.grade == 1) {
                val country: Server.NodeInfo.Country =
                    adapter.data[position] as Server.NodeInfo.Country

                // Position 0 is the auto-match row, so an empty string is stored to mean no fixed
                // country, while any other row is stored as its Country JSON, which serverList
                // later reads back to mark it checked.
                if (position == 0) {
                    SPUtil.getInstance().put("lI\u0302l\u0300\u0300l\u0301I\u03011l\u0301\u0301", "")
                } else {
                    SPUtil.getInstance().put("lI\u0302l\u0300\u0300l\u0301I\u03011l\u0301\u0301", Gson().toJson(country))
                }
                // The App flag and the CHANGE_AREA event are both set before finish so that
                // listeners can act on the new choice.
                App.changeAreaState = true
                countryAdapter.notifySelect(position)
                EventBus.getDefault().post(MessageEvent("CHANGE_AREA", ""))

                finish()
            } else {
                if (tipBuyMemberDialog.isShowing.not()) {
                    tipBuyMemberDialog.show()
                }
            }


        }

        binding.swipeRefreshLayout.setOnRefreshListener { serverList() }


        // Mode defaults to 2 when nothing is stored, and any stored value other than 2 is treated
        // as mode 1, so a stored 1 or 3 both show the left panel.
        if (SPUtil.getInstance().getInt("1\u03011\u0302\u0301\u0301l\u0300I1I", 2) == 2) {
            model = 2
            binding.rlLeft.visibility = View.GONE
            binding.rlRight.visibility = View.VISIBLE
            binding.tvSafe.setTextColor(ContextCompat.getColor(this, R.color.color_000000))
            binding.tvFast.setTextColor(ContextCompat.getColor(this, R.color.color_2586ED))

        } else {
            model = 1
            binding.rlLeft.visibility = View.VISIBLE
            binding.rlRight.visibility = View.GONE
            binding.tvSafe.setTextColor(ContextCompat.getColor(this, R.color.color_2586ED))
            binding.tvFast.setTextColor(ContextCompat.getColor(this, R.color.color_000000))
        }

        serverList()
    }

    override fun initListener() {
        binding.rlSwitch.setOnClickListener {
            if (userInfo.user.combo_grade.name != null && userInfo.user.combo_grade.grade == 1) {


                // Flips the mode, turning 1 into 2 and 2 into 1, with the same panel and colour
                // setup used in initData; model is only ever set to 1 or 2, so one branch always
                // matches.
                when (model) {
                    1 -> {//切换到模式 2
                        model = 2
                        binding.rlLeft.visibility = View.GONE
                        binding.rlRight.visibility = View.VISIBLE
                        binding.tvSafe.setTextColor(ContextCompat.getColor(this, R.color.color_000000))
                        binding.tvFast.setTextColor(ContextCompat.getColor(this, R.color.color_2586ED))
                    }

                    2 -> {//切换到模式 1
                        model = 1
                        binding.rlLeft.visibility = View.VISIBLE
                        binding.rlRight.visibility = View.GONE
                        binding.tvSafe.setTextColor(ContextCompat.getColor(this, R.color.color_2586ED))
                        binding.tvFast.setTextColor(ContextCompat.getColor(this, R.color.color_000000))
                    }

                }
                App.changeModelState = true
                // Saved under the same key that initData reads, so reopening the screen shows the
                // mode chosen here.
                SPUtil.getInstance().put("1\u03011\u0302\u0301\u0301l\u0300I1I", model)
                EventBus.getDefault().post(MessageEvent("CHANGE_MODEL", ""))
                finish()
            } else {
                if (tipBuyMemberDialog.isShowing.not()) {
                    tipBuyMemberDialog.show()
                }
            }

        }
    }


    /**
     * 拉取节点以及地区列表
     */
    private fun serverList() {
        LibApiHelper.serverList(HashMap(), object : HttpListeners<Server>() {

            override fun onSuccess(t: Server) {
                // The refresh spinner is stopped on success, failure and exception alike, so a
                // pull-to-refresh never stays spinning.
                binding.swipeRefreshLayout.isRefreshing = false
                mList.clear()
                val country = SPUtil.getInstance().getString("lI\u0302l\u0300\u0300l\u0301I\u03011l\u0301\u0301")
                // An empty or missing stored value means auto match, so the auto row is checked
                // and every country of every node is added as returned.
                if (TextUtils.isEmpty(country)) {
                    val area =
                        Server.NodeInfo.Country(0, "", resources.getString(R.string.auto_match_net), true)
                    mList.add(area)
                    for (item in t.list) {
                        for (item2 in item.countrys) {
                            mList.add(item2)
                        }
                    }
                } else {
                    // A saved country with countryId 0 keeps the auto row checked; otherwise the
                    // auto row is unchecked and each listed country with a matching id is flagged,
                    // so a saved id of 5 checks every entry with id 5 across all nodes.
                    val area = Gson().fromJson(
                        country, Server.NodeInfo.Country::class.java
                    )
                    val item = if (area.countryId == 0) {
                        Server.NodeInfo.Country(
                            0, "", resources.getString(R.string.auto_match_net), true
                        )
                    } else {
                        Server.NodeInfo.Country(
                            0, "", resources.getString(R.string.auto_match_net), false
                        )
                    }
                    mList.add(item)
                    for (item in t.list) {
                        for (item2 in item.countrys) {
                            if (item2.countryId == area.countryId) {
                                item2.checked = true
                            }
                            mList.add(item2)
                        }
                    }
                }
                countryAdapter.setList(mList)


            }

            override fun onFail(msg: String) {
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtils.toast(msg)
            }

            // Exceptions are only logged, while failures are shown as a toast, and in both cases
            // the list keeps its earlier contents because mList is cleared only on success.
            override fun onException(msg: String?) {
                binding.swipeRefreshLayout.isRefreshing = false
                Util.AddLog("api-serverList：$msg")
            }
        })
    }
}
