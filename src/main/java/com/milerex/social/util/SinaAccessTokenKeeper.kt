/*
 * Saves the Weibo token's uid, access token, refresh token and expiry time under fixed keys in a
 * private preferences file, and rebuilds a token from those keys.
 */
package com.milerex.social.util

import android.content.Context
import com.sina.weibo.sdk.auth.Oauth2AccessToken

/**
 * Keeps the Weibo token between runs in its own preferences file, so friend lookups and shares
 * can reuse the last authorization.
 */
object SinaAccessTokenKeeper {
    private const val PREFERENCES_NAME = "com_weibo_sdk_android"
    private const val KEY_UID = "uid"
    private const val KEY_ACCESS_TOKEN = "access_token"
    private const val KEY_REFRESH_TOKEN = "refresh_token"
    private const val KEY_EXPIRES_IN = "expires_in"

    fun writeAccessToken(context: Context?, token: Oauth2AccessToken?) {
        if (context == null || token == null) return
        // apply saves in the background, so the values are visible to getAccessToken at once but
        // may not be on disk yet.
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_UID, token.uid)
                .putString(KEY_ACCESS_TOKEN, token.token)
                .putString(KEY_REFRESH_TOKEN, token.refreshToken)
                .putLong(KEY_EXPIRES_IN, token.expiresTime)
                .apply()
    }

    fun getAccessToken(context: Context?): Oauth2AccessToken? {
        if (context == null) return null
        val pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        // A token is returned even when nothing was saved; its strings are then empty and its
        // expiry is 0. A null result comes only from a null context.
        val token = Oauth2AccessToken()
        token.uid = pref.getString(KEY_UID, "")
        token.token = pref.getString(KEY_ACCESS_TOKEN, "")
        token.refreshToken = pref.getString(KEY_REFRESH_TOKEN, "")
        token.expiresTime = pref.getLong(KEY_EXPIRES_IN, 0)
        return token
    }
}
