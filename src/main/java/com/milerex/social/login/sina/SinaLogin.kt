/*
 * Runs Sina Weibo login through SsoHandler and reports the user's profile as a SocialLoginInfo.
 * login starts authorization on the activity, and the host must forward its activity result to
 * onThirdLoginResult so the handler can finish. On a valid token, the token is kept in a field and
 * persisted, then the user profile is requested by uid. mListener parses that profile, combines it
 * with the stored token and hands it to the registered listener. Cancel, failure and request
 * errors are shown as toasts.
 */
package com.milerex.social.login.sina

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import com.milerex.R
import com.milerex.lib.base.LibApplication
import com.milerex.social.SocialType
import com.milerex.social.login.OnSocialLoginResultListener
import com.milerex.social.login.SocialLogin
import com.milerex.social.login.model.SocialLoginInfo
import com.milerex.social.util.SinaAccessTokenKeeper
import com.milerex.social.util.SocialConstants
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.auth.WbConnectErrorMessage
import com.sina.weibo.sdk.auth.sso.SsoHandler
import com.sina.weibo.sdk.exception.WeiboException
import com.sina.weibo.sdk.net.RequestListener
import com.sina.weibo.sdk.openapi.UsersAPI
import com.sina.weibo.sdk.openapi.models.ErrorInfo
import com.sina.weibo.sdk.openapi.models.User

/**
 * 新浪微博登录
 */
class SinaLogin : SocialLogin {

    /**
     * Stays null until login runs, so earlier activity results are ignored.
     */
    private var mSsoHandler: SsoHandler? = null
    /**
     * Set from the authorized token and read by mListener when the profile arrives.
     */
    private var accessToken: String? = null
    private var onThirdLoingResult: OnSocialLoginResultListener? = null

    override fun login(context: Context) {
        mSsoHandler = SsoHandler(context as Activity)
        if (mSsoHandler != null) {
            mSsoHandler!!.authorize(object : WbAuthListener {
                override fun onSuccess(oauth2AccessToken: Oauth2AccessToken?) {
                    // A null or expired token ends the flow here without any message.
                    if (oauth2AccessToken != null && oauth2AccessToken.isSessionValid) {
                        accessToken = oauth2AccessToken.token
                        val uid = oauth2AccessToken.uid
                        val mUsersAPI = UsersAPI(context, SocialConstants.SINA_APP_KEY, oauth2AccessToken)
                        // The token is persisted before the profile request, so it is kept even if
                        // that request fails.
                        SinaAccessTokenKeeper.writeAccessToken(LibApplication.instance(), oauth2AccessToken)
                        // Long.parseLong throws NumberFormatException if the uid is not numeric.
                        mUsersAPI.show(java.lang.Long.parseLong(uid), mListener)
                    }
                }

                override fun cancel() {
                    Toast.makeText(context, R.string.weibosdk_demo_toast_auth_canceled,
                            Toast.LENGTH_SHORT).show()
                }

                override fun onFailure(wbConnectErrorMessage: WbConnectErrorMessage) {
                    Toast.makeText(context, wbConnectErrorMessage.errorMessage, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Without this forwarding, SsoHandler never completes authorization and no callback runs.
     */
    override fun onThirdLoginResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (mSsoHandler != null) {
            mSsoHandler!!.authorizeCallBack(requestCode, resultCode, data)
        }
    }

    override fun setOnThirdLoginResultListener(onThirdLoginResultListener: OnSocialLoginResultListener) {
        this.onThirdLoingResult = onThirdLoginResultListener
    }

    /**
     *  处理获取微博用户信息的请求结果
     */
    private val mListener = object : RequestListener {
        // An empty response is ignored; if parsing yields no user, or no listener is set, the raw
        // response is shown in a long toast.
        override fun onComplete(response: String) {
            if (!TextUtils.isEmpty(response)) {
                val user = User.parse(response)
                if (user != null && onThirdLoingResult != null) {
                    // The id comes from idstr and the display name from screen_name.
                    val userInfo = SocialLoginInfo(accessToken, user.idstr, user.screen_name, SocialType.SINA)
                    userInfo.avatar = user.avatar_hd
                    userInfo.desc = user.description
                    if (onThirdLoingResult != null) {
                        onThirdLoingResult!!.onSocialLoginSuccessful(userInfo)
                    }
                } else {
                    Toast.makeText(LibApplication.instance(), response, Toast.LENGTH_LONG).show()
                }
            }
        }

        override fun onWeiboException(e: WeiboException) {
            // When the message does not parse as ErrorInfo, the toast shows an empty string.
            val info = ErrorInfo.parse(e.message)
            Toast.makeText(LibApplication.instance(), info?.toString() ?: "", Toast.LENGTH_LONG).show()
        }
    }
}
