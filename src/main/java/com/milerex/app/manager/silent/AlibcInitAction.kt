/*
 * Starts asynchronous trade SDK initialization unless an earlier attempt already succeeded or the
 * config disables enableBCWebview. The callback writes its result to FeedUtil.isAliSuccess, and
 * the next call to start reads that flag.
 */
package com.milerex.app.manager.silent

import com.alibaba.baichuan.android.trade.AlibcTradeSDK
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.lib.base.LibApplication
import com.milerex.service.config.ConfigModel
import com.milerex.util.runUI

class AlibcInitAction : Action {
    override suspend fun start() {
        runUI {
            // The check skips only when the SDK reports initialized and a callback has succeeded,
            // so an earlier failure, which leaves the flag false, lets initialization run again.
            if (AlibcTradeSDK.initState.isInitialized == true
                    && FeedUtil.isAliSuccess == true) {
                return@runUI
            }
            if (!ConfigModel.getInstance().config().enableBCWebview) {
                return@runUI
            }
            // The flag is set only when the callback fires, so a second start before that point
            // calls asyncInit again.
            AlibcTradeSDK.asyncInit(LibApplication.instance(), object : AlibcTradeInitCallback {
                override fun onSuccess() {
                    FeedUtil.isAliSuccess = true
                }

                override fun onFailure(code: Int, message: String) {
                    FeedUtil.isAliSuccess = false
                }
            })
        }
    }
}
