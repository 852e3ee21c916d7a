/*
 * Shows a full-width dialog at the top of the window that lists the user's groups, and reports the
 * outcome to a callback each time a group is picked, deleted or created. The nested Builder
 * collects the list, the selected group, a linked view and the listeners, then copies them onto a
 * new dialog and shows it. onCreate builds the rows from that copied state, so every setter must
 * be called before show. A long press on any row switches all rows into edit mode, which exposes
 * their delete icons. The linked view is marked selected while the dialog is started and cleared
 * when it stops.
 */
package com.milerex.app.ui.home.fragment.moment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.user.usergroup.UserGroupDialogManager
import com.milerex.databinding.VMomentUsergroupBinding
import com.milerex.databinding.WindowMomentUsergroupBinding
import com.milerex.model.UserGroup
import com.milerex.util.LKUtil

class UserGroupDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.transparent_dialog) : Dialog(context, themeResId) {

    /**
     * Inflated with a null parent, so the root has no parent layout params until setContentView in
     * onCreate attaches it.
     */
    private val mBinding = DataBindingUtil.inflate<WindowMomentUsergroupBinding>(LayoutInflater.from(context), R.layout.window_moment_usergroup, null, false)
    /**
     * Holds one binding per group, in list order, so refreshChildView can restyle the rows without
     * inflating them again.
     */
    private val mChildBindList = arrayListOf<VMomentUsergroupBinding>()
    private var mUserGroupList: ArrayList<UserGroup>? = null
    private var mSelectedGroup: UserGroup? = null
    /**
     * A long press sets this to true, and nothing here sets it back, so edit mode lasts for the
     * rest of this dialog's life.
     */
    private var mIsInEditState: Boolean = false
    private var mOnGroupSelectedListener: ((UserGroup) -> Unit)? = null
    private var mOnDeleteUserGroupListener: ((UserGroup) -> Unit)? = null
    private var mOnCreateUserGroupListener: ((String) -> Unit)? = null
    private var mLinkedView: View? = null
    private var mHeight: Int = 0
    private var mShowView: View? = null

    /**
     * Rows are built here rather than in the constructor because Builder assigns the list and
     * listeners after construction but before show, and show is what triggers onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        initWindow()
        setUpView()
    }

    private fun initWindow() {

        val params = window?.attributes
        // A MATCH_PARENT width with a WRAP_CONTENT height makes the dialog span the screen but
        // only grow as tall as its content.
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setGravity(Gravity.TOP xor Gravity.LEFT)
        window?.attributes = params

    }

    /**
     * Clearing the container and the binding list together keeps them in step. A null group list
     * gives no rows, but the create, top-area and empty-area click listeners are still attached.
     */
    private fun setUpView() {
        mBinding.flGroup.removeAllViews()
        mChildBindList.clear()
        mUserGroupList?.also {
            it.forEach { group ->
                mChildBindList.add(DataBindingUtil.inflate<VMomentUsergroupBinding>(
                        LayoutInflater.from(context),
                        R.layout.v_moment_usergroup,
                        mBinding.flGroup,
                        false
                ).also { bind ->
                    bind.group = group
                    val groupId = group.id
                    // Selection is matched by id rather than by object identity, so a separate
                    // UserGroup instance with the same id still counts as selected.
                    bind.isSelected = groupId == mSelectedGroup?.id
                    // A tap reports this row's group and closes the dialog at once, without
                    // restyling the other rows.
                    bind.root.setOnClickListener { _ ->
                        bind.isSelected = true
                        mOnGroupSelectedListener?.invoke(group)
                        dismiss()
                    }
                    // a long press switches every group item into edit (delete) mode
                    bind.root.setOnLongClickListener {
                        mIsInEditState = true
                        refreshChildView()
                        true
                    }
                    bind.ivDelete.setOnClickListener {
                        showDeleteGroupDialog(group)
                    }
                    mBinding.flGroup.addView(bind.root)
                })
            }
        }
        // Applies the edit flag and the selection state to every row once all the rows exist.
        refreshChildView()
        mBinding.ivCreateNewGroup.setOnClickListener { showCreateNewGroupDialog() }
        mBinding.dialogTopView.setOnClickListener { dismiss() }
        mBinding.viewEmpty.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        mLinkedView?.isSelected = true
    }

    override fun onStop() {
        super.onStop()
        mLinkedView?.also {
            // The highlight is cleared on stop, whichever way the dialog was closed.
            if (it.isSelected) it.isSelected = false
        }
    }

    private fun showDeleteGroupDialog(group: UserGroup) {
        // When followUserCount is zero or negative, the group is deleted without asking. Otherwise
        // UserGroupDialogManager asks for confirmation, and its callback supplies the group to
        // delete.
        if (group.followUserCount <= 0) {
            mOnDeleteUserGroupListener?.invoke(group)
            dismiss()
            return
        }
        UserGroupDialogManager.showDeleteGroupDialog(context, group) {
            mOnDeleteUserGroupListener?.invoke(it)
            dismiss()
        }
    }

    private fun showCreateNewGroupDialog() {
        // Passing null opens the manager's dialog for a new group, and its callback supplies the
        // name string that is forwarded to the create listener.
        UserGroupDialogManager.showCreateOrChangeUserGroupDialog(context, null) {
            mOnCreateUserGroupListener?.invoke(it)
            dismiss()
        }
    }

    /**
     * Recomputes both flags for every row from the dialog's fields, so the long-press handler only
     * has to set mIsInEditState.
     */
    private fun refreshChildView() {
        mChildBindList.forEach {
            it.edit = mIsInEditState
            it.isSelected = mSelectedGroup?.id == it.group?.id
        }
    }

    /**
     * create is private, so show is the only way to get a dialog from a Builder, and each call to
     * show builds and shows a new dialog.
     */
    class Builder(private val context: Activity) {
        private var mOnGroupSelectedListener: ((UserGroup) -> Unit)? = null
        private var mOnDeleteUserGroupListener: ((UserGroup) -> Unit)? = null
        private var mOnCreateUserGroupListener: ((String) -> Unit)? = null
        private var mLinkedView: View? = null
        private var mUserGroupList: ArrayList<UserGroup>? = null
        private var mSelectedGroup: UserGroup? = null
        private var mShowView: View? = null

        fun setShowView(showView: View?): Builder = apply { mShowView = showView }

        fun setUserGroupList(groups: ArrayList<UserGroup>?) = apply { mUserGroupList = groups }

        fun setSelectedGroup(userGroup: UserGroup?) = apply { mSelectedGroup = userGroup }

        fun setLinkedView(linkedView: View?): Builder = apply { mLinkedView = linkedView }

        fun setOnGroupSelectedListener(onGroupSelectedListener: (UserGroup) -> Unit): Builder =
                apply { mOnGroupSelectedListener = onGroupSelectedListener }

        fun setOnDeleteUserGroupListener(onDeleteUserGroupListener: (UserGroup) -> Unit): Builder =
                apply { mOnDeleteUserGroupListener = onDeleteUserGroupListener }

        fun setOnCreateUserGroupListener(onCreateUserGroupListener: (String) -> Unit): Builder =
                apply { mOnCreateUserGroupListener = onCreateUserGroupListener }

        private fun create(): UserGroupDialog {
            val dialog = UserGroupDialog(context)
            dialog.mOnGroupSelectedListener = mOnGroupSelectedListener
            dialog.mOnDeleteUserGroupListener = mOnDeleteUserGroupListener
            dialog.mOnCreateUserGroupListener = mOnCreateUserGroupListener
            dialog.mLinkedView = mLinkedView
            dialog.mUserGroupList = mUserGroupList
            dialog.mSelectedGroup = mSelectedGroup
            dialog.mShowView = mShowView
            dialog.mHeight = LKUtil.getScreenHeightPixels(context)
            return dialog
        }

        fun show(): UserGroupDialog {
            return create().also {
                it.show()
            }
        }
    }
}
