/*
 * Starts WeChat authorization by sending a SendAuth request for user info. Nothing here receives
 * the result: onThirdLoginResult and the listener setter have empty bodies.
 */
package com.milerex.social.login.wechat

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.milerex.social.login.OnSocialLoginResultListener
import com.milerex.social.login.SocialLogin
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信登录
 */

class WeChatLogin : SocialLogin {

    override fun login(context: Context) {
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)

        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo" //自定义信息
        // sendReq returns false when the request cannot be sent, and a toast then asks the user to
        // check that WeChat is installed.
        if (!api.sendReq(req)) {
            Toast.makeText(context, "请检查是否安装微信", Toast.LENGTH_LONG).show()
        }
    }

    override fun onThirdLoginResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun setOnThirdLoginResultListener(onThirdLoginResultListener: OnSocialLoginResultListener) {

    }
}
