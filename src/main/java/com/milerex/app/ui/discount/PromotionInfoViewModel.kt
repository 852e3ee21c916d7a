/*
 * Holds the detail screen's intent values and loads the feed, which is delivered through `feed`.
 */
package com.milerex.app.ui.discount

import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.milerex.app.api.ApiManager
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.model.Feed
import com.milerex.util.myGetIntExtra
import com.milerex.util.myGetLongExtra
import com.milerex.util.myGetStringExtra
import com.milerex.util.runIO

class PromotionInfoViewModel : BaseModel() {
    var feedId: Long = 0
    var theIndex: Int = 0
    val feed = MutableLiveData<Feed>()
    val pageName: String = "promotion_detail"
    var keyword = ""

    override fun init(intent: Intent?) {
        super.init(intent)
        // With a null intent, the defaults stay and no request is made.
        if (intent == null) return
        feedId = intent.myGetLongExtra("feedID", 0L)
        keyword = intent.myGetStringExtra("keyword", "")
        runIO {
            val result =
                ApiManager.requestWithCallback(ApiManager.getApiService().getPromotionFeedDetailAsync(feedId))
            // A null result is not posted, so `feed` never emits and the activity shows no
            // fragment.
            if (result != null) feed.postValue(result)
        }
        theIndex = intent.myGetIntExtra("index", 0)
    }

}
