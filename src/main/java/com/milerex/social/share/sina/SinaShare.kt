/*
 * Posts a share message to Weibo as a status with an image URL, through the Weibo SDK's
 * StatusesAPI and the access token SinaAccessTokenKeeper returns for the context. Before the
 * upload, makeSinaMessage rewrites the message's text in place, so it has to run before the text
 * is read for the request.
 */
package com.milerex.social.share.sina

import android.content.Context
import android.text.TextUtils
import com.milerex.model.ShareMessage
import com.milerex.social.share.SocialShare
import com.milerex.social.util.SinaAccessTokenKeeper
import com.milerex.social.util.SocialConstants
import com.sina.weibo.sdk.exception.WeiboException
import com.sina.weibo.sdk.net.RequestListener
import com.sina.weibo.sdk.openapi.StatusesAPI
import com.sina.weibo.sdk.openapi.models.ErrorInfo

open class SinaShare : SocialShare() {
    override fun share(context: Context, message: ShareMessage?) {
        val accessToken = SinaAccessTokenKeeper.getAccessToken(context)
        val statusesAPI = StatusesAPI(context, SocialConstants.SINA_APP_KEY, accessToken)
        makeSinaMessage(message)
        // A non-empty weiboShareImage wins over imgUrl; both are null when message is null.
        var imgUrl: String?
        if (TextUtils.isEmpty(message?.weiboShareImage)) {
            imgUrl = message?.imgUrl
        } else {
            imgUrl = message?.weiboShareImage
        }
        statusesAPI.uploadUrlText(message?.text, imgUrl, null, null, null, object : RequestListener {
            override fun onComplete(response: String) {
                TextUtils.isEmpty(response)
            }

            override fun onWeiboException(e: WeiboException) {
                ErrorInfo.parse(e.message)
            }
        })
    }

    protected fun makeSinaMessage(shareMessage: ShareMessage?) {
        // A null message is left alone, so share then posts a null text.
        if (shareMessage != null) {
            var shareText: String?
            if (TextUtils.isEmpty(shareMessage.weiboShareText)) {
                shareText = shareMessage.text
            } else {
                shareText = shareMessage.weiboShareText
            }
            // Example: title "A", empty weiboShareText, text "B" and url "u" give "【A】B u"; the
            // caller's object is changed, so a second call on it wraps the text again.
            shareMessage.text = "【" + shareMessage.title + "】" + shareText + " " + shareMessage.url
        }
    }

    override fun getUrlParam(): String {
        return "platform=weibo"
    }
}
