/*
 * Contract for each platform login: start it, take the activity result, and report to one
 * listener.
 */
package com.milerex.social.login

import android.content.Context
import android.content.Intent

interface SocialLogin {

    fun login(context: Context)

    fun onThirdLoginResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun setOnThirdLoginResultListener(onThirdLoginResultListener: OnSocialLoginResultListener)
}
