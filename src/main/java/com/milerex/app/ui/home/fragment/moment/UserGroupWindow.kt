/*
 * Shows a full-width drop-down listing user groups, one inflated child binding per group in
 * flGroup. setData rebuilds the children, and refreshChildView pushes the shared selection and
 * edit-mode state onto every child. Tapping a group, confirming a delete or creating a group fires
 * the matching listener and then closes the window. show() resets edit mode and marks the linked
 * view selected, and dismiss() clears that mark.
 */
package com.milerex.app.ui.home.fragment.moment

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.component.utils.statusbar.StatusBarCompat
import com.milerex.app.ui.user.usergroup.UserGroupDialogManager
import com.milerex.databinding.VMomentUsergroupBinding
import com.milerex.databinding.WindowMomentUsergroupBinding
import com.milerex.model.UserGroup
import com.milerex.util.LKUtil
import com.milerex.util.LkDimens

class UserGroupWindow(private val mActivity: Activity, private val mAnchor: View, private val mLinkedView: View?) : PopupWindow(mActivity) {

    private val mBinding: WindowMomentUsergroupBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.window_moment_usergroup, null, false)
    /**
     * Kept in the same order as the views in flGroup; refreshChildView walks this list, so it must
     * be cleared whenever flGroup is emptied.
     */
    private val mChildBindList = arrayListOf<VMomentUsergroupBinding>()
    /**
     * Set by a long press on any group and reset to false on each show().
     */
    private var mIsInEditState = false

    private var mOnCreateUserGroupListener: ((String) -> Unit)? = null
    private var mOnDeleteUserGroupListener: ((UserGroup) -> Unit)? = null
    internal var mOnGroupSelectedListener: ((UserGroup) -> Unit)? = null

    private var mSelectedGroup: UserGroup? = null

    init {
        contentView = mBinding.root
        width = LKUtil.getScreenWidthPixels(mActivity)
        // Screen height minus 48dp and the status bar; e.g. 1920 − 144 (48dp at density 3) − 72 =
        // 1704px.
        height = LKUtil.getScreenHeightPixels(mActivity) - LkDimens.dp2px(48) - StatusBarCompat.getStatusBarHeight(mActivity)
        setBackgroundDrawable(ColorDrawable(0))
        isOutsideTouchable = false
        // 点击非用户分组区域隐藏popWindow
        mBinding.root.setOnClickListener { dismiss() }
        mBinding.ivCreateNewGroup.setOnClickListener { showCreateNewGroupDialog() }
    }

    fun setSelectedGroup(selectedGroup: UserGroup) {
        // Only re-highlights the existing children; the list is not rebuilt.
        this.mSelectedGroup = selectedGroup
        refreshChildView()
    }

    fun setOnGroupSelectedListener(listener: (UserGroup) -> Unit) {
        this.mOnGroupSelectedListener = listener
    }

    fun setOnDeleteUserGroupListener(listener: (UserGroup) -> Unit) {
        this.mOnDeleteUserGroupListener = listener
    }

    fun setOnCreateUserGroupListener(listener: (String) -> Unit) {
        this.mOnCreateUserGroupListener = listener
    }

    fun setData(list: ArrayList<UserGroup>, selectedGroup: UserGroup) {
        // Views and bindings are dropped together so no stale binding is refreshed later.
        mBinding.flGroup.removeAllViews()
        mChildBindList.clear()
        mSelectedGroup = selectedGroup
        for (group in list) {
            val binding = DataBindingUtil.inflate<VMomentUsergroupBinding>(LayoutInflater.from(mActivity), R.layout.v_moment_usergroup, mBinding.flGroup, false)
            binding.group = group
            // Matched by id, so a different instance with the same id still counts as selected.
            binding.isSelected = group.id == selectedGroup.id
            // 点击分组，关闭弹窗
            binding.root.setOnClickListener {
                // Other children are not cleared here; the next show() recomputes highlights from
                // mSelectedGroup, which this click leaves unchanged.
                binding.isSelected = true
                mOnGroupSelectedListener?.invoke(group)
                dismiss()
            }
            binding.root.setOnLongClickListener {
                // One long press switches every child into edit mode; returning true consumes the
                // event so the click listener does not also run.
                mIsInEditState = true
                refreshChildView()
                true
            }
            // 点击删除分组
            binding.ivDelete.setOnClickListener {
                showDeleteGroupDialog(group)
            }

            mChildBindList.add(binding)
            mBinding.flGroup.addView(binding.root)
        }
    }

    internal fun showDeleteGroupDialog(group: UserGroup) {
        // Groups following no users (count zero or below) are deleted without confirmation;
        // otherwise the dialog confirms and passes the group back as it.
        if (group.followUserCount <= 0) {
            mOnDeleteUserGroupListener?.invoke(group)
            dismiss()
            return
        }
        UserGroupDialogManager.showDeleteGroupDialog(mActivity, group) {
            mOnDeleteUserGroupListener?.invoke(it)
            dismiss()
        }
    }

    private fun showCreateNewGroupDialog() {
        UserGroupDialogManager.showCreateOrChangeUserGroupDialog(mActivity, null) {
            // The dialog callback supplies the new group's name as a String.
            mOnCreateUserGroupListener?.invoke(it)
            dismiss()
        }
    }

    private fun refreshChildView() {
        for (binding in mChildBindList) {
            binding.edit = mIsInEditState
            // If mSelectedGroup is null, the left side is null, so only a child whose group or id
            // is null would match.
            binding.isSelected = mSelectedGroup?.id == binding.group?.id
        }
    }

    fun show() {
        // Stays selected while the window is open; dismiss() clears it.
        mLinkedView?.setSelected(true)
        mIsInEditState = false
        refreshChildView()
        this.showAsDropDown(mAnchor)
    }

    override fun dismiss() {
        // Cleared only if still set; this runs on every dismissal path, including outside taps on
        // the root.
        if (mLinkedView != null && mLinkedView.isSelected) {
            mLinkedView.setSelected(false)
        }
        super.dismiss()
    }

}
