/*
 * Builds the settings screen: on create it fills in the version label and image-cache size,
 * watches the account model's user to fill the profile header, and wires each row to a deep link,
 * dialog or action. The Alibc login binding, the version check and the cache clear run
 * asynchronously and update their rows from callbacks. The activity adds itself as an
 * AccountListener in onActivityCreate and removes itself in onDestroy, so between those calls
 * account changes show or hide the user block and logout button. A toolbar tap counter switches on
 * debug mode, which reveals the debug row.
 */
package com.milerex.app.ui.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.format.Formatter
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.alibaba.baichuan.android.trade.AlibcTradeSDK
import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback
import com.bratanor.networkimageview.utils.GlideCacheUtil
import com.milerex.R
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.ToastManager
import com.milerex.app.manager.UpdateAppManager
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.user.userlist.UserListActivity
import com.milerex.databinding.ActivitySettingBinding
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.manager.GsonManager
import com.milerex.model.User
import com.milerex.model.Version
import com.milerex.router.Router
import com.milerex.service.account.AccountListener
import com.milerex.service.account.AccountService
import com.milerex.util.Environment
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil
import com.milerex.util.logcat
import com.milerex.util.runUI
import com.milerex.util.toNotNull
import com.milerex.widget.CircleImageView
import com.milerex.widget.LKMaterialDialog

import java.net.URLEncoder

import kotlinx.android.synthetic.main.activity_setting.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Settings page.
 */
class SettingActivity : ToolbarActivity(), AccountListener {

    companion object {

        /**
         * Serves both as the page id for the page-view statistic and as the referer handed to
         * PrivateActivity.
         */
        private const val PAGE_NAME = "setting"

        // Fallback data used when the version request fails or returns no data
        private const val VERSION_ERROR_JSON = "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}"

        /**
         * Opens the screen through Router, passing refererId as an extra under the key
         * "refererId".
         */
        fun start(context: Context, refererId: String) {
            Router.build(SettingActivity::class.java)
                    .with("refererId", refererId)
                    .navigation(context)
        }
    }

    private lateinit var binding: ActivitySettingBinding

    /**
     * Guards the version check so taps while a request is in flight are ignored; the coroutine
     * sets it back to false after showing its result.
     */
    var isLoading: Boolean = false

    val accountModel by lazy { AccountModel.getInstance() }

    /**
     * Lazy, so it is computed once, on first access, from the debug row's visibility at that
     * moment, and is not read again afterwards.
     */
    private val isDebugMode: Boolean by lazy { findViewById<View>(R.id.setting_tv_debug).visibility == View.VISIBLE }

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // The double-bang throws if the inflated view was not built from a data-binding layout.
        binding = DataBindingUtil.bind(view)!!
    }

    override fun getLayoutResource() = R.layout.activity_setting

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        binding.settingTvVersion.text = Environment.version()
        // Shows the cache size as it was on entry; it is refreshed only by the clear-cache
        // callback below.
        binding.settingTvCache.text = GlideCacheUtil.getInstance().getCacheSize(LibApplication.instance())

        StatisticsHelper.forPageView(PAGE_NAME, getRefererId())

        // Tied to this activity's lifecycle, so updates arrive only while the screen is active and
        // stop after it is destroyed.
        accountModel.user.observe(this, Observer<User> { user ->
            // The value is null after a logout.
            user ?: return@Observer
            binding.settingIvAvatar.setImageUrl(user.avatar)
            binding.settingTvName.text = user.name
            binding.settingTvSign.text = user.desc
        })

        setting_user_info.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://myaccount")))
        }

        setting_tv_bind_account.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://thirdbind")))
        }

        // Called before the click handler is set so the row reflects the current Alibc session as
        // soon as the screen opens.
        setTaoBaoNick()
        setting_fl_bind_taobao.setOnClickListener {
            val initResult = AlibcTradeSDK.initState
            // If the SDK did not initialise, a toast is shown and neither login nor logout is
            // attempted.
            if (!initResult.isInitialized) {
                ToastManager.showToast("淘宝初始化失败")
                return@setOnClickListener
            }
            // 是否已经授权登陆了
            if (!AlibcLogin.getInstance().isLogin) {
                // Not yet authorised: show the Alibc login. On success the nickname row is
                // refreshed; on failure nothing changes.
                AlibcLogin.getInstance().showLogin(object : AlibcLoginCallback {
                    override fun onSuccess(p0: Int, p1: String?, p2: String?) {
                        setTaoBaoNick()
                    }

                    override fun onFailure(p0: Int, p1: String?) {

                    }
                })
            } else {
                // Already authorised: ask for confirmation, then log out of Alibc and refresh the
                // row, or toast on failure.
                LKMaterialDialog.Builder(this)
                        .setTitle("解除淘宝绑定")
                        .setContent("确认解除淘宝授权吗?")
                        .setPositiveStr("确认", object : LKMaterialDialog.LKDialogClickListener {
                            override fun onDialogClick(view: View): Boolean {
                                AlibcLogin.getInstance().logout(object : AlibcLoginCallback {
                                    override fun onSuccess(i: Int, s: String, s1: String) {
                                        setTaoBaoNick()
                                    }

                                    override fun onFailure(i: Int, s: String) {
                                        ToastManager.showToast("解除绑定失败啦~")
                                    }
                                })
                                return true
                            }
                        })
                        .show()
            }
        }
        setting_tv_push.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://pushsetting")))
        }
        setting_tv_blanklist.setOnClickListener {
            UserListActivity.startBlackList(this)
        }

        binding.settingPrivate.setOnClickListener { PrivateActivity.start(this, PAGE_NAME) }

        binding.tvConnect.setOnClickListener { LKUtil.startUrl(this, "http://market.m.brand.example/contact.html?hide=true") }

        binding.privacyLayout.setOnClickListener {
            // The target URL is encoded so its own "?" and "=" do not split the outer deep link's
            // query string.
            val url = URLEncoder.encode("https://quan.brand.example/activity/article.html?id=855")

            val uri = Uri.parse("renrirex://web?hide=true&title=路口隐私政策&url=$url")
            val intent = LKIntentFactory.genetatorLKIntent(uri)
            startActivity(intent)
        }

        /* Logout button */
        binding.logoutBtn.setOnClickListener {
            AlertDialog.Builder(this)
                    .setMessage("\n确定退出当前帐号吗？\n")
                    .setPositiveButton("确定") { _, _ ->
                        accountModel.logout()
                    }
                    .setNegativeButton("取消") { _, _ -> }
                    .show()
        }

        /* Clear image cache */
        setting_fl_clear_cache.setOnClickListener {
            showProgressDialog("正在清除...")
            // The callback does not re-measure the cache; it writes a formatted zero size
            // directly.
            GlideCacheUtil.getInstance().clearImageAllCache(LibApplication.instance()) { _ ->
                dismissProgressDialog()
                ToastManager.showToast("本地缓存清除成功～")
                setting_tv_cache.text = Formatter.formatFileSize(this@SettingActivity, 0)
            }
        }

        // About us
        setting_tv_aboutus.setOnClickListener(View.OnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("renrirex://web?hide=true&title=关于路口&url=http://www.brand.example/wb/about")))
        })

        setting_fl_version.setOnClickListener {
            if (isLoading) return@setOnClickListener
            isLoading = true
            runUI {
                // The request is created on the calling context and only awaited on the IO
                // dispatcher.
                val deferred = ApiManager.getApiService().getAppVersionAsync()
                //网络请求,运行在IO线程
                val version = withContext(Dispatchers.IO) {
                    try {
                        val data = deferred.await()
                        (data.data ?: GsonManager.instance().fromJson(VERSION_ERROR_JSON, Version::class.java)).also {
                            it.requestSuccess = data.isSuccess
                        }
                    } catch (e: Exception) {
                        logcat(e)
                        // Any exception, network or parsing, yields the fallback object with
                        // requestSuccess forced to false.
                        GsonManager.instance().fromJson(VERSION_ERROR_JSON, Version::class.java).apply {
                            requestSuccess = false
                        }
                    }
                }
                if (version.isRequestFail) {
                    ToastManager.showCenterToast("哎呀，网络请求失败了")
                } else if (version.version.toNotNull() > Environment.versionCode()) {
                    setting_tv_version.text = getString(R.string.downloading)
                    UpdateAppManager.downloadApk(this@SettingActivity, version.url)
                } else {
                    ToastManager.showCenterToast("真棒，已经是最新版本了，不用升级~")
                }
                isLoading = false
            }
        }
        accountService().addListener(this)
        resetLayVisible()

        // Tapping the toolbar repeatedly turns on developer mode
        display?.getToolbar()?.setOnClickListener(object : View.OnClickListener {
            var currentTapCount = 0
            private val MAX_TAP_COUNT = 7

            override fun onClick(v: View) {
                if (isDebugMode) {
                    ToastManager.showToast("您已经处于开发者模式")
                    return
                }

                // Post-increment: taps one to seven see counts 0 to 6 and only reschedule the
                // reset; the eighth tap sees 7 and activates debug mode.
                if (currentTapCount++ < MAX_TAP_COUNT) {
                    tryCancelTapAction()
                    return
                }

                activateDebugMode()
            }

            // Removing the pending reset before posting a new one keeps at most one queued, so
            // consecutive taps must be less than one second apart or the count returns to zero.
            private fun tryCancelTapAction() {
                display?.getToolbar()?.removeCallbacks(cancelAction)
                display?.getToolbar()?.postDelayed(cancelAction, 1000)
            }

            private val cancelAction = Runnable {
                currentTapCount = 0
            }
        })

        // Reads the environment's debug flag once at creation; activateDebugMode later shows the
        // row directly.
        binding.settingTvDebug.visibility = if (Environment.isDebugMode()) View.VISIBLE else View.GONE
        binding.settingTvDebug.setOnClickListener(View.OnClickListener {
            DebugActivity.start(this)
        })
    }
    /**
     * Shows the Alibc session nickname when a session exists and its nick is non-empty, otherwise
     * the unauthorised label; called on open and after login or logout succeeds.
     */
    fun setTaoBaoNick(){
        if (AlibcLogin.getInstance().session!=null&&!TextUtils.isEmpty(AlibcLogin.getInstance().session.nick)){
            setting_tv_taobao_account.text=AlibcLogin.getInstance().session.nick
        }else{
            setting_tv_taobao_account.text="未授权"
        }

    }

    /**
     * Switches on the API debug agent and the environment debug flag, then reveals the debug row
     * that leads to DebugActivity.
     */
    private fun activateDebugMode() {
        val apiDebugAgent = LibApplication.instance().apiDebugAgent()

        apiDebugAgent.setActivated(true)

        Environment.setDebugable(true)

        setting_tv_debug.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addListener call in onActivityCreate so the account service stops calling
        // back into a destroyed activity.
        accountService().removeListener(this)
    }

    override fun needActive(): Boolean {
        return false
    }

    override fun needLogin(): Boolean {
        return false
    }

    override fun onAccountChanged(sender: AccountService) {
        resetLayVisible()
    }

    override fun onProfileChanged(sender: AccountService) {
        // The avatar view is looked up by id and may be absent from this layout, so the update
        // runs only when it is found; the user is asserted non-null.
        val userAvatar = findViewById<CircleImageView?>(R.id.user_avatar)
        if (userAvatar != null) {
            userAvatar.setImageUrl(accountService().user()!!.avatar)
        }
    }

    /**
     * The user block and logout button are both visible only while accountModel reports a
     * logged-in account, and are gone otherwise.
     */
    private fun resetLayVisible() {
        findViewById<LinearLayout>(R.id.setting_ll_user)?.visibility = if (accountModel.isLogin) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.logout_btn)?.visibility = if (accountModel.isLogin) View.VISIBLE else View.GONE
    }
}
