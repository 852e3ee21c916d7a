/*
 * Builds a QQ-friends share request from a ShareMessage and starts QqShareActivity with it under
 * the "qqshare" extra, like QZoneShare but with a single image string and the app name.
 */
package com.milerex.social.share.qq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.milerex.R
import com.milerex.model.ShareMessage
import com.milerex.social.share.SocialShare

import kotlin.text.startsWith

class QqShare : SocialShare() {
  override fun getUrlParam(): String = "platform=qq_friends"

  override fun share(context: Context, message: ShareMessage?) {
    if (message?.url != null && (message.url == null || message.url!!.startsWith(
            "http://") || (message.url == null || message.url!!.startsWith("https://")))) {
      val params = Bundle()
      params.putInt("req_type", 1)
      params.putString("title", message.title)
      params.putString("summary", message.text)
      params.putString("targetUrl", message.url)
      params.putString("imageUrl", message.imgUrl)
      // The app name is read from the app's string resources through the given context.
      params.putString("appName", context.getString(R.string.app_name))
      val intent = Intent(context, QqShareActivity::class.java)
      intent.putExtra("qqshare", params)
      context.startActivity(intent)
    } else {
      Toast.makeText(context, "分享链接错误，暂时不能分享～", Toast.LENGTH_SHORT).show()
    }

  }
}
