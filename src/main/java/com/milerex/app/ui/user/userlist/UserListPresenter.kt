/*
 * Drives the user-list screen. initFromIntent must run first: it reads the list type and ids, sets
 * the title, and fixes the user id. getUserList then routes each page request to the model query
 * that matches that type. start registers with the view and fills a cached group list
 * asynchronously, and getAllUserGroup returns that cache.
 */
package com.milerex.app.ui.user.userlist

import android.content.Intent
import com.milerex.manager.AccountModel
import com.milerex.model.ResultList
import com.milerex.model.User
import com.milerex.model.UserGroup
import com.milerex.util.LKUtil
import com.milerex.util.runUI
import io.reactivex.Observable

class UserListPresenter constructor(
    private val mModel: UserListModel, private val mView: UserListConstract.View
) : UserListConstract.Presenter {

    /**
     * Starts at 0, but initFromIntent leaves a real account id, because -1 only marks "not yet
     * found" while it runs.
     */
    private var mUserID: Int = 0
    private var mStatusId: Int = 0
    private var mGroupId: Int = 0
    private var mType: String = ""
    private var mGroupName: String = ""
    /**
     * The same instance is returned by getAllUserGroup, so callers see it fill in once the async
     * load completes; until then it is empty.
     */
    private var mUserGroupList = ArrayList<UserGroup>()

    override fun start() {
        mView.setPresenter(this)

        mModel.getAllUserGroup {
            // Clearing first keeps repeated start calls from duplicating groups.
            mUserGroupList.clear()
            mUserGroupList.addAll(it)
        }
    }

    override fun initFromIntent(intent: Intent) {
        mType = intent.getStringExtra("type") ?: ""
        mUserID = intent.getIntExtra("userID", -1)
        mStatusId = intent.getIntExtra("statusID", -1)
        mGroupId = intent.getIntExtra("userGroupID", -1)
        // The group name only matters as the title for the "usergroup" type.
        mGroupName = intent.getStringExtra("userGroupName") ?: "未分组"

        mView.initTitle(
            when (mType) {
                "follower" -> {
                    "粉丝列表"
                }
                "following" -> {
                    "关注列表"
                }
                "praise" -> {
                    "谁赞过"
                }
                "usergroup" -> {
                    mGroupName
                }
                "blacklist" -> {
                    "屏蔽设置"
                }
                else -> {
                    ""
                }
            }
        )
        // The user id falls back from the extra to the "userID" query parameter of the data URI,
        // then to the signed-in account. If the URI can't be decoded, or its id is not numeric,
        // the signed-in account is used.
        if (mUserID == -1) {
            LKUtil.decodeUri(intent.data)?.getQueryParameter("userID")?.let {
                mUserID = it.toIntOrNull() ?: -1
            }
        }
        if (mUserID == -1) {
            mUserID = AccountModel.getInstance().id()
        }
    }

    /**
     * Returns null for an empty or unknown type, e.g. when initFromIntent has not run. The
     * "usergroup" case uses nextIndex as its start and ignores endId.
     */
    override fun getUserList(nextIndex: Int, endId: Int): Observable<ResultList<User>>? {
        return when (mType) {
            "follower" -> {
                mModel.getFollowerList(nextIndex, endId, mUserID)
            }
            "following" -> {
                mModel.getFollowingList(nextIndex, endId, mUserID)
            }
            "praise" -> {
                mModel.getUserStatusList(mStatusId, nextIndex, endId)
            }
            "blacklist" -> {
                mModel.getBlackList(nextIndex, endId)
            }
            "usergroup" -> {
                mModel.getUserGroupMember(mGroupId, nextIndex)
            }
            else -> {
                null
            }
        }
    }

    override fun getType(): String {
        return mType
    }

    override fun getStatusId(): Int {
        return mStatusId
    }

    override fun getUserId(): Int {
        return mUserID
    }

    /**
     * Also true when no id came from the intent or the URI, since mUserID then falls back to the
     * signed-in account.
     */
    override fun isMeProfile(): Boolean {
        return getUserId() == AccountModel.getInstance().id()
    }

    override fun removeBlackList(userId: Int) {
        // Runs the suspend model call from a UI-side block; the list reloads only on success, and
        // the model has already toasted any failure.
        runUI {
            val isSuccess = mModel.removeBlackList(userId)
            if (isSuccess) {
                mView.reloadListView()
            }
        }
    }

    override fun addToGroup(groupId: Int, users: ArrayList<User>) {
        // Each id is followed by a comma; ids 3 and 7 give "3,7,", and an empty list gives "".
        val uids = StringBuilder()
        users.forEach {
            uids.append(it.id).append(",")
        }

        val disposable = mModel.addToUserGroup(groupId, uids.toString()) {
            // Reloads whatever Boolean the model reports.
            mView.reloadListView()
        }
        mView.addToSubscription(disposable)
    }

    /**
     * Creates the group first, then reuses the id-based overload with the new group's id, so the
     * users are added only after creation succeeds.
     */
    override fun addToGroup(name: String, users: ArrayList<User>) {
        val disposable = mModel.createUserGroup(name) {
            addToGroup(it.id, users)
        }
        mView.addToSubscription(disposable)
    }

    override fun getAllUserGroup(): ArrayList<UserGroup> {
        return mUserGroupList
    }
}
