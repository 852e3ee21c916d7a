/*
 * Builds a QZone share request from a ShareMessage and starts QqShareActivity with it in a Bundle
 * under the "qqshare" extra, and that activity hands the bundle to the QQ SDK.
 */
package com.milerex.social.share.qq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.milerex.model.ShareMessage
import com.milerex.social.share.SocialShare

import kotlin.text.startsWith

class QZoneShare : SocialShare() {
  override fun getUrlParam(): String = "platform=qq_zone"

  override fun share(context: Context, message: ShareMessage?) {
    if (message?.url != null && (message.url == null || message.url!!.startsWith("http://") || (message.url == null || message.url!!.startsWith(
            "https://")))) {
      val params = Bundle()
      params.putInt("req_type", 1)
      params.putString("title", message.title)
      params.putString("summary", message.text)
      params.putString("targetUrl", message.url)
      // The image is sent as a one-element list, which holds null when imgUrl is null.
      val images = ArrayList<String?>()
      images.add(message.imgUrl)
      params.putStringArrayList("imageUrl", images)
      params.putInt("cflag", 1)
      val intent = Intent(context, QqShareActivity::class.java)
      intent.putExtra("qqshare", params)
      context.startActivity(intent)
    } else {
      Toast.makeText(context, "分享链接错误，暂时不能分享～", Toast.LENGTH_SHORT).show()
    }

  }
}
