/*
 * Shows two lists of membership packages fetched from the combo API, with grade 1 entries in the
 * first list and grade 2 entries in the second, plus pull-to-refresh, two header tip dialogs and a
 * customer-service link. initData wires both adapters and then fires the userInfo and combo
 * requests. The combo response fills the package lists and the button URLs used by the header
 * dialogs. The userInfo response decides canBuyQt, which gates purchases from the second list.
 * Tapping a package opens PayDetailActivity with its sid, unless a stored flag marks the user as a
 * guest.
 */
package com.li.fast.ui

import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.li.fast.R
import com.li.fast.adapter.SelectMemberAdapter_bj
import com.li.fast.adapter.SelectMemberAdapter_qt
import com.li.fast.base.BaseActivity
import com.li.fast.bean.Comobo
import com.li.fast.bean.UserInfo
import com.li.fast.databinding.ActivitySelectMemberBinding
import com.li.fast.dialog.MemberTipDialog
import com.li.fast.dialog.PayWebDialog
import com.li.fast.evenbus.MessageEvent
import com.li.fast.http.HttpListeners
import com.li.fast.http.LibApiHelper
import com.li.fast.util.SPUtil
import com.li.fast.util.ToastUtils
import com.li.fast.util.Util
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectMemberActivity : BaseActivity() {

    private lateinit var binding: ActivitySelectMemberBinding
    private lateinit var selectMemberAdapter_bj: SelectMemberAdapter_bj
    private lateinit var  selectMemberAdapter_qt: SelectMemberAdapter_qt
    private lateinit var payWebDialog: PayWebDialog
    /**
     * One lazily created dialog is shared by both header buttons, so each tap overwrites the
     * title, text and URL it shows.
     */
    val dialog by lazy { MemberTipDialog(this) }
    private val mList_bj = mutableListOf<Comobo.ListDTO.CombosDTO>()
    private val mList_qt = mutableListOf<Comobo.ListDTO.CombosDTO>()
    private var mUrl = ""
    private lateinit var selectComobo: Comobo.ListDTO.CombosDTO
    /**
     * Filled from the combo response (grade 1 and grade 2 buttons); until it arrives, a header tap
     * passes an empty URL to the dialog.
     */
    var bj_url = ""
    var qt_url = ""
    /**
     * Stays false until userInfo succeeds, so taps on the second list do nothing until then or if
     * that request fails.
     */
    var canBuyQt = false
    lateinit var userInfo: UserInfo

    override fun initView() {
        binding = ActivitySelectMemberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCustomActionBar(getString(R.string.select_member))
        supportActionBar!!.hide()
        binding.myActionbar.tvTitle.text = getString(R.string.select_member)
        binding.myActionbar.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {

        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // already done.
        if (!(EventBus.getDefault().isRegistered(this))) {
            EventBus.getDefault().register(this)
        }
        payWebDialog = PayWebDialog(this)

        var mBaseUrl = SPUtil.getInstance()
            .getString("I\u0300\u0300I\u0300\u0301\u0302\u0302\u03011\u0300\u0302\u030011")
        // A stored base ending in "/" would otherwise give "//account" once the path is appended.
        mBaseUrl = mBaseUrl.trimEnd('/')
        var id = SPUtil.getInstance().getString("1Il\u03021\u0301\u0302\u0300lI\u0300\u03011\u03001l\u0302I")
        // The stored id is Base64-encoded so it can sit in the query string.
        mUrl = mBaseUrl + "/account?user=" + base64UrlEncode(id)
        selectMemberAdapter_bj = SelectMemberAdapter_bj(R.layout.item_red_member, null, this)
        binding.rcyRed.adapter = selectMemberAdapter_bj
        selectMemberAdapter_bj.setEmptyView(R.layout.view_empty)
        // The guest check reads the stored flag with a default of true, so a user whose flag was
        // never saved is treated as a guest and cannot buy.
        selectMemberAdapter_bj.setOnItemClickListener { adapter, view, position ->
            //跳转支付页面
            if(SPUtil.getInstance().getBoolean("I\u0302Il\u0302I\u0302\u030111lI\u0302", true)){
                    //游客类型不允许购买
                    ToastUtils.toast("当前身份游客，无法购买套餐，请注册会员后购买套餐")
            }else{
                // position indexes the adapter's own data, which is the same list combo() fills
                // into mList_bj.
                selectComobo = adapter.data[position] as Comobo.ListDTO.CombosDTO
                val intent = Intent(this,PayDetailActivity::class.java)
                intent.putExtra("id",selectComobo.sid)
                startActivity(intent)
            }

        }
        selectMemberAdapter_qt = SelectMemberAdapter_qt(R.layout.item_blue_member, null, this)
        binding.rcyBlue.adapter = selectMemberAdapter_qt
        selectMemberAdapter_qt.setEmptyView(R.layout.view_empty)
        selectMemberAdapter_qt.setOnItemClickListener { adapter, view, position ->
            if(SPUtil.getInstance().getBoolean("I\u0302Il\u0302I\u0302\u030111lI\u0302", true)){
                //游客类型不允许购买
                ToastUtils.toast("当前身份游客，无法购买套餐，请注册会员后购买套餐")
            }else{

                // When canBuyQt is false the tap is ignored silently, with no toast.
                if(canBuyQt){
                    //跳转支付页面
                    selectComobo = adapter.data[position] as Comobo.ListDTO.CombosDTO
                    val intent = Intent(this,PayDetailActivity::class.java)
                    intent.putExtra("id",selectComobo.sid)
                    startActivity(intent)
                }

            }

        }

        // Both requests run independently, and their responses may arrive in either order.
        userInfo()
        combo()
    }


    /**
     * Base64 编码
     */
    private fun base64UrlEncode(input: String): String {
        // URL_SAFE swaps "+" and "/" for "-" and "_", and NO_WRAP drops line breaks, but "="
        // padding is kept; for example "ab" encodes to "YWI=".
        return try {
            val encoder = Base64.NO_WRAP or Base64.URL_SAFE
            val charset = Charset.forName("UTF-8")
            val bytes = input.toByteArray(charset)
            Base64.encodeToString(bytes, encoder)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        }
    }

    override fun initListener() {
        // Refreshing reloads only the packages; canBuyQt is not recomputed.
        binding.swipeRefreshLayout.setOnRefreshListener {
            combo()
        }
        binding.llBj.setOnClickListener {
            // The guard stops a second show while the shared dialog is already open.
            if (!dialog.isShowing) {
                dialog.show()
                var title = resources.getString(R.string.platinum_member)
                var content = resources.getString(R.string.platinum_member_tip)
                dialog.setInfo(title,content,bj_url)
            }
        }
        binding.llQt.setOnClickListener {
            if (!dialog.isShowing) {
                dialog.show()
                var title = resources.getString(R.string.bronze_member)
                var content = resources.getString(R.string.bronze_member_tip)
                dialog.setInfo(title,content,qt_url)
            }
        }
        binding.tvCustomer.setOnClickListener {
            var info = SPUtil.getInstance().getString("1\u0300III\u0302ll\u0302\u0302\u0300")
            var uri = Uri.parse(info)
            Util.OpenBrowser(applicationContext, SPUtil.getInstance().getString("1\u0300III\u0302ll\u0302\u0302\u0300"))
        }
    }
    /**
     * Sends an empty parameter map; every callback clears the refresh spinner so a pull-to-refresh
     * never stays spinning.
     */
    private fun combo(){
        var map = mutableMapOf<String, Any>()
        LibApiHelper.combo(map,object : HttpListeners<Comobo>(){
            override fun onSuccess(result: Comobo) {
                binding.swipeRefreshLayout.isRefreshing=false
                // Only grades 1 and 2 are used, and any other grade is ignored. A grade missing
                // from the response leaves that list showing its previous contents.
                for(i in result.list.indices){
                    when(result.list[i].grade){
                        1->{
                            bj_url = result.list[i].button.url
                            // Clearing before addAll makes a refresh replace the packages rather
                            // than append duplicates.
                            mList_bj.clear()
                            mList_bj.addAll(result.list[i].combos)
                            selectMemberAdapter_bj.setList(mList_bj)
                        }
                        2->{
                            qt_url = result.list[i].button.url
                            mList_qt.clear()
                            mList_qt.addAll(result.list[i].combos)
                            selectMemberAdapter_qt.setList(mList_qt)
                        }
                    }
                }
            }

            override fun onFail(msg: String) {
                binding.swipeRefreshLayout.isRefreshing=false
                ToastUtils.toast(msg)
            }

            override fun onException(msg: String?) {
                binding.swipeRefreshLayout.isRefreshing=false
                Util.AddLog("api-combo："+msg)
            }

        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        messageEvent.type
    }
    private fun userInfo(){
        var map = mutableMapOf<String,Any>()
        LibApiHelper.userInfo(map,object : HttpListeners<UserInfo>(){
            override fun onSuccess(result: UserInfo) {
                userInfo = result
                // Only a current grade 1 member is restricted: canBuyQt is true only if is_expired
                // is non-zero. For example, grade 1 with is_expired 0 gives false, while grade 2
                // or a null grade name gives true.
                if (userInfo.user.combo_grade.name!= null && userInfo.user.combo_grade.grade== 1){
                    canBuyQt = result.user.is_expired != 0
                }else{
                    canBuyQt = true
                }
                // The adapter is updated as well, so its items can reflect whether they are
                // purchasable.
                selectMemberAdapter_qt.setCanBuyQt(canBuyQt)

            }

            override fun onFail(msg: String) {
                ToastUtils.toast(msg)
            }

            override fun onException(msg: String?) {
                Util.AddLog("api-userInfo："+msg)
            }

        })
    }
}
