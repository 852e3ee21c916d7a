/*
 * Defines the MVP contract for the group screen. The View is given the full group list, and the
 * Presenter exposes the four user actions and a refresh. The Model declares the asynchronous group
 * operations, each of which reports through a callback.
 */
package com.milerex.app.ui.user.usergroup

import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.base.mvp.BasePresenter
import com.milerex.app.ui.base.mvp.BaseView
import com.milerex.model.UserGroup
import io.reactivex.disposables.Disposable

class UserGroupContract {
    interface View : BaseView<Presenter> {
        fun initView(groupNames: ArrayList<UserGroup>)
    }

    interface Presenter : BasePresenter {
        fun createUserGroup(name: String)
        fun changeGroupName(userGroup: UserGroup)
        fun deleteGroup(userGroup: UserGroup)
        fun refresh()
    }

    abstract class Model : BaseModel() {

        /**
         * Each operation returns a nullable Disposable so the caller can track it, which matches
         * addToSubscription accepting null. Results arrive only through the callback.
         */
        abstract fun getGroupInfo(callback: (ArrayList<UserGroup>) -> Unit): Disposable?

        abstract fun createUserGroup(name: String, callback: (UserGroup) -> Unit): Disposable?

        abstract fun changeGroupName(groupId: Int, name: String, callback: (Boolean) -> Unit): Disposable?

        abstract fun deleteGroup(groupId: Int, callback: (Boolean) -> Unit): Disposable?
    }
}
