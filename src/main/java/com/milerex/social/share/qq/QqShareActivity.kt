/*
 * Runs a QQ SDK share: on creation it reads the "qqshare" bundle and calls shareToQQ, then handles
 * the returned result in onActivityResult. It finishes itself there or on any touch. A
 * SocialShareManager is created in onActivityCreate, used to report success and released in
 * onDestroy.
 */
package com.milerex.social.share.qq

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent

import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseActivity
import com.milerex.social.SocialType
import com.milerex.social.login.qq.QQConstants
import com.milerex.social.share.SocialShareManager
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

class QqShareActivity : BaseActivity() {

    override fun needLogin(): Boolean = false
    private var socialShareManager: SocialShareManager? = null


    override fun onActivityCreate(savedInstanceState: Bundle?) {
        socialShareManager = SocialShareManager()
        val params = intent.getBundleExtra("qqshare")
        val tencent = Tencent.createInstance(QQConstants.QQ_APP_ID, this)
        // The same "qqshare" bundle is passed unchanged to shareToQQ, so QqShare and QZoneShare
        // both go through this call; a failure (QQ missing) reaches qqListener.
        tencent.shareToQQ(this, params, qqListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // finish only requests closing; the rest of this method still runs, so the result is still
        // handled and reported.
        this.finish()
        when (requestCode) {
            // request code of the QQ share result
            10103 -> {
                Tencent.handleResultData(data, qqListener)
                // The success report is sent for every result with this request code, whatever the
                // listener receives, even an error or cancel.
                socialShareManager?.shareSuccessRequest(this, SocialType.QQ)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        socialShareManager?.onDestroy()
    }

    /**
     * Any touch on the activity closes it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        this.finish()
        return super.onTouchEvent(event)
    }

    /**
     * Only errors give feedback, as a toast; completion and cancel do nothing here, and success is
     * reported from onActivityResult.
     */
    internal var qqListener: IUiListener = object : IUiListener {
        override fun onComplete(o: Any) {

        }

        override fun onError(uiError: UiError) {
            ToastManager.showToast("分享失败")
        }

        override fun onCancel() {

        }
    }
}
