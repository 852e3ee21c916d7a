/*
 * Caches user group lists fetched from the API in memory, one list for each of the four
 * combinations of the two inclusion flags, and answers later reads from that memory. A single
 * lazily created instance listens to the account service and empties every cached list when the
 * account or profile changes. Each create, delete, rename or add call empties the cache, sends its
 * request, and on success reloads all four lists. Lists are cleared and refilled on the main
 * thread through coroutines.
 */
package com.milerex.manager

import androidx.collection.ArrayMap
import com.milerex.app.api.ApiFactory
import com.milerex.lib.base.LibApplication
import com.milerex.model.UserGroup
import com.milerex.service.account.AccountListener
import com.milerex.service.account.AccountService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UserGroupManager private constructor() {
    // Cached groups keyed by "<withUnGroup>_<withFullGroup>"
    private val mAllUserGroupCache = ArrayMap<String, ArrayList<UserGroup>>()

    /**
     * All four keys exist from the start, so the non-null assertion in getAllUserGroup holds for
     * every flag pair. An empty list means the data is not loaded yet.
     */
    init {
        mAllUserGroupCache["true_false"] = ArrayList()
        mAllUserGroupCache["false_true"] = ArrayList()
        mAllUserGroupCache["true_true"] = ArrayList()
        mAllUserGroupCache["false_false"] = ArrayList()

        LibApplication.instance().accountService().addListener(object : AccountListener {
            override fun onAccountChanged(sender: AccountService) {
                clear()
            }

            override fun onProfileChanged(sender: AccountService) {
                clear()
            }
        })
    }

    companion object {
        @get:JvmName("instanceValue")
        private val instance: UserGroupManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserGroupManager() }

        fun getInstance(): UserGroupManager {
            return instance
        }
    }

    fun getAllUserGroup(withUnGroup: Boolean, withFullGroup: Boolean, callback: (ArrayList<UserGroup>) -> Unit) {
        // The key is built from the flags; for example, withUnGroup=true and withFullGroup=false
        // gives "true_false".
        val list = mAllUserGroupCache["${withUnGroup}_$withFullGroup"]!!
        // An empty server result also leaves the list empty, so that pair is fetched again on
        // every call. A null result, a null list or a request error means the callback never runs.
        if (list.isEmpty()) {
            ApiFactory.instance()
                .getAllUserGroup(withUnGroup, withFullGroup)
                .subscribe({ result ->
                    if (result?.list == null) {
                        return@subscribe
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        // This refills the same list object that the map holds, so callers who
                        // kept a list from an earlier callback see the new contents.
                        list.clear()
                        list.addAll(result.list!!)
                        callback(list)
                    }
                }) {

                }
        } else {
            // A cache hit calls back at once on the caller's thread, not on the main thread.
            callback(list)
        }
    }

    private fun clear() {
        // Clearing happens on the main thread, the same thread that refills, so the lists are only
        // changed from one thread.
        GlobalScope.launch(Dispatchers.Main) {
            mAllUserGroupCache.values.forEach {
                it.clear()
            }
        }
    }

    private fun loadData() {
        // The callbacks are empty because these calls only warm the cache for all four keys.
        getAllUserGroup(true, true) {}
        getAllUserGroup(true, false) {}
        getAllUserGroup(false, true) {}
        getAllUserGroup(false, false) {}
    }

    fun createUserGroup(name: String, callback: (UserGroup) -> Unit) {
        // The cache is emptied before the request, so any read during the request fetches from the
        // server.
        clear()
        ApiFactory.instance()
            .createUserGroup(name)
            .subscribe({
                it?.run { callback(this) }
                loadData()
            }) {

            }
    }

    fun deleteUserGroup(groupId: Int, callback: (Boolean) -> Unit) {
        clear()
        ApiFactory.instance()
            .deleteUserGroup(groupId)
            .subscribe({
                callback.invoke(true)
                loadData()
            }) {
                // On failure nothing is reloaded, and the cache stays empty until the next read
                // fetches it.
                callback.invoke(false)
            }
    }

    fun changeUserGroupName(groupId: Int, name: String, callback: (UserGroup) -> Unit) {
        clear()
        ApiFactory.instance()
            .changeUserGroupName(groupId, name)
            .subscribe({ it
                ?.run { callback(this) }
                loadData()
            }) {

            }
    }

    fun addToUserGroup(groupId: Int, uids: String, callback: (Boolean) -> Unit) {
        clear()
        ApiFactory.instance()
            .addToUserGroup(groupId, uids)
            .subscribe({
                callback.invoke(true)
                loadData()
            }) {
                callback.invoke(false)
            }
    }
}
