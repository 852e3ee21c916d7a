/*
 * Declares the contract for a user profile screen: an abstract model whose group and follow
 * operations report results through callbacks, a view that is given a User to display, and a
 * presenter that holds the profiled user and turns view actions into model calls.
 */
package com.milerex.app.ui.user.profile.activity

import android.content.Intent
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.base.mvp.BasePresenter
import com.milerex.app.ui.base.mvp.BaseView
import com.milerex.model.User
import com.milerex.model.UserGroup
import io.reactivex.disposables.Disposable

class ProfileContract {
    abstract class Model : BaseModel() {
        /**
         * Results arrive through the callbacks; the returned Disposable, which may be null, is for
         * the caller to register so the work can be cancelled.
         */
        abstract fun getAllUserGroup(callback: (array: ArrayList<UserGroup>) -> Unit): Disposable?
        abstract fun createUserGroup(name: String, callback: (Group: UserGroup) -> Unit): Disposable?
        abstract fun addToUserGroup(groupId: Int, uids: String, callback: (succeed: Boolean) -> Unit): Disposable?
        abstract fun updateFollowStatus(userId: String, follow: Boolean, callback: (success: Boolean) -> Unit): Disposable?
    }

    interface View : BaseView<Presenter> {
        fun initUserView(user: User)
    }

    interface Presenter : BasePresenter {
        fun initFromIntent(intent: Intent?)
        fun getUserId(): Int
        fun getUser(): User?
        fun refreshUserInfo()
        fun updateFollowStatus(follow: Boolean)
        fun addToBlackList()
        fun removeBlackList()
        fun getAllUserGroup(): ArrayList<UserGroup>
        fun addToUserGroup(groupId: Int)
        fun addToNewGroup(name: String)
        fun setNickname(nickname: String)
    }
}
