/*
 * Drives the profile screen: it works out which user to show from an Intent, then after each
 * follow, blacklist, group or nickname change reloads that user from the model and hands it to the
 * view. The resolved id and user are shared state that every action reads.
 */
package com.milerex.app.ui.user.profile.activity

import android.content.Intent
import com.milerex.app.manager.ToastManager
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.model.UserGroup
import com.milerex.util.LKUtil
import com.milerex.util.runUI

class ProfilePresenter(private val mModel: ProfileModel, val mView: ProfileContract.View) : ProfileContract.Presenter {

    override fun start() {
        mView.setPresenter(this)
        mModel.getAllUserGroup {
            mAllUserGroup.clear()
            mAllUserGroup.addAll(it)
        }
    }

    private var mUserId: Int = -1
    private var mUser: User? = null

    override fun initFromIntent(intent: Intent?) {
        intent?.let { intent ->
            mUserId = intent.getIntExtra("userID", -1)

            mUser = intent.getParcelableExtra("user")
            if (mUserId == -1 && mUser == null) {
                // let is inline, so this return leaves initFromIntent entirely, and
                // refreshUserInfo is skipped when the URI cannot be decoded.
                val uri = LKUtil.decodeUri(intent.data) ?: return
                uri.getQueryParameter("userID")?.let {
                    // A value such as userID=abc gives null here, which leaves -1 so the account
                    // fallback below applies.
                    mUserId = it.toIntOrNull() ?: -1
                }
            }
            // Without an explicit user, fall back to the logged-in account
            if (mUserId == -1) {
                // For example, an intent carrying only a User with id 42 gives mUserId 42; with
                // neither, the logged-in account is used.
                mUserId = mUser?.id ?: AccountModel.getInstance().id()
                if (mUser == null) {
                    mUser = AccountModel.getInstance().user.value
                }
            }
            mUser?.let {
                if (it.id != -1) mView.initUserView(it)
            }
        }
        refreshUserInfo()
    }


    override fun getUser(): User? {
        return mUser
    }

    override fun getUserId(): Int {
        return mUserId
    }

    override fun refreshUserInfo() {
        runUI {
            // A null result leaves the cached user and the view unchanged.
            mModel.getUserInfo(mUserId)?.let {
                mUser = it
                mView.initUserView(it)
            }
        }
    }

    override fun updateFollowStatus(follow: Boolean) {
        val disposabe = mModel.updateFollowStatus(mUserId.toString(), follow) {
            refreshUserInfo()
        }
        mView.addToSubscription(disposabe)
    }

    override fun addToBlackList() {
        runUI {
            if (mModel.addToBlackList(mUserId)) {
                refreshUserInfo()
            }
        }
    }

    override fun removeBlackList() {
        runUI {
            if (mModel.removeBlacklist(mUserId)) {
                refreshUserInfo()
            }
        }
    }

    /**
     * getAllUserGroup returns this same instance, which the model callbacks clear and refill in
     * place; it stays empty until the first load returns.
     */
    internal var mAllUserGroup = arrayListOf<UserGroup>()

    override fun getAllUserGroup(): ArrayList<UserGroup> {
        return mAllUserGroup
    }

    override fun addToUserGroup(groupId: Int) {
        // uids is comma-terminated, so user 7 is sent as "7,".
        val disposable = mModel.addToUserGroup(groupId, "$mUserId,") {
            if (it) {
                refreshUserInfo()
            }
        }
        mView.addToSubscription(disposable)
    }

    override fun addToNewGroup(name: String) {
        val disposable = mModel.createUserGroup(name) {
            // The new group's id is only known here, so adding the user and reloading the group
            // list both start inside this callback.
            addToUserGroup(it.id)
            val disposable = mModel.getAllUserGroup {
                mAllUserGroup.clear()
                mAllUserGroup.addAll(it)
            }
            mView.addToSubscription(disposable)
        }
        mView.addToSubscription(disposable)
    }

    override fun setNickname(nickname: String) {
        runUI {
            // An empty nickname deletes the remark name instead; the user is reloaded afterwards
            // whether or not the model call succeeded.
            if (nickname.isNotEmpty()) {
                if (mModel.setNickname(mUserId, nickname)) {
                    ToastManager.showToast("修改成功")
                }
            } else {
                if (mModel.deleteNickname(mUserId)) {
                    ToastManager.showToast("已删除备注名")
                }
            }
            refreshUserInfo()
        }
    }

}
