/*
 * Handles callbacks from the WeChat SDK: WeChat's intent is routed into onReq or onResp, and a
 * successful login is carried through to a SocialLoginInfo. onReq opens links carried in messages
 * sent from WeChat. onResp turns an auth response into a code and starts getAccessToken on a
 * worker thread. getAccessToken exchanges the code through ApiManager for a ThirdToken, stores
 * accessToken, openId and unionId, then runs getUserInfo on IO. getUserInfo reads those fields to
 * fetch the profile and passes the result to SocialLoginManager, so it must run only after
 * getAccessToken has filled them.
 */
package com.milerex.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import com.google.gson.Gson
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.ToastManager
import com.milerex.manager.GsonManager
import com.milerex.model.ThirdToken
import com.milerex.social.SocialType
import com.milerex.social.login.SocialLoginManager
import com.milerex.social.login.model.SocialLoginInfo
import com.milerex.social.login.wechat.WxLoginInfo
import com.milerex.social.share.SocialShareManager
import com.milerex.util.LKUtil
import com.milerex.util.logcat
import com.milerex.util.runIO
import com.milerex.util.runUI
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Filled only by getAccessToken after a successful exchange; getUserInfo reads all three, so
     * they stay null until then.
     */
    var accessToken: String? = null
    var openId: String? = null
    var unionId: String? = null
    /**
     * Connection objects are kept as fields and reused on each getUserInfo call.
     */
    private var url: URL? = null
    private var conn: HttpURLConnection? = null
    private var inputStream: InputStream? = null
    private var os: OutputStream? = null
    private var api: IWXAPI? = null
    /**
     * Set in onResp from the SendAuth response; getAccessToken sends an empty string if it is
     * still null.
     */
    private var wechatCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An indeterminate spinner is the only content, shown while the SDK round-trip and network
        // calls run.
        val mView = ProgressBar(this)
        mView.isIndeterminate = true
        setContentView(mView)

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        // handleIntent parses WeChat's intent and calls back onReq or onResp on this activity.
        api?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        // Only show-message requests of type ShowMessageFromWX.Req are handled; any other request
        // is ignored and the activity stays open.
        if (baseReq.type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && baseReq is ShowMessageFromWX.Req) {
            val content = baseReq.message?.messageExt
            // Only messages starting with "http" or "renrirex" are opened; any other content leaves
            // the activity open.
            if (content?.startsWith("http") == true || content?.startsWith("renrirex") == true) {
                if (content.startsWith("http")) {
                    LKUtil.startUrl(this, content, "", "renrirex://home")
                    finish()
                } else {
                    LKUtil.startUrl(this, content)
                    finish()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The activity can be reused, so a new intent is dispatched through the SDK in the same
        // way as in onCreate.
        api?.handleIntent(intent, this)
    }

    override fun onResp(baseResp: BaseResp) {
        // The bundle is filled only in the ERR_OK branch, where it converts the generic response
        // into a SendAuth.Resp to read its code.
        val bundle = Bundle()
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                ToastManager.showToast("微信授权失败")
                finish()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                ToastManager.showToast("用户取消")
                finish()
            }
            BaseResp.ErrCode.ERR_OK -> {
                baseResp.toBundle(bundle)
                wechatCode = SendAuth.Resp(bundle).code
                // A response with no auth code is reported as a share via shareSuccessRequest; one
                // with a code starts the login exchange.
                if (wechatCode == null) {
                    SocialShareManager().shareSuccessRequest(this, SocialType.WECHAT)
                } else
                    object : Thread() {
                        override fun run() {
                            getAccessToken()
                        }
                    }.start()
                finish()
            }
            else -> finish()
        }
    }

    fun getAccessToken() {
        val params = HashMap<String, String>()
        params["source"] = SocialType.WECHAT.toString()
        params["code"] = wechatCode ?: ""

        // The coroutine starts on the UI thread, awaits the API result on Dispatchers.IO, then
        // returns to the UI thread to read the token.
        runUI {
            val deferred = ApiManager.getApiService().getAccessTokenAsync(params)
            val thirdToken = withContext(Dispatchers.IO) {
                try {
                    val httpResult = deferred.await()
                    var thirdToken = httpResult.data
                    // Null data is replaced by a ThirdToken parsed from fixed JSON holding a title
                    // and msg, so the toast below always has text to show.
                    if (thirdToken == null) {
                        val errorMsg = "{\n" +
                                "    \"title\":\"请求出错了\",\n" +
                                "    \"msg\":\"哎呀, 请检查网络后重试\"\n" +
                                "}"
                        thirdToken = GsonManager.instance().fromJson(errorMsg, ThirdToken::class.java)
                    }
                    // Success comes from httpResult, so a replaced token still carries the
                    // server's success flag.
                    thirdToken.requestSuccess = httpResult.isSuccess
                    return@withContext thirdToken
                } catch (e: Exception) {
                    // Any exception from await is logged and falls through to the same fallback
                    // token, with requestSuccess forced to false.
                    logcat(e)
                }
                val errorMsg = "{\n" +
                        "    \"title\":\"请求出错了\",\n" +
                        "    \"msg\":\"哎呀, 请检查网络后重试\"\n" +
                        "}"
                val thirdToken = GsonManager.instance().fromJson(errorMsg, ThirdToken::class.java)
                thirdToken.requestSuccess = false
                thirdToken
            }
            if (thirdToken.isRequestFail)
                ToastManager.showCenterToast(thirdToken.msg)
            else {
                accessToken = thirdToken.accessToken
                openId = thirdToken.openId
                unionId = thirdToken.unionId
                // getUserInfo blocks on HTTP, so it is sent to IO after the three fields above are
                // set.
                runIO { getUserInfo() }
            }
        }
    }

    fun getUserInfo() {
        try {
            url = URL("https://api.weixin.qq.com/sns/userinfo")
            conn = url!!.openConnection() as HttpURLConnection
            conn?.doOutput = true
            conn?.doInput = true
            conn?.requestMethod = "POST"
            conn?.useCaches = false
            conn?.connect()

            os = conn?.outputStream
            val daos = DataOutputStream(os)
            // URLEncoder.encode throws NullPointerException if accessToken or openId is null; the
            // catch below then shows the exception text.
            val param = "access_token=" + URLEncoder.encode(accessToken, "UTF-8") + "&openid=" + URLEncoder.encode(openId, "UTF-8")
            daos.writeBytes(param)
            daos.close()

            inputStream = conn?.inputStream
            val bufferedReader = BufferedReader(InputStreamReader(inputStream!!))
            // readLine drops line breaks, so the lines are joined without separators before Gson
            // parses the JSON.
            var line = bufferedReader.readLine()
            val response = StringBuffer()
            while (line != null) {
                response.append(line)
                line = bufferedReader.readLine()
            }
            val gson = Gson()
            val mWxInfo = gson.fromJson(response.toString(), WxLoginInfo::class.java)

            // Token, openId and unionId come from the earlier exchange; only nickname and avatar
            // come from this response.
            val info = SocialLoginInfo(accessToken, openId, mWxInfo.nickname, SocialType.WECHAT, unionId)
            info.avatar = mWxInfo.headimgurl
            SocialLoginManager.getInstance().onSocialLoginSuccessful(info)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            runOnUiThread { ToastManager.showToast(e.toString()) }
        }

    }
}
