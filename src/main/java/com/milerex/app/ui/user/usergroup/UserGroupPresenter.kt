/*
 * Drives the user-group screen. start() must run first: it registers this presenter with the view
 * and creates the model before the first refresh. Create, delete and rename each end by calling
 * refresh(), which reloads all groups and gives the view a new list through initView.
 */
package com.milerex.app.ui.user.usergroup

import android.content.Context

import com.milerex.model.UserGroup

class UserGroupPresenter(private val mContext: Context, private val mView: UserGroupContract.View) : UserGroupContract.Presenter {

    /**
     * Reading this before start() runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mModel: UserGroupModel

    override fun start() {
        mView.setPresenter(this)
        mModel = UserGroupModel()
        refresh()
    }

    override fun createUserGroup(name: String) {
        val disposable = mModel.createUserGroup(name) {
            refresh()
        }
        mView.addToSubscription(disposable)
    }

    override fun refresh() {
        val disposable = mModel.getGroupInfo {
            // The view gets its own copy rather than the list instance the model passed in.
            val l = ArrayList<UserGroup>()
            l.addAll(it)
            mView.initView(l)
        }
        mView.addToSubscription(disposable)
    }

    override fun deleteGroup(userGroup: UserGroup) {
        val disposable = mModel.deleteGroup(userGroup.id) { refresh() }
        mView.addToSubscription(disposable)
    }

    override fun changeGroupName(userGroup: UserGroup) {
        val disposable = mModel.changeGroupName(userGroup.id,userGroup.name){
            refresh()
        }
        mView.addToSubscription(disposable)
    }

}
