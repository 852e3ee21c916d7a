/*
 * Reloads the logged-in user's profile from the server in the background and publishes it to
 * AccountModel. runIO starts the work, which exits early when nobody is logged in or no user is
 * held. The fetch awaits getUserInfoAsync and sets requestSuccess on the fetched or fallback User,
 * and publishing is skipped when isRequestFail is set.
 */
package com.milerex.app.manager

import com.milerex.app.api.ApiManager
import com.milerex.manager.AccountModel
import com.milerex.manager.GsonManager
import com.milerex.model.User
import com.milerex.util.logcat
import com.milerex.util.runIO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object NetworkHelper {

    fun refreshCurUser() {
        runIO {
            if (!AccountModel.instance.isLogin()) return@runIO
            val oldUser = AccountModel.instance.user.value ?: return@runIO
            val task = ApiManager.apiService.getUserInfoAsync(oldUser.id)
            val user = withContext(Dispatchers.IO) {
                try {
                    val result = task.await()
                    // A missing data field is replaced with a User parsed from a fixed JSON
                    // literal, so later steps always have an object.
                    val fetchedUser: User = result.data ?: GsonManager.instance().fromJson("{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}", User::class.java)
                    fetchedUser.requestSuccess = result.isSuccess()
                    fetchedUser
                } catch (e: Exception) {
                    e.logcat()
                    val placeholderUser: User = GsonManager.instance().fromJson("{\n    \"title\":\"\u8bf7\u6c42\u51fa\u9519\u4e86\",\n    \"msg\":\"\u54ce\u5440, \u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\"\n}", User::class.java)
                    placeholderUser.requestSuccess = false
                    placeholderUser
                }
            }
            if (user.isRequestFail) return@runIO
            if (user.token.isNullOrEmpty()) {
                //token有可能为空,所以这里重新使用之前的token
                user.token = oldUser.token
            }
            // postValue delivers the value to observers on the main thread, so it can be called
            // from this coroutine.
            AccountModel.instance.user.postValue(user)
        }
    }
}
