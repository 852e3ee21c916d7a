/*
 * Defines the MVP contract for a screen that lists users. It holds string keys naming the list
 * kinds, a View that reloads its list and sets its title, and a Presenter that reads its setup
 * from an Intent and pages through users. An abstract Model completes it: paged lists come back as
 * Observables of ResultList, while group lookups and edits report through callbacks and return a
 * nullable Disposable.
 */
package com.milerex.app.ui.user.userlist

import android.content.Intent

import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.base.mvp.BasePresenter
import com.milerex.app.ui.base.mvp.BaseView
import com.milerex.model.ResultList
import com.milerex.model.User
import com.milerex.model.UserGroup

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class UserListConstract {

    companion object {
        /**
         * Plain string keys for the list kinds; being const vals, they can be used in when
         * branches.
         */
        const val USER_LIST_TYPE_FOLLOWER = "follower"
        const val USER_LIST_TYPE_FOLLOWING = "following"
        const val USER_LIST_TYPE_PRAISE = "praise"
        const val USER_GROUP = "usergroup"
        const val USER_BLACKLIST = "blacklist"
    }

    /**
     * Kept at runtime so reflection can read it; it declares no members and no target list.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class UserListType

    interface View : BaseView<Presenter> {
        fun reloadListView()

        fun initTitle(title: String)
    }

    interface Presenter : BasePresenter {

        fun getType(): String

        fun getUserId(): Int

        fun getStatusId(): Int

        fun isMeProfile(): Boolean

        fun getAllUserGroup(): ArrayList<UserGroup>

        fun initFromIntent(intent: Intent)

        /**
         * The result is nullable, so callers must handle getting no Observable at all.
         */
        fun getUserList(nextIndex: Int, endId: Int): Observable<ResultList<User>>?

        fun addToGroup(groupId: Int, users: ArrayList<User>)

        /**
         * This overload takes a group name instead of an id; only the first parameter's type tells
         * the two apart.
         */
        fun addToGroup(name: String, users: ArrayList<User>)

        fun removeBlackList(userId: Int)
    }

    abstract class Model : BaseModel() {
        abstract fun getFollowerList(nextIndex: Int, endId: Int, userId: Int): Observable<ResultList<User>>

        abstract fun getFollowingList(nextIndex: Int, endId: Int, userId: Int): Observable<ResultList<User>>

        abstract fun getUserStatusList(mStatusId: Int, nextIndex: Int, endId: Int): Observable<ResultList<User>>

        abstract fun getAllUserGroup(callback: (ArrayList<UserGroup>) -> Unit): Disposable?

        abstract fun getUserGroupMember(groupId: Int, start: Int): Observable<ResultList<User>>

        /**
         * Member ids are passed as one string, uids, not as a list.
         */
        abstract fun addToUserGroup(groupId: Int, uids: String, callback: (Boolean) -> Unit): Disposable?

        abstract fun createUserGroup(name: String, callback: (UserGroup) -> Unit): Disposable?

        abstract fun getBlackList(nextIndex: Int, endId: Int): Observable<ResultList<User>>
    }
}
