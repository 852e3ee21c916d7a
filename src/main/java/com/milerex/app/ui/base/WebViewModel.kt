/*
 * Works out the URL to go back to. A non-empty web_back_url query parameter on originUrl wins;
 * otherwise the intent's web_back_url extra is used, defaulting to empty. A null intent leaves
 * backUrl unchanged.
 */
package com.milerex.app.ui.base

import android.content.Intent
import android.net.Uri

import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.util.myGetStringExtra

class WebViewModel : BaseModel() {
    var originUrl: String? = ""
    var backUrl = ""

    override fun init(intent: Intent?) {
        super.init(intent)

        intent ?: return

        val queryParameter = Uri.parse(originUrl).getQueryParameter("web_back_url")
        backUrl = if (queryParameter.isNullOrEmpty()) {
            intent.myGetStringExtra("web_back_url", "")
        } else {
            queryParameter
        }
    }

}
