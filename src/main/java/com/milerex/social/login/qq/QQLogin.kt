/*
 * Runs QQ login through the Tencent SDK and turns the result into a SocialLoginInfo for the
 * registered listener. login creates a Tencent instance and starts authorization with one shared
 * BaseUiListener. The host activity must forward its activity result to onThirdLoginResult so the
 * SDK can deliver the login response to that listener. The listener stores openid and token in
 * fields and on the Tencent instance, then requests the user profile with that token. The profile
 * callback combines the stored fields with the profile data and reports success.
 */
package com.milerex.social.login.qq

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.milerex.lib.base.LibApplication
import com.milerex.social.SocialType
import com.milerex.social.login.OnSocialLoginResultListener
import com.milerex.social.login.SocialLogin
import com.milerex.social.login.model.SocialLoginInfo
import com.tencent.connect.UserInfo
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONException
import org.json.JSONObject

/**
 * QQ登录
 */

class QQLogin : SocialLogin {
    /**
     * Replaced on every login call; the listener later uses it to store the token and to supply
     * qqToken for the profile request.
     */
    private var mTencent: Tencent? = null
    /**
     * The same instance is passed to login and to onActivityResultData, so the forwarded result
     * reaches this listener.
     */
    private val mLoginUiListener = BaseUiListener()
    private var openId: String? = null
    private var accessToken: String? = null
    private var onThirdLoginResultListener: OnSocialLoginResultListener? = null

    override fun login(context: Context) {
        // The context must be an Activity, because the cast below throws ClassCastException
        // otherwise.
        this.mTencent = Tencent.createInstance(QQConstants.QQ_APP_ID, context)
        if (mTencent != null) {
            mTencent!!.login(context as Activity, "all", mLoginUiListener)
        }
    }

    override fun onThirdLoginResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Tencent.onActivityResultData(requestCode, resultCode, data, mLoginUiListener)
    }

    override fun setOnThirdLoginResultListener(onThirdLoginResultListener: OnSocialLoginResultListener) {
        this.onThirdLoginResultListener = onThirdLoginResultListener
    }

    internal inner class BaseUiListener : IUiListener {

        override fun onComplete(response: Any) {
            try {
                // getString throws JSONException when a key is absent; the catch below only prints
                // it, and the profile request still runs.
                openId = (response as JSONObject).getString("openid")
                accessToken = response.getString("access_token")
                val expires = response.getString("expires_in")
                // The token and openid are set on Tencent only when all three values are
                // non-empty, since qqToken below is built from them.
                if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expires)
                        && !TextUtils.isEmpty(openId)) {
                    if (mTencent != null) {
                        mTencent!!.setAccessToken(accessToken, expires)
                    }
                    if (mTencent != null) {
                        mTencent!!.openId = openId
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val info = UserInfo(LibApplication.instance(), mTencent?.qqToken)
            info.getUserInfo(object : IUiListener {
                override fun onComplete(response: Any) {
                    val userInfo = response as JSONObject
                    try {
                        if (onThirdLoginResultListener != null) {
                            val user = SocialLoginInfo(accessToken,
                                    openId, userInfo.getString("nickname"), SocialType.QQ)
                            // The avatar is read from figureurl_qq_2 only when figureurl is
                            // present; if figureurl_qq_2 is missing, getString throws and success
                            // is not reported.
                            if (userInfo.has("figureurl")) {
                                user.avatar = userInfo.getString("figureurl_qq_2")
                            }
                            // A missing msg key also throws here, which skips the success
                            // callback.
                            user.desc = userInfo.getString("msg")
                            if (onThirdLoginResultListener != null) {
                                onThirdLoginResultListener!!.onSocialLoginSuccessful(user)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun onError(e: UiError) {

                }

                override fun onCancel() {

                }
            })
        }

        override fun onError(e: UiError) {

        }

        override fun onCancel() {

        }
    }
}
