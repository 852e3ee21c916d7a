/*
 * Defines the MVP pair for the moment screen: the presenter handles group selection, listing,
 * creation and deletion, and pushes title changes and list reloads back to the View it receives
 * through setView.
 */
package com.milerex.app.ui.home.fragment.moment

import com.milerex.app.ui.base.mvp.BasePresenter
import com.milerex.app.ui.base.mvp.BaseView
import com.milerex.model.UserGroup

import java.util.ArrayList

class MomentContract {
    interface View : BaseView<Presenter> {
        fun setMomentTitle(momentType: String)
        fun reloadListView(needReloadGroupList: Boolean)
    }

    interface Presenter : BasePresenter {
        fun setView(view: View)
        fun getSelectedUserGroup(): UserGroup
        fun setSelectedUserGroup(userGroup: UserGroup)
        fun getAllUserGroup(): ArrayList<UserGroup>
        fun getDefaultGroup(): UserGroup
        fun createGroup(groupName: String)
        fun deleteGroup(groupId: Int)
    }
}
