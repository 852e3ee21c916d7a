/*
 * Shares a ShareMessage to Weibo through the SDK's WbShareHandler, showing a progress dialog until
 * the share is handed to the SDK. The message arrives as the "sharemessage" parcelable inside the
 * "sinashare" bundle extra. Its text becomes the TextObject, and its imgUrl, if set, is loaded as
 * a bitmap through ImageUtils. Each image path ends in sendShareRequest, which uses the launcher
 * icon when there is no URL, the load fails or saving a copy fails. The SDK reports the outcome
 * through the WbShareCallback methods, each of which shows a toast and finishes the activity.
 */
package com.milerex.social.share.sina

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.widget.Toast
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bratanor.networkimageview.utils.ImageUtils
import com.milerex.R
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.AndroidDisplay
import com.milerex.app.ui.base.BaseActivity
import com.milerex.app.ui.base.Display
import com.milerex.model.ShareMessage
import com.milerex.social.SocialType
import com.milerex.social.share.SocialShareManager
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.share.WbShareCallback
import com.sina.weibo.sdk.share.WbShareHandler
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class SinaShareActivity : BaseActivity(), WbShareCallback {
    private var mshareMessage: ShareMessage? = null
    /**
     * Filled in two steps: sendMultiMessage sets the text, and sendShareRequest adds the image
     * just before sending.
     */
    private val weiboMessage = WeiboMultiMessage()
    private var socialShareManager: SocialShareManager? = null
    private var mWbShareHandler: WbShareHandler? = null
    private var mDisplay: Display? = null
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        intent.run {
            val bundleExtra = getBundleExtra("sinashare")

            if (bundleExtra != null) {
                // With no bundle, mshareMessage stays null, and the share goes ahead with a null
                // text and the launcher icon.
                mshareMessage = bundleExtra.getParcelable<ShareMessage>("sharemessage")
            }
        }
        socialShareManager = SocialShareManager()
        mWbShareHandler = WbShareHandler(this)
        mWbShareHandler?.registerApp()
        mDisplay = AndroidDisplay(this)
        mDisplay?.showProgressDialog("分享中...")
        // Runs only when the activity is recreated. Inside run the receiver is the Bundle, so
        // intent still resolves to the activity's own intent.
        savedInstanceState?.run {
            mWbShareHandler?.doResultIntent(intent, this@SinaShareActivity)
        }

        sendMultiMessage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the returned data to the handler, which reports through this activity's
        // WbShareCallback methods.
        mWbShareHandler?.doResultIntent(data, this)
    }

    override fun needLogin(): Boolean {
        return false
    }

    private fun sendMultiMessage() {
        var textObject = TextObject()
        textObject.text = mshareMessage?.text
        weiboMessage.textObject = textObject
        if (TextUtils.isEmpty(mshareMessage?.imgUrl)) {
            sendShareRequest()
        } else {
            ImageUtils.getBitmapCallback(this@SinaShareActivity, mshareMessage?.imgUrl, object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Resolves to the app's external Pictures directory plus "/renrirex/"; the
                    // JPEG then goes there as a random UUID plus ".jpg".
                    var fileDB = getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath + "/renrirex/"
                    var fileName = UUID.randomUUID().toString()
                    var file: File?
                    try {
                        file = File(fileDB)
                        if (!file.exists()) {
                            // mkdir creates only the last directory; if it fails, the share
                            // continues with the launcher icon instead of the loaded bitmap.
                            if (!file.mkdir()) {
                                sendShareRequest()
                                return
                            }
                        }
                        fileDB += fileName + ".jpg"
                        var saveFile = File(fileDB)
                        var out = FileOutputStream(saveFile)
                        resource.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        out.flush()
                        out.close()
                        sendShareRequest(resource)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        sendShareRequest()
                    }

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    sendShareRequest()
                }
            }, 0, 0)
        }
    }

    private fun sendShareRequest() {
        var bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_launcher)
        sendShareRequest(bitmap)
    }

    private fun sendShareRequest(bitmap: Bitmap) {
        var imageObject = ImageObject()
        // Every branch of sendMultiMessage ends here, so the dialog is dismissed on each path.
        mDisplay?.dismissProgressDialog()
        imageObject.setImageObject(bitmap)
        weiboMessage.imageObject = imageObject
        mWbShareHandler?.shareMessage(weiboMessage, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        socialShareManager?.onDestroy()
    }

    override fun onWbShareSuccess() {
        ToastManager.showToast("分享成功", Toast.LENGTH_LONG)
        // Only the success callback calls shareSuccessRequest, tagged SocialType.SINA.
        socialShareManager?.shareSuccessRequest(this@SinaShareActivity, SocialType.SINA)
        finish()
    }

    override fun onWbShareCancel() {
        ToastManager.showToast("分享取消", Toast.LENGTH_LONG)
        finish()
    }

    override fun onWbShareFail() {
        ToastManager.showToast("分享失败", Toast.LENGTH_LONG)
        finish()
    }

}
