/*
 * Supplies user-group data and the moment ad feed. The group list is fetched through an ApiFactory
 * RxJava stream, while create and delete go to UserGroupManager; all three hand their results to
 * callbacks. getDefaultUserGroup reads allUserGroupInfo, which nothing here fills, so the caller
 * must assign it first. The suspend ad-feed call returns a parsed fallback payload when data is
 * null or the await fails.
 */
package com.milerex.app.ui.home.fragment.moment

import androidx.lifecycle.MutableLiveData

import com.milerex.api.HttpResult
import com.milerex.app.api.ApiFactory
import com.milerex.app.api.ApiManager
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.manager.GsonManager
import com.milerex.manager.UserGroupManager
import com.milerex.model.MomentAd
import com.milerex.model.UserGroup
import com.milerex.util.logcat
import com.milerex.util.withIOContext

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fallback payload used when the request fails or returns no data
private const val REQUEST_ERROR_JSON =
        "{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}"

class MomentModel : BaseModel() {
    /**
     * Nothing in this class writes to this holder, so its value comes from whoever holds the
     * model.
     */
    val selectedUserGroup = MutableLiveData<UserGroup>()
    var allUserGroupInfo: ArrayList<UserGroup> = ArrayList<UserGroup>()

    /**
     * The error consumer is empty, so on failure the callback never runs. The returned Disposable
     * lets the caller cancel the request.
     */
    fun getAllUserGroup(callback: (ArrayList<UserGroup>) -> Unit): Disposable {
        return ApiFactory
                .instance()
                .getAllUserGroup(false, true)
                .subscribe(
                        Consumer {
                            // A fresh list is built for each response, so a null or empty server
                            // list reaches the callback as an empty list, never null.
                            val userGroupInfo = ArrayList<UserGroup>()
                            it.list?.let { list ->
                                if (list.isNotEmpty()) {
                                    userGroupInfo.addAll(list)
                                }
                            }
                            callback(userGroupInfo)
                        },
                        Consumer { }
                )
    }

    fun getDefaultUserGroup(): UserGroup {
        // An empty cache yields a new blank UserGroup instead of null.
        if (allUserGroupInfo.isEmpty()) return UserGroup()
        return allUserGroupInfo[0]
    }

    fun createUserGroup(name: String, callback: (UserGroup) -> Unit): Disposable? {
        UserGroupManager.getInstance().createUserGroup(name) { callback(it) }
        // The manager call hands back nothing to cancel, so the result arrives only through the
        // callback.
        return null
    }

    fun deleteUserGroup(groupId: Int, callback: (Boolean) -> Unit): Disposable? {
        UserGroupManager.getInstance().deleteUserGroup(groupId) { callback(it) }
        return null
    }

    suspend fun getMomentAdFeed(clickTimes: Int): MomentAd = withIOContext {
        val deferred = ApiManager.apiService.getMomentAdFeedAsync(clickTimes)
        withContext(Dispatchers.IO) {
            try {
                val result: HttpResult<MomentAd> = deferred.await()
                val data = result.data
                        ?: GsonManager.instance().fromJson(REQUEST_ERROR_JSON, MomentAd::class.java)
                // The flag follows result.isSuccess even when the fallback stood in for null data.
                data.requestSuccess = result.isSuccess
                data
            } catch (e: Exception) {
                logcat(e)
                val data = GsonManager.instance().fromJson(REQUEST_ERROR_JSON, MomentAd::class.java)
                data.requestSuccess = false
                data
            }
        }
    }
}
