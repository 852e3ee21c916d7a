/*
 * Holds the signed-in User in a LiveData backed by a private SharedPreferences file. The user is
 * restored from JSON on construction and written back each time a set is accepted. AccountLiveData
 * filters values and persists them through saveUser. A separate stopId integer is cached in memory
 * and saved to the same preferences. Preference writes are launched on GlobalScope, so they can
 * finish after the caller returns.
 */
package com.milerex.service.account

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.milerex.manager.GsonManager
import com.milerex.model.User
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class AccountModel @Inject constructor(@ApplicationContext context: Context) {
    val user: AccountLiveData = AccountLiveData()
    private val prefs: SharedPreferences = context.getSharedPreferences(SP_DB_NAME, Context.MODE_PRIVATE)
    init {
        val s = prefs.getString(SP_KEY, null)
        if (!s.isNullOrEmpty()) {
            // Restore the saved user; malformed JSON is ignored
            runCatching {
                user.value = GsonManager.instance().fromJson(s, User::class.java)
            }
        }
        // Removes the uid and token keys on every construction, and any failure is swallowed by
        // runCatching.
        GlobalScope.launch {
            runCatching {
                prefs.edit().remove("uid").remove("token").apply()
            }
        }
    }
    /**
     * False when no user is loaded; otherwise the result comes from User.isLogin.
     */
    val isLogin: Boolean
        get() = user.value?.isLogin() == true

    /**
     * Read once at construction, defaulting to 0. The setter updates this cache at once, so the
     * getter never depends on the pending write.
     */
    private var mStopId = prefs.getInt("stopid", 0)
    var stopId: Int
        get() = mStopId
        set(stopId) {
            this.mStopId = stopId
            GlobalScope.launch {
                prefs.edit().putInt("stopid", stopId).apply()
            }
        }
    inner class AccountLiveData internal constructor() : MutableLiveData<User>(){
        /**
         * Only a non-null user with a non-empty token and a nonzero id is stored and persisted.
         * Anything else is dropped silently, and the current value stays unchanged.
         */
        override fun setValue(value: User?) {
            if(value == null) return
            if(value.token.isNullOrEmpty()) return
            if(value.id == 0) return
            super.setValue(value)
            saveUser(value)
        }

        fun logout() {
           // logoutAction receives this LiveData and runs on the main dispatcher, where LiveData
           // permits setValue.
           GlobalScope.launch (Dispatchers.Main){
                logoutAction(this@AccountLiveData)
            }
        }

        /**
         * A null user removes the SP_KEY entry. Otherwise the user is saved as Gson JSON under
         * SP_KEY, the same form the init block parses back.
         */
        internal fun saveUser(user: User?) {
            GlobalScope.launch {
                if (user == null) {
                    prefs.edit().remove(SP_KEY).apply()
                } else prefs.edit().putString(SP_KEY, GsonManager.instance().toJson(user)).apply()

            }
        }
    }



    companion object {

        const val SP_DB_NAME = "account"
        const val SP_KEY = "user"

    }
}
