/*
 * Holds the chat partner as LiveData and lets the screen block or unblock that user. init resolves
 * partnerId from the intent, preferring a Session partner and falling back to an int extra.
 * requestUser loads that user from the user repository, and the blacklist calls flip the user's
 * flag in place. Each repository call is wrapped in runUI.
 */
package com.milerex.app.ui.session

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.model.Session
import com.milerex.model.User
import com.milerex.model.repository.RepositoryFactory
import com.milerex.util.myGetIntExtra
import com.milerex.util.runUI

class ChatListViewModel : BaseModel() {

    val partner = MutableLiveData<User>()
    val isEditing = MutableLiveData<Boolean>(false)

    var partnerId: Int = 0

    override fun init(intent: Intent?) {
        super.init(intent)
        if (intent == null) return
        intent.getParcelableExtra<Session>("session")?.let { session ->
            if (session.partner != null) {
                partnerId = session.partner?.id ?: 0
            }
        }
        // Example: a session with a null partner leaves partnerId at 0, so the "userID" extra is
        // read, which itself defaults to 0.
        if (partnerId == 0) {
            partnerId = intent.myGetIntExtra("userID", 0)
        }
    }

    fun requestUser() {
        runUI {
            val repository = RepositoryFactory.userRepository
            val user = repository.getUser(partnerId)
            // A null user leaves the previous partner value in place.
            if (user != null) {
                partner.value = user
            }
        }
    }

    /**
     * 添加黑名单
     *
     * @param uid user id
     */
    fun addToBlackList(uid: Int) {
        runUI {
            // Uses the caller's uid, not partnerId; ids of 0 or less are rejected before the
            // repository is called.
            if (uid <= 0) {
                ToastManager.showCenterToast("添加失败了")
                return@runUI
            }
            val repository = RepositoryFactory.userRepository
            val result = repository.addToBlackList(uid)
            if (result) {
                partner.value?.let {
                    it.isInBlackList = true
                    // Reassigning the mutated object is what notifies observers; changing the
                    // field alone would not.
                    partner.value = it
                }
                ToastManager.showCenterToast("已屏蔽")
            }
        }
    }

    /**
     * 移除黑名单
     *
     */
    fun removeBlackList() {
        runUI {
            if (partnerId <= 0) {
                ToastManager.showCenterToast("添加失败了")
                return@runUI
            }
            val repository = RepositoryFactory.userRepository
            val result = repository.removeBlackList(partnerId)
            if (result) {
                partner.value?.let {
                    it.isInBlackList = false
                    partner.value = it
                }
                ToastManager.showCenterToast("已移除屏蔽")
            }
        }
    }

}
