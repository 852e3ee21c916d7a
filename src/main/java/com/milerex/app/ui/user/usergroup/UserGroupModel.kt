/*
 * Adapts the user-group screen's model calls onto the UserGroupManager singleton. Each method
 * starts the manager operation and hands its result to the given callback. Every method returns
 * null, because no Rx subscription is created here.
 */
package com.milerex.app.ui.user.usergroup

import com.milerex.manager.UserGroupManager
import com.milerex.model.UserGroup

import io.reactivex.disposables.Disposable

class UserGroupModel : UserGroupContract.Model() {
    override fun getGroupInfo(callback: (ArrayList<UserGroup>) -> Unit): Disposable? {
        UserGroupManager.getInstance().getAllUserGroup(true, false) {
            callback(it)
        }
        return null
    }

    override fun createUserGroup(name: String, callback: (UserGroup) -> Unit): Disposable? {
        UserGroupManager.getInstance().createUserGroup(name) {
            callback(it)
        }
        return null
    }

    override fun deleteGroup(groupId: Int, callback: (Boolean) -> Unit): Disposable? {
        UserGroupManager.getInstance().deleteUserGroup(groupId) {
            callback(it)
        }
        return null
    }

    override fun changeGroupName(groupId: Int, name: String, callback: (Boolean) -> Unit): Disposable? {
        // The caller gets true whenever the manager calls back, whatever value the manager itself
        // passes.
        UserGroupManager.getInstance().changeUserGroupName(groupId,name){
            callback(true)
        }
        return null
    }
}
