/*
 * Keeps the signed-in account as one shared instance. The uid and token live both in fields and in
 * a SharedPreferences file, and the full User is published through a LiveData. On first access,
 * init reads the stored token, uid and stop id, and seeds the LiveData with a minimal User without
 * saving it. It then loads the saved JSON User in the background and sets it on the UI thread,
 * which saves it again.
 */
package com.milerex.manager

import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.milerex.app.ui.base.MainApplication
import com.milerex.app.ui.home.HomeActivity
import com.milerex.helper.MessageManager
import com.milerex.lib.base.LibApplication
import com.milerex.model.User
import com.milerex.util.isNotNullOrEmpty
import com.milerex.util.runIO
import com.milerex.util.runSingle
import com.milerex.util.runUI
import com.milerex.util.toNotNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AccountModel private constructor() {
    /**
     * Any value set here is ignored if it is null, has an empty token or has id 0.
     */
    val user = AccountLiveData()

    private var mDraftCnt: Int = 0
    internal var token = ""
    internal val prefs by lazy {
        MainApplication.instance.getSharedPreferences(SP_DB_NAME, Context.MODE_PRIVATE)
    }
    private var mStopId: Int = 0
    internal var uid = 0

    var draftCnt: Int
        get() = mDraftCnt
        set(value) {
            mDraftCnt = value
        }
        
    var stopId: Int
        get() = mStopId
        set(value) {
            // The field changes at once, while the preference write runs later in a coroutine.
            mStopId = value
            GlobalScope.launch {
                prefs.edit().putInt("stopid", value).apply()
            }
        }

    companion object {
        const val SP_KEY = "user"
        const val SP_DB_NAME = "account"
        fun getInstance() = instance

        @get:JvmName("instanceValue")
        val instance: AccountModel by lazy {
            AccountModel()
        }
    }

    init {
        token = prefs.getString("token", "") ?: ""
        Thread.currentThread().id
        Looper.getMainLooper().thread.id
        mStopId = prefs.getInt("stopid", 0)
        uid = prefs.getInt("uid", 0)
        // LiveData's setValue throws when called off the main thread; runCatching absorbs that,
        // and the fields still hold the stored login.
        kotlin.runCatching {
            user.setValueWithoutSave(
                User(
                    id = uid,
                    token = token
                )
            )
        }
        runIO {
            val jsonStr = prefs.getString(SP_KEY, null)
            if (!jsonStr.isNullOrEmpty()) {
                runCatching {
                    val u = GsonManager.instance().fromJson(jsonStr, User::class.java)
                    runUI {
                        user.value = u
                    }
                }
            }
        }
    }

    fun isBindPhone() =
        user.value != null && user.value!!.phone.isNotNullOrEmpty()

    fun id() = uid.takeIf { it != 0 } ?: user.value?.id.toNotNull()
    fun token() = token.takeIf {
        it.isNotNullOrEmpty()
    } ?: user.value?.token.toNotNull()

    /**
     * && binds tighter than ||. For example, token "abc", uid 0 and a user whose isLogin is false
     * give false.
     */
    fun isLogin() = token.isNotNullOrEmpty() && uid > 0 || user.value?.isLogin == true
    @get:JvmName("isLoginValue")
    val isLogin: Boolean get() = isLogin()
    fun isAdmin() = user.value?.isAdmin == true
    fun isNotLogin() = !isLogin()

    inner class AccountLiveData : MutableLiveData<User>() {

        // Applies the same checks as setValue but leaves the fields and preferences untouched.
        internal fun setValueWithoutSave(value: User?) {
            value ?: return
            if (value.token.isNullOrEmpty()) {
                return
            }
            if (value.id == 0) {
                return
            }
            super.setValue(value)
        }

        override fun setValue(value: User?) {
            value ?: return
            if (value.token.isNullOrEmpty()) {
                return
            }
            if (value.id == 0) {
                return
            }
            // The fields must be set before saveUser, because it writes these fields rather than
            // the value's own token and id.
            token = value.token.toNotNull()
            uid = value.id
            saveUser(value)
            super.setValue(value)
        }

        fun logout() {
            GlobalScope.launch(Dispatchers.Main) {
                // Drop the cached login state and clear the stored account
                token = ""
                uid = 0
                saveUser(null)
                super.setValue(null)
            }
        }

        internal fun saveUser(value: User?) {
            runSingle {
                if (value != null && value.id != 0 && value.token.isNotNullOrEmpty()) {
                    prefs.edit().putString("token", token).commit()
                    prefs.edit().putInt("uid", uid).commit()
                    // When both name and phone are empty, the previously stored JSON is kept as it
                    // was.
                    if (value.name.isNotNullOrEmpty() || value.phone.isNotNullOrEmpty()) {
                        // 防止联系方式和昵称为null 每次覆盖！
                        prefs.edit().putString(SP_KEY, GsonManager.instance().toJson(value)).commit()
                    }
                } else {
                    // A null or incomplete user removes all three keys.
                    prefs.edit().remove(SP_KEY).remove("uid").remove("token").commit()
                }
            }
        }
    }

    fun logout(isNeedJumpToHome: Boolean = true) {
        // The user reset is only queued on the main dispatcher, so the lines below can run before
        // the token and uid are cleared.
        user.logout()
        MessageManager.instance()?.clear()
        CollectSearchManager.instance.clear()
        stopId = 0
        if (isNeedJumpToHome)
            HomeActivity.start(LibApplication.instance())
    }
}
