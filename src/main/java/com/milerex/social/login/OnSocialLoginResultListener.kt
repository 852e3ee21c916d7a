/*
 * Callback that receives the login info a platform produced, which may be null.
 */
package com.milerex.social.login

import com.milerex.social.login.model.SocialLoginInfo

interface OnSocialLoginResultListener {
    fun onSocialLoginSuccessful(result: SocialLoginInfo?)
}
