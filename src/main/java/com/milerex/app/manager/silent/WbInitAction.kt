/*
 * Installs the Weibo SDK with the application instance and an AuthInfo built from the app key,
 * redirect URL and scope in SocialConstants.
 */
package com.milerex.app.manager.silent

import com.milerex.lib.base.LibApplication
import com.milerex.social.util.SocialConstants
import com.sina.weibo.sdk.WbSdk
import com.sina.weibo.sdk.auth.AuthInfo

class WbInitAction : Action {
    override suspend fun start() {
        WbSdk.install(LibApplication.instance(), AuthInfo(LibApplication.instance(),
                SocialConstants.SINA_APP_KEY, SocialConstants.SINA_REDIRECT_URL, SocialConstants.SCOPE))
    }
}
