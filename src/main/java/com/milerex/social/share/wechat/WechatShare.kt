/*
 * Shares a web page to WeChat, as a chat message, or to the timeline when isGroup is set. share
 * builds a WXMediaMessage from the page URL, title and text. It keeps the message and the context
 * in fields because the thumbnail may be attached later, in an asynchronous image-load callback.
 * The thumbnail is either the downloaded image shrunk by bmpToByteArray or the launcher icon, and
 * sendToWechat then posts the request.
 */
package com.milerex.social.share.wechat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bratanor.networkimageview.utils.ImageUtils
import com.milerex.R
import com.milerex.app.manager.ToastManager
import com.milerex.model.ShareMessage
import com.milerex.social.share.SocialShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

class WechatShare(private val isGroup: Boolean) : SocialShare() {
    private var mContext: Context? = null
    private var wxApi: IWXAPI? = null
    private var msg: WXMediaMessage? = null
    override fun getUrlParam(): String {
        return if (isGroup) "platform=wechat_moment" else "platform=wechat"
    }

    override fun share(context: Context, message: ShareMessage?) {
        var page: WXWebpageObject = WXWebpageObject()
        mContext = context
        page.webpageUrl = message?.url
        msg = WXMediaMessage(page)
        msg?.title = message?.title
        msg?.description = message?.text
        if (TextUtils.isEmpty(message?.imgUrl)) {
            sendThumbImage()
        } else {
            ImageUtils.getBitmapCallback(context, message?.imgUrl, object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // 32 caps the thumbnail at 32 * 1024 = 32768 bytes.
                    var thumbData = bmpToByteArray(resource, 32)
                    msg?.thumbData = thumbData
                    sendToWechat()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    sendThumbImage()
                }
            }, 0, 0)
        }

    }

    /**
     * 将bitmap转换成byte[]，如果bitmap的大小大于描述大小，将会按0-100的质量压缩图片
     * @param bitmap 需要转换的位图
     * @param maxKB 最大的Kb数
     */
    private fun bmpToByteArray(bitmap: Bitmap, maxKB: Int): ByteArray {
        var output: ByteArrayOutputStream = ByteArrayOutputStream()
        var quality: Int = 100
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, output)
        // Trace: PNG at quality 100 is tried first. While the output is over the limit, the loop
        // re-encodes as JPEG at 100, 90 and so on down to 20, after which quality is 10 and the
        // loop stops. The result can therefore still be larger than maxKB.
        while (output.toByteArray().size > maxKB * 1024 && quality != 10) {
            output.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
            quality -= 10
        }
        return output.toByteArray()
    }

    /**
     * 什么都没有设置的时候，设置默认的缩略图
     */
    private fun sendThumbImage() {
        // Relies on mContext set by share, so share must have run first.
        var bitmap = BitmapFactory.decodeResource(mContext?.getResources(), R.drawable.ic_launcher)
        msg?.setThumbImage(bitmap)
        sendToWechat()
    }

    /**
     * 发送消息到微信
     */
    private fun sendToWechat() {
        var req: SendMessageToWX.Req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the transaction string.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // isGroup picks the timeline scene; otherwise the message goes to a chat session.
        req.scene = if (isGroup) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        // Only an explicit false shows the toast; a null wxApi skips it.
        if (wxApi?.sendReq(req) == false) {
            ToastManager.showToast("分享失败，请稍后重试...")
        }
    }
}
