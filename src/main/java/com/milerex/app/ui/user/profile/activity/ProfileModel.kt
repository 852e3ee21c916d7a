/*
 * Profile-screen model that sends user-related requests and turns each outcome into a Boolean, a
 * nullable User or a toast. The suspend methods follow one pattern. Each starts the deferred API
 * call and awaits it on the IO dispatcher. If the envelope has no data or the await throws, it
 * uses a placeholder parsed from a fixed JSON error body with title and msg fields, and tags the
 * result with isRequestSuccess. Callers read that flag and toast msg on failure. Follow and
 * user-group operations instead use callbacks through ApiFactory's Rx stream or UserGroupManager,
 * and lastTime, filled by init from the launching Intent, is the only state.
 */
package com.milerex.app.ui.user.profile.activity

import android.content.Intent

import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.ToastManager
import com.milerex.manager.GsonManager
import com.milerex.manager.UserGroupManager
import com.milerex.model.User
import com.milerex.model.UserGroup
import com.milerex.util.logcat
import com.milerex.util.myGetStringExtra
import com.milerex.util.withIOContext

import io.reactivex.disposables.Disposable

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileModel : ProfileContract.Model() {

    /**
     * These kind codes are passed unchanged as the kind argument of the ban request by
     * banUserAsync.
     */
    companion object {
        //禁言并删除所有话题
        const val KIND_BAN_AND_REMOVE_TOPIC = 1

        //禁言并删除所有内容
        const val KIND_BAN_AND_CLEAR = 2

    }

    /**
     * Stays null when init receives no Intent; otherwise it holds the "last_time" extra.
     */
    var lastTime: String? = null

    override fun init(intent: Intent?) {
        super.init(intent)
        // The superclass init has already run, so a null intent only skips reading lastTime.
        intent ?: return
        lastTime = intent.myGetStringExtra("last_time", "")
    }

    /**
     * Returns the fetched User, or null whenever the result reports isRequestFail, so callers
     * never receive the placeholder built on failure.
     */
    suspend fun getUserInfo(uid: Int): User? {
        // The deferred request is created on the calling context; only the await runs inside
        // withContext(Dispatchers.IO).
        val job = ApiManager.apiService.getUserInfoAsync(uid)
        return withContext(Dispatchers.IO) {
            try {
                val data = job.await()
                // A missing data payload is replaced by a placeholder User so the success flag has
                // an object to live on; the flag still comes from data.isSuccess, so a successful
                // envelope with null data yields a placeholder marked successful.
                val user = data.data ?: GsonManager.instance().fromJson(
                    "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                    User::class.java
                )
                user.isRequestSuccess = data.isSuccess
                return@withContext user
            } catch (ex: Exception) {
                // Any exception from the await is logged and mapped to a placeholder whose flag is
                // forced to false.
                ex.logcat()
                return@withContext GsonManager.instance().fromJson(
                    "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                    User::class.java
                ).apply {
                    this.isRequestSuccess = false
                }
            }
        }.run {
            return@run if (this.isRequestFail) null else this
        }
    }


    /**
     * userId.toInt() throws before subscribing if userId is not numeric; the returned Disposable
     * lets the caller cancel, and the callback gets true on success or false after a toast of the
     * error message or fallback text.
     */
    override fun updateFollowStatus(userId: String, follow: Boolean, callback: (Boolean) -> Unit): Disposable {
        return ApiFactory.instance().follow(userId.toInt(), follow).subscribe({
            callback.invoke(true)
        }, {
            ToastManager.showCenterToast(it.message ?: "操作失败了...")
            callback.invoke(false)
        })
    }

    /**
     * Unlike removeBlacklist, the request is created inside withIOContext, and the result check
     * and toast also run there.
     */
    suspend fun addToBlackList(uid: Int): Boolean {
        return withIOContext {
            val job = ApiManager.apiService.addBlackListAsync(uid.toString())
            val data = withContext(Dispatchers.IO) {
                try {
                    val data = job.await()
                    val baseData = data.data ?: GsonManager.instance().fromJson(
                        "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                        BaseData::class.java
                    )
                    baseData.isRequestSuccess = data.isSuccess
                    return@withContext baseData
                } catch (ex: Exception) {
                    ex.logcat()
                    return@withContext GsonManager.instance().fromJson(
                        "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                        BaseData::class.java
                    ).apply {
                        this.isRequestSuccess = false
                    }
                }
            }
            // Success returns true without a toast; failure toasts the server msg, or a fallback
            // when msg is null, and returns false.
            if (data.isRequestSuccess) return@withIOContext true
            ToastManager.showCenterToast(data.msg ?: "操作失败了...")
            return@withIOContext false
        }
    }

    /**
     * Same flow as addToBlackList, but the result check and toast run on the caller's context
     * after the IO await.
     */
    suspend fun removeBlacklist(uid: Int): Boolean {
        val job = ApiManager.apiService.removeBlackListAsync(uid.toString())
        val data = withContext(Dispatchers.IO) {
            try {
                val data = job.await()
                val baseData = data.data ?: GsonManager.instance().fromJson(
                    "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                    BaseData::class.java
                )
                baseData.isRequestSuccess = data.isSuccess
                return@withContext baseData
            } catch (ex: Exception) {
                ex.logcat()
                return@withContext GsonManager.instance().fromJson(
                    "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                    BaseData::class.java
                ).apply { this.isRequestSuccess = false }
            }
        }
        // The placeholder's msg covers network failures; a server-side failure shows the server's
        // own msg.
        if (data.isRequestSuccess) return true
        ToastManager.showCenterToast(data.msg ?: "操作失败了...")
        return false
    }

    /**
     * Returns null because UserGroupManager runs the request with no Disposable to hand back, so
     * the caller cannot cancel it; both false flags are passed through as-is.
     */
    override fun getAllUserGroup(callback: (ArrayList<UserGroup>) -> kotlin.Unit): Disposable? {
        UserGroupManager.getInstance().getAllUserGroup(false, false, callback = {
            callback.invoke(it)
        })
        return null
    }


    /**
     * uids is forwarded unchanged as one string, and the Boolean result arrives only through
     * callback.
     */
    override fun addToUserGroup(groupId: Int, uids: String, callback: (Boolean) -> kotlin.Unit): Disposable? {
        UserGroupManager.getInstance().addToUserGroup(groupId, uids, callback)
        return null
    }

    /**
     * The created UserGroup is delivered only through the callback, and null is returned for the
     * same reason as getAllUserGroup.
     */
    override fun createUserGroup(name: String, callback: (UserGroup) -> kotlin.Unit): Disposable? {
        UserGroupManager.getInstance().createUserGroup(name) {
            callback.invoke(it)
        }
        return null
    }

    /**
     * Toasts only on failure and returns isRequestSuccess, so the caller decides how to update the
     * UI on success.
     */
    suspend fun setNickname(uid: Int, nickname: String): Boolean {
        val job = ApiManager.apiService.setUserNicknameAsync(uid, nickname)
        val response = withContext(Dispatchers.IO) {
            try {
                val data = job.await()
                val baseData = data.data ?: GsonManager.instance().fromJson(
                    "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                    BaseData::class.java
                )
                baseData.isRequestSuccess = data.isSuccess
                return@withContext baseData
            } catch (ex: Exception) {
                ex.logcat()
                return@withContext GsonManager.instance().fromJson(
                    "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                    BaseData::class.java
                ).apply { this.isRequestSuccess = false }
            }
        }
        if (response.isRequestFail) {
            ToastManager.showCenterToast(response.msg ?: "操作失败了....")
        }
        return response.isRequestSuccess
    }


    /**
     * Same handling as setNickname, with the delete request and no nickname argument.
     */
    suspend fun deleteNickname(uid: Int): Boolean {
        val job = ApiManager.apiService.deleteUserNicknameAsync(uid)
        val response = withContext(Dispatchers.IO) {
            try {
                val data = job.await()
                val baseData = data.data ?: GsonManager.instance().fromJson(
                    "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                    BaseData::class.java
                )
                baseData.isRequestSuccess = data.isSuccess
                return@withContext baseData
            } catch (ex: Exception) {
                ex.logcat()
                return@withContext GsonManager.instance().fromJson(
                    "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                    BaseData::class.java
                ).apply { this.isRequestSuccess = false }
            }
        }
        if (response.isRequestFail) {
            ToastManager.showCenterToast(response.msg ?: "操作失败了...")
        }
        return response.isRequestSuccess
    }


    /**
     * Shows a toast for both success and failure and returns nothing, so callers of the two ban
     * wrappers cannot branch on the outcome.
     */
    private suspend fun banUserAsync(uid: Int, kind: Int) {
        val job = ApiManager.apiService.banUserAsync(uid, kind)
        val data = withContext(Dispatchers.IO) {
            try {
                val data = job.await()
                val baseData = data.data ?: GsonManager.instance().fromJson(
                    "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                    BaseData::class.java
                )
                baseData.isRequestSuccess = data.isSuccess
                return@withContext baseData
            } catch (ex: Exception) {
                ex.logcat()
                return@withContext GsonManager.instance().fromJson(
                    "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                    BaseData::class.java
                ).apply { this.isRequestSuccess = false }
            }
        }
        if (data.isRequestSuccess) {
            ToastManager.showCenterToast("操作成功")
        } else {
            ToastManager.showCenterToast(data.msg ?: "操作失败了")
        }
    }

    /**
     * Sends kind KIND_BAN_AND_CLEAR (2) to banUserAsync.
     */
    suspend fun banUserAndClearAllFeed(uid: Int) {
        banUserAsync(uid, KIND_BAN_AND_CLEAR)
    }

    /**
     * Sends kind KIND_BAN_AND_REMOVE_TOPIC (1) to banUserAsync.
     */
    suspend fun banUserAndRemoveTopic(uid: Int) {
        banUserAsync(uid, KIND_BAN_AND_REMOVE_TOPIC)
    }

}
