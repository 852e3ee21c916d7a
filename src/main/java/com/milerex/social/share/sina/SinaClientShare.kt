/*
 * Shares to Weibo through the installed client. It calls makeSinaMessage, registers a
 * WbShareHandler, and then starts SinaShareActivity with the message parcelled in a "sinashare"
 * bundle.
 */
package com.milerex.social.share.sina

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.milerex.app.ui.base.BaseActivity
import com.milerex.model.ShareMessage
import com.sina.weibo.sdk.WbSdk
import com.sina.weibo.sdk.share.WbShareHandler

class SinaClientShare : SinaShare() {

    private var mWbShareHandler: WbShareHandler? = null

    override fun share(context: Context, message: ShareMessage?) {
        makeSinaMessage(message)
        mWbShareHandler = WbShareHandler(context as Activity?)
        mWbShareHandler?.registerApp()
        // When the Weibo client is not installed, nothing more happens and no feedback is given.
        if (WbSdk.isWbInstall(context)) {
            val params = Bundle()
            params.putParcelable("sharemessage", message)
            val intent = Intent(context, SinaShareActivity::class.java)
            intent.putExtra("sinashare", params)
            if (context is Activity) {
                // The calling activity's own intent is forwarded as the "intent" extra.
                intent.putExtra("intent", context.intent)
            }
            // The share screen starts only from a BaseActivity; for any other context it is
            // skipped without notice.
            if (context is BaseActivity) {
                context.startActivity(intent)
            }
        }
    }


}
