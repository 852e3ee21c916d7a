/*
 * Holds the profile list's settings and does its network calls. Pinning and unpinning a feed run
 * as coroutines in viewModelScope: the request runs on the IO dispatcher, then the caller's
 * callback runs on the main thread. List pages come back as RxJava Observables from ApiFactory.
 * listType and userId are plain mutable fields that the caller sets, and isShowSetTopBtn is
 * recomputed from listType on each read.
 */
package com.milerex.app.ui.user.profile.feedlist

import androidx.lifecycle.viewModelScope
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.api.ApiManager
import com.milerex.manager.AccountModel
import com.milerex.manager.GsonManager
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.util.logcat
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileFeedListModel : ProfileFeedListContract.Model() {

    @ProfileFeedListFragment.FeedListType
    var listType: Int = 0

    var userId: Int = 0

    /**
     * True only for the status list type, so any other value of listType hides the pin control.
     */
    val isShowSetTopBtn: Boolean
        get() = listType == ProfileFeedListFragment.STATUS_LIST_TYPE

    /**
     * Read from the account on first access and cached afterwards, so a later account change is
     * not seen by this instance.
     */
    val myUserId: Int by lazy {
        AccountModel.getInstance().id()
    }

    override fun setTopFeed(feedId: Int, callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            val baseData = withContext(Dispatchers.IO) {
                try {
                    // A null data body is replaced by a fallback BaseData parsed from inline JSON;
                    // requestSuccess then comes from the response's own success flag, not from the
                    // body.
                    val response = ApiManager.getApiService().setTopFeedAsync(feedId).await()
                    (response.data ?: GsonManager.instance().fromJson("{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}", BaseData::class.java))
                            .apply {
                                this.requestSuccess = response.isSuccess()
                            }
                } catch (e: Exception) {
                    logcat(e)
                    GsonManager.instance().fromJson("{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}", BaseData::class.java)
                            .apply {
                                this.requestSuccess = false
                            }
                }
            }
            // Runs on the main thread after the IO block returns, after success and after a caught
            // failure alike, so the callback cannot tell which happened.
            callback()
        }
    }

    override fun cancelTopFeed(feedId: Int, callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            val baseData = withContext(Dispatchers.IO) {
                try {
                    val response = ApiManager.getApiService().cancelTopFeedAsync(feedId).await()
                    (response.data ?: GsonManager.instance().fromJson("{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}", BaseData::class.java))
                            .apply {
                                this.requestSuccess = response.isSuccess()
                            }
                } catch (e: Exception) {
                    logcat(e)
                    GsonManager.instance().fromJson("{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}", BaseData::class.java)
                            .apply {
                                this.requestSuccess = false
                            }
                }
            }
            callback()
        }
    }

    override fun getFeedList(userId: Int, listType: String, nextId: Int, endId: Int): Observable<ResultList<Feed>> {
        return ApiFactory.instance().getProfileFeedList(userId, listType, nextId, endId)
    }

    override fun getTimeline(userId: Int, nextId: Int, endId: Int, filterType: Int): Observable<ResultList<Feed>> {
        return ApiFactory.instance().getProfileStatusList(userId, nextId, endId, filterType)
    }
}
