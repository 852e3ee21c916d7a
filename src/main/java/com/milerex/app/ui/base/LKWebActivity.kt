package com.milerex.app.ui.base

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri

import com.analysys.AnalysysAgent
import com.google.gson.Gson
import com.milerex.R
import com.milerex.app.api.ApiDomainImpl
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.manager.silent.SilentActionManager
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.lib.base.LibApplication
import com.milerex.manager.AccountModel
import com.milerex.model.ShareMessage
import com.milerex.model.User
import com.milerex.service.account.AccountListener
import com.milerex.service.account.AccountService
import com.milerex.service.statistics.EventProp
import com.milerex.social.share.ui.LKShareDialog
import com.milerex.util.Environment
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil

import kotlinx.android.synthetic.main.web.*

import org.json.JSONException
import org.json.JSONObject

class LKWebActivity : ToolbarActivity() {
    private var mAlertDialog: AlertDialog? = null
    /**
     * Set from the intent data's 'hide' parameter or, when that isn't true, from the target url's
     * own one; when true the menu offers a close button and the duiba_app bridge is added.
     */
    internal var hide = false
    /**
     * Becomes true after onPageFinished or onReceivedError and is never reset; showMoreAlert does
     * nothing until then.
     */
    internal var loadFinished = false
    /**
     * Title passed in the intent data; while it is null, onPageFinished uses the page's own title
     * instead.
     */
    internal var title: String? = null
    /**
     * Read only for shop hosts, from the url's 'sharable' parameter; it puts a share item in the
     * menu and adds the duiba_app bridge.
     */
    internal var sharable = false

    /**
     * Last http(s) url seen by overrideUrl or finished by the web view; duibaListener encodes it
     * as currentUrl after login.
     */
    internal var mUrl = ""
    // The page the web view shows now; the script bridge acts only for the app's own pages.
    @Volatile
    private var pageUrl: String? = null
    //是否刚激活
    private var mIsActivated = false
    /**
     * Account user captured at creation; jsActiveSuccess marks it activated and updateUser writes
     * it back on destroy.
     */
    private var mUser: User? = null
    /**
     * Set to this in onActivityCreate; bridge calls arrive off the main thread, so they post UI
     * work through its runOnUiThread.
     */
    private var mActivity: BaseActivity? = null
    /**
     * Holds originUrl and backUrl, and is also handed to the base class through getBaseModel.
     */
    private val viewModel by viewModels<WebViewModel>()

    /**
     * One click handler shared by every button of the 'more' dialog; after any click, even on an
     * unknown id, the dialog is dismissed.
     */
    private val moreListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            when (view.id) {
                R.id.webmore_open_url ->
                    //打开
                {
                    // Opens the original url, not the page now shown, in an outside app the user
                    // picks.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.originUrl))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(Intent.createChooser(intent, "选择应用"))
                }
                R.id.webmore_copy_url -> {
                    //复制链接
                    LKUtil.copyToClipboardNoToast(this@LKWebActivity, viewModel.originUrl!!)
                    Toast.makeText(this@LKWebActivity, "复制成功", Toast.LENGTH_SHORT).show()
                }
                R.id.webmore_close_page -> //关闭本页
                    finish()
                R.id.webmore_refresh_page -> {
                    //刷新
                    web.reload()
                    Toast.makeText(this@LKWebActivity, "正在刷新", Toast.LENGTH_SHORT).show()
                }
                R.id.tv_share_url -> {
                    // Shares the original url as plain text through shareBySystem's filtered app
                    // list; a null url becomes an empty string.
                    val url = viewModel.originUrl
                    shareBySystem(url ?: "")
                }
            }
            mAlertDialog?.dismiss()
        }
    }

    override fun getBaseModel(): BaseModel {
        return viewModel
    }

    override fun getLayoutResource(): Int {
        return R.layout.web
    }

    /**
     * Order matters: the url is resolved and possibly rewritten before the clients and bridges are
     * set up, and pageUrl is set before loadUrl so the bridge's host check sees the starting page.
     */
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        mActivity = this
        mUser = accountService().user()
        val data = intent.data
        if (data != null) {
            // The target url is the 'url' query parameter of the intent data; if it is missing,
            // the data is decoded with LKUtil.decodeUri and read again.
            viewModel.originUrl = data.getQueryParameter(EXTRA_URL)
            if (viewModel.originUrl == null) {
                viewModel.originUrl = LKUtil.decodeUri(data)!!.getQueryParameter(EXTRA_URL)
            }
            if (viewModel.originUrl == null) {
                // With no url the method returns early, so the web view is never set up and
                // nothing loads.
                return
            }
            // Exactly one trailing slash is trimmed, so '…/b/' becomes '…/b'.
            if (viewModel.originUrl?.endsWith("/") == true) {
                viewModel.originUrl =
                    viewModel.originUrl?.substring(0, viewModel.originUrl!!.length - 1)
            }
            // toBoolean gives true only for 'true' in any letter case; null or any other text
            // gives false.
            hide = data.getQueryParameter("hide").toBoolean()
            // The target url's own 'hide' parameter is read only when the intent data did not
            // already set hide; an empty or missing value leaves it false.
            if (!hide) {
                val uri = Uri.parse(viewModel.originUrl)
                val hideString = uri.getQueryParameter("hide")
                if (!hideString.isNullOrEmpty()) hide = hideString.toBoolean()
            }

            title = data.getQueryParameter("title")
            if (title != null) {
                setTitle(title)
            }
        }
        if (viewModel.originUrl?.startsWith("renrirex://") == true) {
            val intent =
                Intent(Intent.ACTION_VIEW, viewModel.originUrl?.toUri())
            if (LKUtil.hasAppsStartIntent(this, intent)) {
                intent.putExtra("refererId", mRefererId)
                startActivity(intent)
                finish()
                return
            }
        }
        // For shop hosts, sharable is read first, then token (empty when logged out), device,
        // app_version and source are appended after the existing query.
        if (isShopHost(viewModel.originUrl)) {
            val packageInfo = try {
                packageManager.getPackageInfo(LibApplication.instance().packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }
            // The version code falls back to 0 when the package lookup fails.
            val versionCode = packageInfo?.versionCode ?: 0
            val uri = Uri.parse(viewModel.originUrl)
            sharable = uri.getQueryParameter("sharable").toBoolean()
            viewModel.originUrl = LKUtil.decodeUri(
                uri.buildUpon()
                    .appendQueryParameter("token", accountModel.user.value?.token ?: "")
                    .appendQueryParameter("device", "android")
                    .appendQueryParameter("app_version", versionCode.toString())
                    .appendQueryParameter("source", Environment.source())
                    .build()
            ).toString()
        }


        web.webViewClient = WebViewClient()
        web.webChromeClient = WebChromeClient()
        // Every download is handed to whatever app opens its url through ACTION_VIEW; the user
        // agent, disposition, type and length are ignored.
        web.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        })
        web.settings.pluginState = WebSettings.PluginState.ON
        web.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        web.settings.javaScriptEnabled = true
        web.settings.javaScriptCanOpenWindowsAutomatically = true
        //是否允许WebView使用File协议,默认true
        web.settings.allowFileAccess = true
        //app缓存文件
        web.settings.domStorageEnabled = true
        web.settings.databaseEnabled = true
        // 页面仅允许被动混合内容（如图片），不加载http脚本和框架
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // In compatibility mode the platform decides which http content an https page may
            // still load.
            web.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        //图片自适应
        web.settings.useWideViewPort = true
        web.settings.loadWithOverviewMode = true
        // File access stays on, but pages loaded from file urls can read neither other files nor
        // other origins.
        web.settings.allowFileAccessFromFileURLs = false
        web.settings.allowUniversalAccessFromFileURLs = false
        // The app's marker is appended to the existing user agent rather than replacing it.
        web.settings.userAgentString = web.settings.userAgentString + " mileRex/637"
        // Page script reaches JsInteration as window.__lk__; the methods that open screens or
        // change the account check pageUrl themselves.
        web.addJavascriptInterface(JsInteration(), "__lk__")
        if (hide || sharable)
            // A second, separate JsInteration instance under duiba_app; both instances act on the
            // same activity state.
            web.addJavascriptInterface(JsInteration(), "duiba_app")
        pageUrl = viewModel.originUrl
        web.loadUrl(viewModel.originUrl)
        // Binds the analytics hybrid model to this web view; onDestroy resets it.
        AnalysysAgent.setHybridModel(this, web)
    }

    /**
     * Exactly one item is added, chosen in order: sharable wins over hide, and 'more' appears when
     * neither is set. Ids are Menu.NONE (0) plus the constants, so 1, 2 or 3.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val item = when {
            sharable -> {
                menu.add(0, Menu.NONE + MENU_WEB_SHARE, 0, "分享")
            }
            hide -> //跳入时hide为true，需要提供一个关闭按钮
                menu.add(0, Menu.NONE + MENU_WEB_CLOSE, 0, "关闭").setIcon(R.drawable.activity_close)
            else ->
                menu.add(0, Menu.NONE + MENU_WEB_MORE, 0, "更多")
        }
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * A failing showMoreAlert reports the item as unhandled; the other items act and then still
     * pass to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            Menu.NONE + MENU_WEB_MORE ->
                try {
                    showMoreAlert()
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                }

            Menu.NONE + MENU_WEB_CLOSE -> finish()
            Menu.NONE + MENU_WEB_SHARE -> shareWeb()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back walks the web history first; only at its start does it open backUrl, if that uses the
     * renrirex scheme, before the normal back handling.
     */
    override fun onActivityBackPressed() {
        when {
            web.canGoBack() -> web.goBack()
            else -> {
                val backUrl = viewModel.backUrl
                if (backUrl.startsWith("renrirex"))
                    LKUtil.startUrl(this, backUrl)
                super.onActivityBackPressed()
            }
        }
    }

    val accountModel: AccountModel by lazy {
        AccountModel.getInstance()
    }

    /**
     * The web view is paused and resumed along with the activity.
     */
    override fun onPause() {
        super.onPause()
        web.onPause()
    }

    override fun onResume() {
        super.onResume()
        web.onResume()
    }

    /**
     * Registered only by the bridge's login(); on any account change it removes itself, and when
     * logged in it reopens the lottery page in a new web screen with mUrl as currentUrl and closes
     * this one.
     */
    internal var duibaListener: AccountListener = object : AccountListener {
        override fun onAccountChanged(sender: AccountService) {
            //注册完毕后返回HTML页面
            if (accountModel.isLogin()) {
                LKIntentFactory.startLkWebActivity(
                    this@LKWebActivity,
                    "http://www.shop.example/wb/lottery/duiba?currentUrl=" + Uri.encode(mUrl)
                )
                finish()
            }
            // Removal runs even when login did not succeed, so one login call gives at most one
            // callback.
            accountService().removeListener(this)
        }

        override fun onProfileChanged(sender: AccountService) {

        }
    }

    /**
     * The web view is stopped, detached from web_view_layout and destroyed before super.onDestroy;
     * the listener is removed here too in case login never reported back.
     */
    override fun onDestroy() {
        web.stopLoading()
        web_view_layout.removeView(web)
        if (hide) {
            web.removeJavascriptInterface("duiba_app")
        }
        web.removeAllViews()
        web.destroy()
        accountService().removeListener(duibaListener)
        updateUser()
        super.onDestroy()
        AnalysysAgent.resetHybridModel(this, web)
    }

    /**
     * Acts only after jsActiveSuccess and with a user captured at creation: it sets RESULT_OK for
     * the caller and saves the user, now marked activated.
     */
    private fun updateUser() {
        val user = mUser ?: return
        //注册行为，更新本地
        if (mIsActivated) {
            setResult(Activity.RESULT_OK)
            accountService().update(user)
        }
    }

    private inner class WebViewClient : android.webkit.WebViewClient() {

        /**
         * On API 21 and above the request's url goes through overrideUrl; returning true stops the
         * web view loading it itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                overrideUrl(request?.url.toString()) || super.shouldOverrideUrlLoading(view, request)
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        }

        /**
         * Lets AnalysysAgent see the url first, then applies the same overrideUrl rules.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            AnalysysAgent.interceptUrl(this@LKWebActivity, url, view)
            return overrideUrl(url) || super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // pageUrl follows every page start, including redirects and history moves, so the
            // bridge checks the page now shown.
            pageUrl = url
        }

        /**
         * 页面加载完成后记录url，未传入标题时使用网页标题
         */
        override fun onPageFinished(webView: WebView, url: String) {
            super.onPageFinished(webView, url)
            mUrl = url
            val pageTitle = web.title
            //如果title为null，代表没有传入title
            if (this@LKWebActivity.title == null) {
                if (!TextUtils.isEmpty(pageTitle)) {
                    setTitle(pageTitle)
                }
            }

            // Together with onReceivedError this lets the 'more' dialog open even for a failed
            // page.
            loadFinished = true
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            loadFinished = true
        }
    }

    private inner class WebChromeClient : android.webkit.WebChromeClient() {
        /**
         * At 100 the bar hides, image blocking is lifted and the menu is rebuilt; below 100 the
         * bar is shown and set to the progress value.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (newProgress == 100) {
                progress_bar.visibility = View.GONE//加载完网页进度条消失
                // The flag makes the setting be written false only on the first full load.
                if (blockNetworkImage) {
                    if (web.settings != null) {
                        blockNetworkImage = false
                        web.settings.blockNetworkImage = blockNetworkImage
                    }
                }
                invalidateOptionsMenu()
            } else {
                if (progress_bar.visibility == View.GONE)//开始加载网页时显示进度条
                    progress_bar.visibility = View.VISIBLE
                //更新进度
                progress_bar.progress = newProgress
            }
            super.onProgressChanged(view, newProgress)
        }
    }

    internal var blockNetworkImage = true

    private fun overrideUrl(url: String): Boolean {
        if (!TextUtils.isEmpty(url) && url.startsWith("alipays://")) {
            return true
        }
        // The scheme check ignores letter case; an empty url is also not http and lands here.
        if (!url.toLowerCase().startsWith("http") && !url.toLowerCase().startsWith("https")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (LKUtil.hasAppsStartIntent(this, intent)) {
                // Own renrirex links stay in this task; any other app starts in a new task.
                if (!url.startsWith("renrirex://")) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // A start that throws is printed and still reported as handled.
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return true
            }
            return false
        }
        mUrl = url
        return false
    }

    /**
     * The screen opens without requiring login.
     */
    override fun needLogin(): Boolean {
        return false
    }

    /**
     * The lowercased host must match exactly or end with the domain after a dot, so a host that
     * merely ends in the same letters does not match; a null url or one without a host gives
     * false.
     */
    private fun isShopHost(url: String?): Boolean {
        val host = url?.let { Uri.parse(it).host }?.toLowerCase() ?: return false
        return host == "shop.example" || host.endsWith(".shop.example") || host == "203.0.113.62"
    }

    // The shop's hosts, the site's own domains (as the link dialog takes them), the app's pages'
    // domain (Constants' URLs) and the API's host.
    private fun isOwnHost(url: String?): Boolean {
        // The API host is read from ApiDomainImpl on each call, so it follows the current domain.
        val host = url?.let { Uri.parse(it).host }?.toLowerCase() ?: return false
        return isShopHost(url) || host == "renrirex.com" || host.endsWith(".renrirex.com") ||
            host == "renrirex.cn" || host.endsWith(".renrirex.cn") || host == "app.example" ||
            host.endsWith(".app.example") || host == Uri.parse(ApiDomainImpl.instance.curDomain()).host
    }

    /**
     * Its methods are called from the web view's bridge thread, not the main thread.
     */
    inner class JsInteration {

        @JavascriptInterface
        fun toast(content: String) {
            Toast.makeText(this@LKWebActivity, content, Toast.LENGTH_LONG).show()
        }

        /**
         * Opens the profile screen for the given user id.
         */
        @JavascriptInterface
        fun userinfo(userId: Int) {
            if (!isOwnHost(pageUrl)) return
            LKIntentFactory.startUserInfoActivity(this@LKWebActivity, userId)
        }

        /**
         * path becomes an app intent through LKIntentFactory; data is JSON whose feedID and userID
         * ints become extras when present and non-zero. Example: {"feedID":12} adds feedID=12 and
         * no userID. Bad JSON leaves both at 0, and the screen still opens, without extras.
         */
        @JavascriptInterface
        fun startLkActivity(path: String, data: String) {
            if (!isOwnHost(pageUrl)) return
            val gotoIntent = LKIntentFactory.genetatorLKIntent(Uri.parse(path))
            var feedID = 0
            var userID = 0
            try {
                val jsonObject = JSONObject(data)
                feedID = if (jsonObject.has("feedID")) jsonObject.getInt("feedID") else 0
                userID = if (jsonObject.has("userID")) jsonObject.getInt("userID") else 0
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            if (feedID != 0) {
                gotoIntent.putExtra("feedID", feedID)
            }
            if (userID != 0) {
                gotoIntent.putExtra("userID", userID)
            }
            startActivity(gotoIntent)
        }

        @JavascriptInterface
        fun jsLogin() {
            //登录
            accountService().login(this@LKWebActivity)
        }

        /**
         * Parses the JSON user with Gson, saves it as the logged-in account on the main thread,
         * then uploads the push id.
         */
        @JavascriptInterface
        fun jsRegisterSuccess(j: String) {
            if (!isOwnHost(pageUrl)) return
            //注册成功
            mActivity?.runOnUiThread {
                val user = Gson().fromJson(j, User::class.java)
                //登录
                accountService().saveUser(user)
                //上传jpushId
                SilentActionManager.getInstance().uploadJPushId()
            }
        }

        /**
         * Only sets flags; the user is saved later, in updateUser during onDestroy.
         */
        @JavascriptInterface
        fun jsActiveSuccess() {
            if (!isOwnHost(pageUrl)) return
            //激活成功
            mIsActivated = true
            mUser?.isActivated = true
        }

        /**
         * Lets the page close this screen.
         */
        @JavascriptInterface
        fun jsEnterRenrirex() {
            if (!isOwnHost(pageUrl)) return
            finish()
        }

        @JavascriptInterface
        fun jsSetTitle(title: String) {
            mActivity?.runOnUiThread {
                mActivity!!.title = title
            }
        }

        /**
         * Opens the url in a new instance of this screen with hide=true; the url is encoded so its
         * own query survives, and the new screen reads it back from its 'url' parameter.
         */
        @JavascriptInterface
        fun jsOpenWebView(url: String) {
            if (!isOwnHost(pageUrl)) return
            val intent = LKIntentFactory.genetatorLKIntent("renrirex://web?hide=true&url=${Uri.encode(url)}".toUri())
            startActivity(intent)
        }

        /**
         * Answers shareWeb's mobileWebShare() call: it closes the progress dialog and opens the
         * share dialog with the link and root options hidden, logging each chosen channel with the
         * current title.
         */
        @JavascriptInterface
        fun jsWebShare(json: String) {
            // 网页通过jsWebShare回调分享信息的json
            mActivity?.runOnUiThread {
                dismissProgressDialog()
                val message = Gson().fromJson(json, ShareMessage::class.java)
                LKShareDialog.Builder(this@LKWebActivity)
                    .goneView(LKShareDialog.GONE_LINK)
                    .goneView(LKShareDialog.GONE_ROOT)
                    .setShareMessage(message)
                    .setRefererId(mRefererId)
                    .setOnStaticListener {
                        //统计用户分享行为
                        StatisticsHelper.event(
                            "share",
                            EventProp.shareChannel(it),
                            EventProp.itemTitle(this@LKWebActivity.getTitle()?.toString())
                        )
                    }
                    .show()
            }
        }

        /**
         * Unlike jsLogin, it registers duibaListener, so a successful login reopens the lottery
         * page.
         */
        @JavascriptInterface
        fun login() {
            accountService().login(this@LKWebActivity, duibaListener)
        }
    }

    /**
     * Builds a full-width dialog at the bottom of the screen from webmore_layout and sends its
     * five buttons to moreListener; if show() throws, the activity closes.
     */
    private fun showMoreAlert() {
        if (!loadFinished) {
            return
        }
        mAlertDialog = AlertDialog.Builder(this, R.style.dialog).create()
        if (mAlertDialog != null) {
            try {
                mAlertDialog!!.show()
            } catch (e: Exception) {
                finish()
                return
            }

        }
        if (mAlertDialog != null) {
            // The content view and the window attributes are applied after show(), replacing the
            // alert's default layout.
            mAlertDialog!!.setContentView(R.layout.webmore_layout)
            mAlertDialog!!.findViewById<View>(R.id.tv_share_url)?.setOnClickListener(moreListener)
            mAlertDialog!!.findViewById<View>(R.id.webmore_copy_url)?.setOnClickListener(moreListener)
            mAlertDialog!!.findViewById<View>(R.id.webmore_open_url)?.setOnClickListener(moreListener)
            mAlertDialog!!.findViewById<View>(R.id.webmore_refresh_page)?.setOnClickListener(moreListener)
            mAlertDialog!!.findViewById<View>(R.id.webmore_close_page)?.setOnClickListener(moreListener)
            mAlertDialog!!.getWindow()?.setGravity(Gravity.BOTTOM)
            val lp = mAlertDialog!!.getWindow()?.getAttributes()
            if (lp != null) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            if (lp != null) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            mAlertDialog!!.getWindow()?.setAttributes(lp)
        }

    }

    /**
     * Asks the page to run mobileWebShare(); the progress dialog stays up until the page answers
     * through jsWebShare.
     */
    private fun shareWeb() {
        showProgressDialog("正在获取信息...")
        web.loadUrl("javascript:mobileWebShare()")
    }

    /**
     * Builds one explicit ACTION_SEND intent for each handling activity from the fixed package
     * list that needs no permission. The first becomes the chooser's main intent and the rest its
     * initial intents. Nothing happens when no activity takes text at all, and a toast shows when
     * none pass the filter.
     */
    private fun shareBySystem(shareContent: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, shareContent)
        val resInfo = packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        if (resInfo.isNotEmpty()) {
            val targets = ArrayList<Intent>()
            aa@ for (resolveInfo in resInfo) {
                val activityInfo = resolveInfo.activityInfo
                // Only activities from these packages are offered; all others are skipped.
                val supportApp = arrayOf(
                    "com.tencent.mobileqq",
                    "com.taobao.taobao",
                    "com.tencent.mm", "com.jingdong.app.mall", "com.sina.weibo", "com.ss.android.ugc.aweme"
                )
                if (!supportApp.contains(activityInfo.packageName)) {
                    continue@aa
                }
                // Activities that demand a permission are skipped.
                if (activityInfo.permission != null && !activityInfo.permission.isEmpty()) {
                    continue
                }
                val target = Intent(Intent.ACTION_SEND)
                target.type = "text/plain"
                val className = ComponentName(activityInfo.packageName, activityInfo.name)
                target.component = className
                target.putExtra(Intent.EXTRA_TEXT, shareContent)
                targets.add(target)
            }
            if (targets.isEmpty()) {
                ToastManager.showToast("哎呀, 没有找到可分享的应用")
            } else {
                // removeAt(0) takes the first target out so it isn't listed twice; three matches
                // give one main intent and two extra entries.
                val chooser = Intent.createChooser(targets.removeAt(0), "选择要分享的应用")
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, toArray(targets))
                startActivity(chooser)
            }
        }
    }

    /**
     * Copies the intents into the Parcelable array that EXTRA_INITIAL_INTENTS expects.
     */
    private fun toArray(intentList: ArrayList<Intent>): Array<Parcelable> {
        val list = ArrayList<Parcelable>()
        for (intent in intentList) {
            list.add(intent)
        }
        return list.toTypedArray()
    }

    companion object {
        /**
         * Name of the query parameter that holds the target url, in incoming data and in
         * jsOpenWebView's link alike.
         */
        private const val EXTRA_URL = "url"
        /**
         * Added to Menu.NONE to form the menu item ids.
         */
        private const val MENU_WEB_MORE = 1 // 更多
        private const val MENU_WEB_CLOSE = 2 // 关闭
        private const val MENU_WEB_SHARE = 3 // 分享
    }

}
