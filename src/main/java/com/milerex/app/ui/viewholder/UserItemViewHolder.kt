/*
 * List row for a user with two modes. In edit mode a tap flips a checked flag and reports it to
 * the check listener; otherwise it notifies the item listener and opens the user's profile.
 * setUser binds the user and wires the follow button. An unfollow asks for confirmation first,
 * while a follow starts at once. Both paths run followOrNot, which shows a progress dialog and
 * calls the follow service; on success it toggles the button and shows the returned message.
 */
package com.milerex.app.ui.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.dialog.DialogUtil
import com.milerex.databinding.UserlistItemBinding
import com.milerex.dialog.LkNormalDialog
import com.milerex.manager.AccountModel
import com.milerex.model.DialogMsg
import com.milerex.model.User
import com.milerex.util.LKIntentFactory
import com.milerex.util.OnOperationResultListener
import com.milerex.util.UserUtils
import com.milerex.widget.LKFollowButton
import com.milerex.widget.UserItemClickListener
import io.reactivex.disposables.Disposable

class UserItemViewHolder : BaseViewHolder {

    private var mListener: UserItemClickListener? = null
    private var mContext: Context? = null
    private var mUser: User? = null
    private var mBinding: UserlistItemBinding
    /**
     * Gets the current user and the new checked state on each edit-mode tap; the user can be null
     * before setUser.
     */
    private var mOnCheckedStatusListener: ((user: User?, isChecked: Boolean) -> Unit)? = null

    companion object {
        private const val STATUS_ADDFOLLOW = 0
        private const val STATUS_DELETEFOLLOW = 1
    }

    constructor(context: Context, parent: ViewGroup) : super(context, parent, R.layout.userlist_item) {
        mBinding = DataBindingUtil.bind(itemView)!!
        mBinding.root.setOnClickListener {
            if(mBinding.edit) {
                mBinding.checked = !mBinding.checked
                mOnCheckedStatusListener?.invoke(mUser, mBinding.checked)
            } else {
                mUser?.let { mListener?.onUserInfoClick(it) }
                LKIntentFactory.startUserInfoActivity(context, mUser, this.refererId)
            }

        }
    }

    fun setListener(listener: UserItemClickListener) {
        mListener = listener
    }

    fun setEdit(edit: Boolean) {
        // Only a real change of mode acts, so entering edit mode clears the check once and
        // repeated calls keep the current selection.
        if(mBinding.edit != edit) {
            mBinding.edit = edit
            if(edit) {
                mBinding.checked = false
            }
        }
    }

    fun setChecked(checked: Boolean) {
        mBinding.checked = checked
    }

    fun setOnCheckedStatusListener(listener: (user: User?, isChecked: Boolean) -> Unit) {
        mOnCheckedStatusListener = listener
    }

    fun setFollowBtn(visible: Boolean) {
        mBinding.hideFollowBtn = !visible
    }

    fun setUser(user: User, context: Context) {
        // The follow button is hidden on the signed-in user's own row.
        mBinding.followBtn.visibility = if (user.id != AccountModel.getInstance().id()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mUser = user
        mContext = context
        mBinding.user = user
        mBinding.followBtn.setFollowed(mUser?.isFollowing ?: false)
        mBinding.followBtn.setOnFollowChangedListener(object: LKFollowButton.OnFollowChangedListener {
            override fun onFollowChanged(followButton: LKFollowButton, isFollowed: Boolean) {
                // isFollowed is treated as the current state: true leads to unfollow and false to
                // follow, and the button itself flips only after the request succeeds.
                if (isFollowed) {
                    mUser?.let { mListener?.onDeleteFollowClick(it) }
                    updateFollowStatus(UserItemViewHolder.STATUS_DELETEFOLLOW)
                } else {
                    mUser?.let { mListener?.onAddFollowClick(it) }
                    updateFollowStatus(UserItemViewHolder.STATUS_ADDFOLLOW)
                }
            }
        })
    }

    private fun followOrNot(status: Int): Disposable {
        showProgressDialog("请稍候...")
        // The boolean asks the service to follow when true and to unfollow when false; the
        // returned Disposable lets the caller cancel the request.
        return UserUtils.updateFollowStatus(mUser!!.id, status == STATUS_ADDFOLLOW, object : OnOperationResultListener {
            override fun onSuccess(result: Any) {
                dismissProgressDialog()
                mBinding.followBtn.toggle()
                // A result that is not a DialogMsg becomes null and is still passed to showDialog.
                val msg = result as? DialogMsg
                DialogUtil.showDialog(context, msg, mUser?.name)
            }

            override fun onFailed(errorMsg: String) {
                dismissProgressDialog()
                ToastManager.showCenterToast(errorMsg)
            }
        })
    }

    private fun updateFollowStatus(status: Int) {
        // Unfollowing waits for the user to confirm in a dialog; following starts at once.
        if (status == STATUS_DELETEFOLLOW) {
            val dialog = LkNormalDialog(context)
            dialog.setOnCommitListener {
                val baseAct = baseActivity
                // With a base activity the request joins that activity's subscriptions; without
                // one it runs untied.
                if (baseAct != null) {
                    baseAct.addSubscription(followOrNot(status))
                } else
                    followOrNot(status)
            }
            dialog.setText("确定要取关我吗？~~(>_<)~~")
            dialog.show()
        } else {
            val baseAct = baseActivity
            if (baseAct != null) {
                baseAct.addSubscription(followOrNot(status))
            } else
                followOrNot(status)
        }
    }

    /**
     * Sets the binding's displayed name separately from the user bound in setUser.
     */
    fun setUserName(strName: String?) {
        mBinding.name = strName
    }
}
