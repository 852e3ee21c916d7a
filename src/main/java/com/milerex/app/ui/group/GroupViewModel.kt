/*
 * Holds a group's id, last_time and LiveData for the group and its top feeds. init reads them from
 * the intent and immediately starts the top-feed request. The request turns both a null payload
 * and any exception into a placeholder ResultList. Observers receive topFeeds only when the
 * request succeeded with a non-empty list.
 */
package com.milerex.app.ui.group

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.milerex.app.api.ApiManager
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.manager.GsonManager
import com.milerex.model.Feed
import com.milerex.model.Group
import com.milerex.model.ResultList
import com.milerex.util.logcat
import com.milerex.util.myGetIntExtra
import com.milerex.util.myGetStringExtra
import com.milerex.util.runIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroupViewModel: BaseModel() {

    var gid:Int = 0
    var lastTime: String? = null

    val group = MutableLiveData<Group>()
    val topFeeds = MutableLiveData<ArrayList<Feed>>()

    override fun init(intent: Intent?) {
        super.init(intent)
        intent ?: return

        // A Group parcelable takes priority over the "gid" extra; its id fills gid, and the group
        // is also published to the LiveData.
        gid = if (intent.getParcelableExtra<Group>("group") != null) {
            group.value = intent.getParcelableExtra<Group>("group")
            group.value?.id ?: 0
        } else {
            intent.myGetIntExtra("gid", 0)
        }
        lastTime = intent.myGetStringExtra("last_time","")
        getTopFeed()
    }

    private fun getTopFeed() {
        runIO {
            val request = ApiManager.apiService.groupTopFeedAsync(gid)

            val result =  withContext(Dispatchers.IO) {
                try {
                    val response = request.await()
                    (response.data ?: GsonManager.instance().fromJson("{\n" +
                            "    \"title\":\"请求出错了\",\n" +
                            "    \"msg\":\"哎呀, 请检查网络后重试\"\n" +
                            "}", ResultList::class.java)).apply {
                        this.isRequestSuccess = response.isSuccess
                    }
                } catch (ex: Exception) {
                    ex.logcat()
                    GsonManager.instance().fromJson("{\n" +
                            "    \"title\":\"请求出错了\",\n" +
                            "    \"msg\":\"哎呀, 请检查网络后重试\"\n" +
                            "}",ResultList::class.java).apply {
                        // Network or parsing failures end up here and are always marked
                        // unsuccessful, so nothing is posted.
                        this.isRequestSuccess = false
                    }
                }
            }

            if(result.isRequestSuccess){
                // A null or empty list posts nothing, so observers keep whatever value topFeeds
                // held before.
                if ((result.list?.size ?: 0) > 0){
                    @Suppress("UNCHECKED_CAST")
                    topFeeds.postValue(result.list as ArrayList<Feed>)
                }
            }
        }
    }
}
