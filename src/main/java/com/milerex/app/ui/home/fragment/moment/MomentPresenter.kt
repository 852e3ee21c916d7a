/*
 * Keeps the moment screen's user groups in sync between MomentModel and the view. start loads
 * every group into the model's cached list and posts the first one as the selection. Creating or
 * deleting a group goes through the model, then fetches the full list again before the view
 * reloads. Each async call's handle goes to addToSubscription, and setView must come before any
 * other call.
 */
package com.milerex.app.ui.home.fragment.moment

import com.milerex.model.UserGroup
import com.milerex.util.runUI

class MomentPresenter(val viewModel: MomentModel) : MomentContract.Presenter {

    /**
     * Set only by setView; every other method uses it, so calling them first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mView: MomentContract.View

    override fun setView(view: MomentContract.View) {
        mView = view
    }

    override fun start() {
        mView.addToSubscription(viewModel.getAllUserGroup {
            viewModel.allUserGroupInfo = it
            // An empty result leaves the current selection as it was.
            if (!it.isEmpty()) {
                val defaultGroup = viewModel.allUserGroupInfo[0]
                viewModel.selectedUserGroup.postValue(defaultGroup)
            }
        })
        mView.setPresenter(this)
    }

    override fun getAllUserGroup(): ArrayList<UserGroup> {
        return viewModel.allUserGroupInfo
    }

    override fun getDefaultGroup(): UserGroup {
        // Falls back to a new UserGroup when the cache is empty, so the result is never null.
        return if (viewModel.allUserGroupInfo.size > 0) viewModel.allUserGroupInfo[0] else UserGroup()
    }

    override fun getSelectedUserGroup(): UserGroup {
        return viewModel.selectedUserGroup.value ?: UserGroup()
    }

    override fun setSelectedUserGroup(group: UserGroup) {
        runUI {
            viewModel.selectedUserGroup.value = group

            // Only a group other than the first gets its own name as the title; the first group,
            // or any group while the cache is empty, gets the fixed default title.
            if (viewModel.allUserGroupInfo.size > 0 && group != viewModel.allUserGroupInfo[0]) {
                mView.setMomentTitle(group.name)
            } else {
                mView.setMomentTitle("路友圈")
            }
            //重新加载列表
            mView.reloadListView(false)
        }
    }

    override fun createGroup(groupName: String) {
        mView.addToSubscription(
                viewModel.createUserGroup(groupName) {
                    // The new group is selected before the refreshed list arrives.
                    viewModel.selectedUserGroup.postValue(it)
                    mView.addToSubscription(viewModel.getAllUserGroup {
                        viewModel.allUserGroupInfo = it
                        mView.setMomentTitle(groupName)
                        //重新加载列表
                        mView.reloadListView(true)
                    })
                }
        )
    }

    override fun deleteGroup(groupId: Int) {
        mView.addToSubscription(
                viewModel.deleteUserGroup(groupId) {
                    mView.addToSubscription(viewModel.getAllUserGroup {
                        viewModel.allUserGroupInfo = it
                        // Selection moves to the first group only if the deleted group was
                        // selected and groups remain; otherwise it is left unchanged.
                        if (groupId == viewModel.selectedUserGroup.value?.id && viewModel.allUserGroupInfo.size > 0) {
                            viewModel.selectedUserGroup.postValue(viewModel.allUserGroupInfo[0])
                        }
                        //重新加载列表
                        mView.reloadListView(true)
                    })
                }
        )
    }
}
