/*
 * Saves users to the local database with an update-or-insert step, and wraps the user and
 * blacklist API calls. Every network method passes its deferred HTTP result through the private
 * request helper, which always returns a BaseData object whose isRequestSuccess flag decides the
 * boolean result or the toast.
 */
package com.milerex.model.repository

import com.milerex.api.HttpResult
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.ToastManager
import com.milerex.manager.GsonManager
import com.milerex.model.User
import com.milerex.model.db.AppDatabase
import com.milerex.model.db.model.RoomUser
import com.milerex.model.repository.face.IUserRepository
import com.milerex.util.logcat
import com.milerex.util.withIOContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fallback payload used when a request fails or returns no data
private const val REQUEST_ERROR_JSON = "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}"

/**
 * Stores users in the local database and talks to the user-related API endpoints.
 */
class UserRepository : IUserRepository {
    override suspend fun saveToDb(user: User) {
        withIOContext {
            val dao = AppDatabase.getInstance().userDao()
            // A new row is inserted only when no row with this id exists; otherwise the existing
            // row is changed in place and written back.
            val roomUser: RoomUser? = dao.query(user.id)
            if (roomUser != null) {
                roomUser.update(user)
                dao.update(roomUser)
            } else {
                dao.insert(RoomUser.from(user))
            }
        }
    }

    override suspend fun getFromDb(userId: Int): User? {
        return AppDatabase.getInstance().userDao().query(userId)?.toUser()
    }

    override suspend fun addToBlackList(uid: Int): Boolean = withIOContext {
        val data = request(ApiManager.apiService.addBlackListAsync(uid.toString()))
        if (data.isRequestSuccess) {
            return@withIOContext true
        } else {
            // Shows the server's message, or the fixed fallback text when it is null, and then
            // falls through to return false.
            ToastManager.showCenterToast(data.msg ?: "操作失败了...")
        }
        return@withIOContext false
    }

    override suspend fun removeBlackList(uid: Int): Boolean = withIOContext {
        val data = request(ApiManager.apiService.removeBlackListAsync(uid.toString()))
        if (data.isRequestSuccess) {
            return@withIOContext true
        } else {
            // Same failure handling as adding to the blacklist.
            ToastManager.showCenterToast(data.msg ?: "操作失败了...")
        }
        return@withIOContext false
    }

    override suspend fun getUser(uid: Int): User? = withIOContext {
        // Ids of zero or below skip the network and give null. A failed request with a positive id
        // still returns a User parsed from the fallback payload, with isRequestSuccess false.
        if (uid > 0) {
            return@withIOContext request(ApiManager.apiService.getUserInfoAsync(uid))
        } else null
    }

    /**
     * Awaits [deferred] on the IO dispatcher. A missing body or any exception yields
     * the fallback error payload; the request success flag is set on the result.
     */
    private suspend inline fun <reified T : BaseData> request(deferred: Deferred<HttpResult<T>>): T =
        withContext(Dispatchers.IO) {
            try {
                val result = deferred.await()
                // The reified T supplies the class Gson needs to build the fallback object when
                // the body is null.
                val data = result.data ?: GsonManager.instance().fromJson(REQUEST_ERROR_JSON, T::class.java)
                // The flag follows the HttpResult's success state even when the data came from the
                // fallback payload.
                data.isRequestSuccess = result.isSuccess
                data
            } catch (e: Exception) {
                logcat(e)
                // Any exception, including one from await, is logged and turned into the fallback
                // payload marked as failed.
                val data = GsonManager.instance().fromJson(REQUEST_ERROR_JSON, T::class.java)
                data.isRequestSuccess = false
                data
            }
        }

}
