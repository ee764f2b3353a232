/*
 * Main screen: it loads site settings, signs in as a guest when no token is stored or else loads
 * the user, and shows the user's remaining time. A tap on the center area asks the API for a node,
 * builds a V2Ray JSON config from it and starts the core, or stops a running core. showState swaps
 * the connected and disconnected views and runs an elapsed-time counter. Menu entries open other
 * screens or call one API each and show the answer in a dialog. EventBus messages refresh the
 * user, reconnect after an area or mode change, or stop the core and clear the user.
 */
package com.li.fast

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import com.google.gson.Gson
import com.li.fast.base.BaseActivity
import com.li.fast.bean.Common
import com.li.fast.bean.CustomUrl
import com.li.fast.bean.FreeCollarInfo
import com.li.fast.bean.FreeCollarVip
import com.li.fast.bean.InviteInfo
import com.li.fast.bean.LoginBean
import com.li.fast.bean.Server
import com.li.fast.bean.ServerInfo
import com.li.fast.bean.UserInfo
import com.li.fast.databinding.ActivityMainBinding
import com.li.fast.dialog.DetailRuleDialog
import com.li.fast.dialog.FirstLoginDialog
import com.li.fast.dialog.FreeMemberTipDialog
import com.li.fast.dialog.LinkShareDialog
import com.li.fast.dialog.MemberExpiredDialog
import com.li.fast.dialog.QrShareDialog
import com.li.fast.dialog.UploadLogSuccessDialog
import com.li.fast.evenbus.MessageEvent
import com.li.fast.http.HttpConstant
import com.li.fast.http.HttpListeners
import com.li.fast.http.LibApiHelper
import com.li.fast.ui.AccountInfoActivity
import com.li.fast.ui.AllPlayActivity
import com.li.fast.ui.ChangeAreaActivity
import com.li.fast.ui.CommoProblemActivity
import com.li.fast.ui.LoginActivity
import com.li.fast.ui.MessageCenterActivity
import com.li.fast.ui.RecommendActivity
import com.li.fast.ui.SelectMemberActivity
import com.li.fast.ui.SoftWareLossActivity
import com.li.fast.util.DeviceUtil
import com.li.fast.util.SPUtil
import com.li.fast.util.ToastUtils
import com.li.fast.util.Util
import com.li.fast.util.copyToClipboard
import com.li.fast.vpn.ConfigBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import libv2ray.V2RayCore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * userInfo holds the last successful user answer and is null before it arrives and after
 * clearUser; the area entry does nothing while it is null.
 */
class MainActivity : BaseActivity() {
    private lateinit var binding: ActivityMainBinding
    private var userInfo: UserInfo? = null
    private var downloadUrl = ""
    /**
     * A main-thread scope, so the ticker can write to views; onDestroy cancels it, which also ends
     * the ticker loop.
     */
    private val scope = MainScope()
    /**
     * The running elapsed-time job; showState cancels it on every call, so at most one counter
     * updates the view.
     */
    private var ticker: Job? = null
    /**
     * The dialogs are built on first use and then reused, which lets the isShowing checks below
     * keep a second copy from opening.
     */
    private val memberExpiredDialog by lazy { MemberExpiredDialog(this) }
    private val freeMemberTipDialog by lazy { FreeMemberTipDialog(this) }
    private val detailRuleDialog by lazy { DetailRuleDialog(this) }
    private val linkShareDialog by lazy { LinkShareDialog(this) }
    private val qrShareDialog by lazy { QrShareDialog(this) }
    private val uploadLogSuccessDialog by lazy { UploadLogSuccessDialog(this) }

    // RecommendActivity answers RESULT_OK once a referrer's invite id was accepted
    private val recommendLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Reloading the user picks up the new referrer, so inviteInfo stops sending the user
            // to RecommendActivity.
            if (it.resultCode == Activity.RESULT_OK) userInfo()
        }

    override fun initView() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCustomActionBar(getString(R.string.app_name))
        supportActionBar!!.hide()
        binding.tvVersion.text = BuildConfig.VERSION_NAME
    }

    override fun initData() {
        // Paired with the unregister in onDestroy; onEvent gets messages only between the two.
        EventBus.getDefault().register(this)
        // The flag defaults to true, so the first-login dialog shows on the first launch only; the
        // flag is then saved as false.
        if (SPUtil.getInstance().getBoolean("Ill\u0300\u03021I1\u0301l\u0301\u03011", true)) {
            FirstLoginDialog(this).show()
            SPUtil.getInstance().put("Ill\u0300\u03021I1\u0301l\u0301\u03011", false)
        }
        // Runs alongside the login below; until it succeeds downloadUrl stays "", and inviteInfo
        // would pass that to the share dialogs.
        common()
        // No saved token means a guest account is created first, and guestLogin then calls
        // userInfo itself.
        if (TextUtils.isEmpty(SPUtil.getInstance().getString("1Il\u03021\u0301\u0302\u0300lI\u0300\u03011\u03001l\u0302I"))) {
            guestLogin()
        } else {
            userInfo()
        }
    }

    override fun initListener() {
        binding.ivHead.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        binding.tvUsername.setOnClickListener { openAccount() }
        binding.tvClickCopy.setOnClickListener {
            // Copies the username, because userInfo puts the username into the member id view.
            copyToClipboard(this, binding.tvMemberId.text.toString())
            ToastUtils.toast(getString(R.string.copy_success))
        }
        binding.llChangeArea.setOnClickListener {
            userInfo?.let {
                val intent = Intent(this, ChangeAreaActivity::class.java)
                intent.putExtra("userInfo", Gson().toJson(it))
                startActivity(intent)
            }
        }
        binding.llAllPlay.setOnClickListener { startAct(AllPlayActivity::class.java) }
        binding.llMessageCenter.setOnClickListener { startAct(MessageCenterActivity::class.java) }
        binding.llProblem.setOnClickListener { startAct(CommoProblemActivity::class.java) }
        binding.btnLinkErrorFaq.setOnClickListener { startAct(CommoProblemActivity::class.java) }
        binding.llSoftwareLoss.setOnClickListener { startAct(SoftWareLossActivity::class.java) }
        binding.llAgainMember.setOnClickListener { startAct(SelectMemberActivity::class.java) }
        binding.tvAgainMember.setOnClickListener { startAct(SelectMemberActivity::class.java) }
        binding.llCustomLine.setOnClickListener { customerService() }
        binding.llFreeMember.setOnClickListener { freeCollarInfo() }
        binding.receiveMember.setOnClickListener { freeCollarVip() }
        binding.llSuggestPrize.setOnClickListener { inviteInfo() }
        binding.llUploadLog.setOnClickListener { uploadLog() }
        binding.rlCenter.setOnClickListener {
            // The choice follows the core's own running state, not the views, so a tap always
            // toggles what is really running.
            if (V2RayCore.isRunning()) disconnect() else connect()
        }
    }

    // A guest goes to login/register; a signed-in user to the account screen.
    private fun openAccount() {
        // The flag defaults to true, so with nothing saved the login screen opens.
        if (SPUtil.getInstance().getBoolean("I\u0302Il\u0302I\u0302\u030111lI\u0302", true)) {
            startAct(LoginActivity::class.java)
        } else {
            startAct(AccountInfoActivity::class.java)
        }
    }

    private fun guestLogin() {
        val params = hashMapOf<String, Any>()
        params["device_name"] = Build.MODEL.toString()
        // Saved values win; the channel code and Android id are used only when nothing is saved.
        params["channel_code"] = SPUtil.getInstance()
            .getString("l\u0302\u0301II1\u0301\u03011\u0302\u0300Il\u0301\u0300\u0302", HttpConstant.GetChannelCode())
        params["device_id"] = SPUtil.getInstance().getString(
            "I\u0302\u0302\u03021\u0302\u03011I\u0301\u0301\u03001l\u0300\u0300\u0302",
            DeviceUtil.getAndroidId(this)
        )
        params["device_type"] = "Android"
        params["is_mobile"] = 1
        // The signature is made over the five entries put so far; system_version and device_brand
        // are added after it and are not part of it.
        val signature = Util.generateSignature(params)
        params["signature"] = signature
        if (Util.isHarmonyOs()) {
            params["system_version"] = "Harmony " + Util.getHarmonyVersion()
        } else {
            params["system_version"] = Util.GetAndroidVersionName()
        }
        params["device_brand"] = Build.BRAND + " " + Build.MODEL

        LibApiHelper.guestLogin(params, object : HttpListeners<LoginBean>() {
            override fun onSuccess(result: LoginBean) {
                // Saving the token makes the next launch skip guest login, and the guest flag
                // sends a tap on the username to the login screen.
                SPUtil.getInstance()
                    .put("1Il\u03021\u0301\u0302\u0300lI\u0300\u03011\u03001l\u0302I", result.accessToken)
                SPUtil.getInstance().put("I\u0302Il\u0302I\u0302\u030111lI\u0302", true)
                userInfo()
            }

            override fun onFail(msg: String) {
                ToastUtils.toast(msg)
            }

            override fun onException(msg: String?) {
                Util.AddLog("api-guestLogin：$msg")
            }
        })
    }

    private fun userInfo() {
        LibApiHelper.userInfo(HashMap(), object : HttpListeners<UserInfo>() {
            override fun onSuccess(result: UserInfo) {
                userInfo = result
                binding.tvUsername.text = result.user.username
                binding.tvMemberId.text = result.user.username
                // Remaining time rounded up to whole days, else hours, else minutes, as
                // AccountInfoActivity.timeFormat does; the number and the unit sit in two views.
                val minute = result.user.expired_minute
                when {
                    // Rounding is up: 1441 minutes gives (1441 + 1439) / 1440 = 2 days, and
                    // exactly 1440 gives 1.
                    minute >= 1440 -> {
                        binding.tvExpiredAt.text = ((minute + 1439) / 1440).toString()
                        binding.tvExpiredUnit.text = getString(R.string.day)
                    }
                    minute >= 60 -> {
                        // 61 minutes gives (61 + 59) / 60 = 2 hours; below 60, including 0, the
                        // minutes are shown as they are.
                        binding.tvExpiredAt.text = ((minute + 59) / 60).toString()
                        binding.tvExpiredUnit.text = getString(R.string.hour)
                    }
                    else -> {
                        binding.tvExpiredAt.text = minute.toString()
                        binding.tvExpiredUnit.text = getString(R.string.minute)
                    }
                }
                // The isShowing check keeps repeated refreshes, such as those from onEvent, from
                // stacking the dialog.
                if (result.user.is_expired == 1 && !memberExpiredDialog.isShowing) {
                    memberExpiredDialog.show()
                }
            }

            override fun onFail(msg: String) {
                ToastUtils.toast(msg)
            }

            override fun onException(msg: String?) {
                Util.AddLog("api-userInfo：$msg")
            }
        })
    }

    private fun clearUser() {
        // With userInfo null the area entry does nothing and inviteInfo treats the user as having
        // no referrer.
        userInfo = null
        binding.tvUsername.text = ""
        binding.tvMemberId.text = ""
        binding.tvExpiredAt.text = ""
        binding.tvExpiredUnit.text = ""
    }

    private fun common() {
        LibApiHelper.common(HashMap(), object : HttpListeners<Common>() {
            override fun onSuccess(result: Common) {
                // The three URLs are saved for other screens; only the download URL is kept in
                // this activity.
                SPUtil.getInstance().put("I\u0300\u0300I\u0300\u0301\u0302\u0302\u03011\u0300\u0302\u030011", result.site.web_pay_url)
                SPUtil.getInstance().put("1\u0300III\u0302ll\u0302\u0302\u0300", result.customer_service_url)
                SPUtil.getInstance().put("\u0300\u0301\u03021II\u030111l\u0301I\u0301I\u0302\u0301\u0300\u0302", result.device_bind_help_url)
                downloadUrl = result.app.android.download_url
            }

            override fun onFail(msg: String) {
                ToastUtils.toast(msg)
            }

            override fun onException(msg: String?) {
                Util.AddLog("api-common：$msg")
            }
        })
    }

    private fun customerService() {
        LibApiHelper.customerService(HashMap(), object : HttpListeners<CustomUrl>() {
            override fun onSuccess(result: CustomUrl) {
                Util.OpenBrowser(this@MainActivity, result.url)
            }

            override fun onFail(msg: String) {
                ToastUtils.toast(msg)
            }

            override fun onException(msg: String?) {
                Util.AddLog("api-customerService：$msg")
            }
        })
    }

    // today's and the total count of users who took the free time, in the free-member tip
    private fun freeCollarInfo() {
        LibApiHelper.freeCollarInfo(HashMap(), object : HttpListeners<FreeCollarInfo>() {
            override fun onSuccess(result: FreeCollarInfo) {
                freeMemberTipDialog.setInfo(
                    getString(R.string.free_member),
                    getString(R.string.today_person_count) + result.today_num + "\n" +
                            getString(R.string.total_member) + result.grand_total
                )
                // A tap while the tip is open refreshes its text without opening it again.
                if (!freeMemberTipDialog.isShowing) freeMemberTipDialog.show()
            }

            override fun onFail(msg: String) {
                ToastUtils.toast(msg)
            }

            override fun onException(msg: String?) {
                Util.AddLog("api-freeCollarInfo：$msg")
            }
        })
    }

    // result 1: the free time was granted, so the user is refreshed; otherwise the rules are shown
    private fun freeCollarVip() {
        LibApiHelper.freeCollarVip(HashMap(), this, object : HttpListeners<FreeCollarVip>() {
            override fun onSuccess(result: FreeCollarVip) {
                // On success the granted minutes are shown and the user reloaded so the remaining
                // time updates.
                if (result.result == 1) {
                    ToastUtils.toast("+" + result.freeDuration + getString(R.string.minute))
                    userInfo()
                } else if (!detailRuleDialog.isShow()) {
                    detailRuleDialog.show()
                }
            }

            override fun onFail(msg: String) {
                ToastUtils.toast(msg)
            }

            override fun onException(msg: String?) {
                Util.AddLog("api-freeCollarVip：$msg")
            }
        })
    }

    // The share dialogs get the download URL and the invite id; a user with no referrer yet is
    // first sent to RecommendActivity to enter one.
    private fun inviteInfo() {
        LibApiHelper.inviteInfo(HashMap(), object : HttpListeners<InviteInfo>() {
            override fun onSuccess(result: InviteInfo) {
                linkShareDialog.setUrlAndId(downloadUrl, result.invite_id.toString())
                // The QR dialog gets only the URL; both share dialogs open together.
                qrShareDialog.setUrlAndId(downloadUrl)
                qrShareDialog.onSaveClickListener = {
                    MediaStore.Images.Media.insertImage(contentResolver, it, "qrcode", "")
                    ToastUtils.toast(getString(R.string.wallet_save_success))
                }
                linkShareDialog.show()
                qrShareDialog.show()
                // TextUtils.isEmpty is true for null too, so a user not yet loaded is also sent to
                // enter a referrer.
                if (TextUtils.isEmpty(userInfo?.invite_user)) {
                    recommendLauncher.launch(Intent(this@MainActivity, RecommendActivity::class.java))
                }
            }

            override fun onFail(msg: String) {
                ToastUtils.toast(msg)
            }

            override fun onException(msg: String?) {
                Util.AddLog("api-inviteInfo：$msg")
            }
        })
    }

    private fun uploadLog() {
        val params = hashMapOf<String, Any>()
        // Sends the saved log text as the request's only field.
        params["log"] = SPUtil.getInstance().getString("1l\u0302l1lIl\u0302I\u0301\u0301\u0301\u0301")
        LibApiHelper.uploadLog(params, object : HttpListeners<String>() {
            override fun onSuccess(result: String) {
                uploadLogSuccessDialog.setInfo(getString(R.string.upload_log_success), getString(R.string.confirm))
                uploadLogSuccessDialog.show()
            }

            override fun onFail(msg: String) {
                ToastUtils.toast(msg)
            }

            override fun onException(msg: String?) {
                Util.AddLog("api-uploadLog：$msg")
            }
        })
    }

    /**
     * Asks for the node of the saved country ("" = auto: the default node) in the saved mode,
     * builds the V2Ray config from it and starts the core.
     */
    private fun connect() {
        // One listener serves both the default-node and the country-node request.
        val listener = object : HttpListeners<ServerInfo>() {
            override fun onSuccess(result: ServerInfo) {
                // The chosen node is saved as JSON before starting, even if the start then fails.
                SPUtil.getInstance().put("\u0302\u0300I\u0301\u0300l1\u0302\u0300\u0302I\u0300\u0300l", Gson().toJson(result.info))
                // The views switch only when the core reports a successful start; otherwise only a
                // toast is shown.
                if (V2RayCore.start(config(result.info))) {
                    showState(true)
                    binding.tvNet.text = result.info.country_name
                } else {
                    ToastUtils.toast(getString(R.string.coon_server_fail))
                }
            }

            override fun onFail(msg: String) {
                ToastUtils.toast(msg)
            }

            override fun onException(msg: String?) {
                Util.AddLog("api-serverInfo：$msg")
            }
        }
        val params = hashMapOf<String, Any>()
        // Mode 2 is used when no mode has been saved.
        params["mode"] = SPUtil.getInstance().getInt("1\u03011\u0302\u0301\u0301l\u0300I1I", 2)
        val country = SPUtil.getInstance().getString("lI\u0302l\u0300\u0300l\u0301I\u03011l\u0301\u0301")
        if (TextUtils.isEmpty(country)) {
            // Here the signature covers only the mode; in the other branch it also covers
            // country_id, which is put first.
            params["signature"] = Util.generateSignature(params)
            LibApiHelper.serverDefaultInfo(params, listener)
        } else {
            // The saved country is JSON of Server.NodeInfo.Country, of which only its id is sent.
            params["country_id"] = Gson().fromJson(country, Server.NodeInfo.Country::class.java).countryId
            params["signature"] = Util.generateSignature(params)
            LibApiHelper.serverInfo(params, listener)
        }
    }

    private fun disconnect() {
        V2RayCore.stop()
        showState(false)
    }

    // One VLESS-style outbound to the node: address, port, user id, security and TLS server name.
    private fun config(info: ServerInfo.Info): String {
        val user = ConfigBean.Outbound.Settings.Vnext.User(0, "none", "", info.uuid, 8, info.encryption)
        val vnext = ConfigBean.Outbound.Settings.Vnext(info.host, info.port, listOf(user))
        val tls = ConfigBean.Outbound.StreamSettings.TlsSettings(
            false, "chrome", "", (info.obfsSettings?.host as? String) ?: info.host, "", false, ""
        )
        val stream = ConfigBean.Outbound.StreamSettings(
            "tcp", "tls",
            ConfigBean.Outbound.StreamSettings.TcpSettings(ConfigBean.Outbound.StreamSettings.TcpSettings.Header("none")),
            tls
        )
        // info.type names the outbound protocol; the tag "proxy" names the outbound in the config.
        val outbound = ConfigBean.Outbound(
            ConfigBean.Outbound.Mux(8, false), info.type,
            ConfigBean.Outbound.Settings(ConfigBean.Outbound.Settings.Response("none"), listOf(vnext)),
            stream, "proxy"
        )
        return Gson().toJson(
            ConfigBean(
                ConfigBean.Dns(listOf("8.8.8.8")), listOf(), ConfigBean.Log("warning"), listOf(outbound),
                ConfigBean.Policy(ConfigBean.Policy.System(false, false, false, false)),
                ConfigBean.Routing("IPIfNonMatch", listOf()), ConfigBean.Stats()
            )
        )
    }

    private fun showState(running: Boolean) {
        // Open and close views are always set opposite, so exactly one pair is visible.
        val open = if (running) View.VISIBLE else View.GONE
        val close = if (running) View.GONE else View.VISIBLE
        binding.rlOpenState.visibility = open
        binding.llOpenState.visibility = open
        binding.rlCloseState.visibility = close
        binding.llCloseState.visibility = close
        // Cancelling first keeps a reconnect from leaving an old counter running beside the new
        // one.
        ticker?.cancel()
        if (running) {
            binding.waterDropViewBlue.start()
            binding.waterDropViewRed.start()
            // elapsedRealtime counts from boot and ignores wall-clock changes, so the counter
            // cannot jump when the clock is set.
            val start = SystemClock.elapsedRealtime()
            ticker = scope.launch {
                while (true) {
                    val s = (SystemClock.elapsedRealtime() - start) / 1000
                    // 3725 seconds shows as 01:02:05: 3725 / 3600 = 1, 3725 / 60 % 60 = 2, 3725 %
                    // 60 = 5.
                    binding.countdownTextView.text = String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                    // The loop ends only by cancellation, from the next showState call or from
                    // onDestroy.
                    delay(1000)
                }
            }
        } else {
            binding.waterDropViewBlue.stop()
            binding.waterDropViewRed.stop()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.type) {
            "LOOK_USERINFO", "PAYSTATUS" -> userInfo()
            "CHANGE_AREA", "CHANGE_MODEL" -> {
                // Only a running connection is rebuilt with the new area or mode; a stopped one
                // stays stopped and picks them up on the next connect.
                if (V2RayCore.isRunning()) {
                    disconnect()
                    connect()
                }
                // The two flags are reset whether or not a reconnect happened.
                App.changeAreaState = false
                App.changeModelState = false
            }
            "CLOSE_SCOP", "LOGOUT_CLEAR" -> {
                // The core is stopped even when it is not running, so the views always end in the
                // disconnected state.
                disconnect()
                clearUser()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancels the scope after the unregister, so the ticker job ends with the screen.
        scope.cancel()
    }
}
