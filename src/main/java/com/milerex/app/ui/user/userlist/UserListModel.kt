/*
 * Supplies the user-list screen with its data. The list queries hand their paging arguments
 * straight to ApiFactory and return Observables that the caller subscribes to. removeBlackList is
 * a suspend call: it awaits the request on the IO dispatcher, returns a Boolean and shows a
 * centered toast itself on failure. The group operations forward to UserGroupManager and return
 * their results only through callbacks, so each of them returns a null Disposable.
 */
package com.milerex.app.ui.user.userlist

import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.ToastManager
import com.milerex.manager.GsonManager
import com.milerex.manager.UserGroupManager
import com.milerex.model.ResultList
import com.milerex.model.User
import com.milerex.model.UserGroup
import com.milerex.util.logcat
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserListModel : UserListConstract.Model() {

    /**
     * Shares one endpoint with getFollowerList; only the relation string passed to it differs.
     */
    override fun getFollowingList(nextIndex: Int, endId: Int, userId: Int): Observable<ResultList<User>> {
        return ApiFactory.instance().getUserFollowsList(nextIndex, endId, "following", userId)
    }

    override fun getFollowerList(nextIndex: Int, endId: Int, userId: Int): Observable<ResultList<User>> {
        return ApiFactory.instance().getUserFollowsList(nextIndex, endId, "follower", userId)
    }

    override fun getUserStatusList(mStatusId: Int, nextIndex: Int, endId: Int): Observable<ResultList<User>> {
        return ApiFactory.instance().getUserStatusList(mStatusId, nextIndex, endId)
    }

    override fun getBlackList(nextIndex: Int, endId: Int): Observable<ResultList<User>> {
        return ApiFactory.instance().getUserBlackList(nextIndex, endId)
    }

    /**
     * Returns true only when the API result reports success; on any other outcome it shows a toast
     * and returns false.
     */
    suspend fun removeBlackList(userId: Int): Boolean {
        // The request is created here on the caller's context, while the await runs inside the IO
        // block below.
        val deferred = ApiManager.apiService.removeBlackListAsync(userId.toString())
        val basePraiseData = withContext(Dispatchers.IO) {
            try {
                val praiseApiResult = deferred.await()
                // A missing body is replaced by a BaseData parsed from a fixed JSON with title and
                // msg, so a message still exists for the toast.
                val basedata = praiseApiResult.data ?: GsonManager.instance()
                    .fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}", BaseData::class.java)
                // Success is read from the API result's flag, not from the body, so a fallback
                // body can still count as success.
                basedata.isRequestSuccess = praiseApiResult.isSuccess
                basedata
            } catch (e: Exception) {
                e.logcat()
                val basedata = GsonManager.instance()
                    .fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}", BaseData::class.java).apply {
                    isRequestSuccess = false
                }
                basedata
            }
        }
        if(basePraiseData.isRequestSuccess){
            return true
        }else{
            // A null msg falls back to a fixed default text.
            ToastManager.showCenterToast(basePraiseData.msg ?: "操作失败了...")
            return false
        }
    }

    override fun getUserGroupMember(groupId: Int, start: Int): Observable<ResultList<User>> {
        return ApiFactory.instance().getUserGroupMembers(groupId, start)
    }

    /**
     * The Boolean from the manager is forwarded unchanged; the null return means the caller has
     * nothing to dispose.
     */
    override fun addToUserGroup(groupId: Int, uids: String, callback: (Boolean) -> Unit): Disposable? {
        UserGroupManager.getInstance().addToUserGroup(groupId, uids) {
            callback.invoke(it)
        }
        return null
    }

    override fun createUserGroup(name: String, callback: (UserGroup) -> Unit): Disposable? {
        UserGroupManager.getInstance().createUserGroup(name) {
            callback.invoke(it)
        }
        return null
    }

    override fun getAllUserGroup(callback: (ArrayList<UserGroup>) -> Unit): Disposable? {
        // Passes both flags as false to the manager unchanged.
        UserGroupManager.getInstance().getAllUserGroup(false, false, callback)
        return null
    }
}
