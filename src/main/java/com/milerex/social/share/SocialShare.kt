/*
 * Builds a share payload from a feed and leaves the actual sending to subclasses. makeShareMessage
 * picks the title and text fields for the platform. It appends the subclass's query suffix from
 * getUrlParam to the feed URL and chooses an image from the feed's attached content. It returns a
 * ShareMessage that a caller then passes to share.
 */
package com.milerex.social.share

import android.content.Context
import android.text.TextUtils
import com.milerex.model.Feed
import com.milerex.model.ShareMessage
import com.milerex.social.SocialType

abstract class SocialShare {

    protected abstract fun getUrlParam(): String

    abstract fun share(context: Context, shareMessage: ShareMessage?)

    fun makeShareMessage(feed: Feed, type: SocialType): ShareMessage {
        var text = ""
        var imgUrl: String? = null
        // The suffix begins with '&', so it is joined onto whatever query string feed.url already
        // carries.
        val url = feed.url + "&refer=share&" + getUrlParam()
        var title: String? = "路口"
        var shareText: String? = ""

        when (type) {
            SocialType.QQ -> {
                title = feed.qqShareTitle
                shareText = feed.qqShareText
            }
            SocialType.QZONE -> {
                title = feed.qZoneShareTitle
                shareText = feed.qZoneShareText
            }
            SocialType.WECHATGROUP, SocialType.WECHAT -> {
                title = feed.weixinShareTitle
                shareText = feed.weixinShareText
            }
            // SINA takes only the text and keeps the default title; any other type, such as
            // SINACLIENT, keeps the default title and empty text.
            SocialType.SINA -> shareText = feed.weiboShareText
            else -> Unit
        }
        if (title == null) title = "路口"
        if (shareText != null) {
            text = shareText
        }

        // Image source is chosen by priority: blog, then commodity, then deal, then album only for
        // album-kind feeds. Only blog gets a fixed fallback image, so imgUrl can stay null.
        if (feed.blog != null) {
            imgUrl = feed.blog?.shareImage
            if (imgUrl == null)
                imgUrl = "http://img0.renrirex.com/static/img/icon_shares_no_picture.png"
        } else if (feed.commodity != null) {
            imgUrl = feed.commodity?.shareImage
        } else if (feed.deal != null) {
            imgUrl = feed.deal?.shareImage
        } else if (feed.kind == Feed.KIND_ALBUM && feed.album != null) {
            imgUrl = feed.album?.shareImage
        }
        // This catches an empty title from the platform fields, which the null check above lets
        // through.
        if (TextUtils.isEmpty(title)) {
            title = "路口"
        }
        val shareMessage = ShareMessage()
        shareMessage.title = title
        shareMessage.text = text
        shareMessage.imgUrl = imgUrl
        shareMessage.url = url
        return shareMessage
    }
}
