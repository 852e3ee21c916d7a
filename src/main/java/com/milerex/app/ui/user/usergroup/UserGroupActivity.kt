/*
 * Shows the user's groups in a list and lets them create, rename or delete a group, or open a
 * group's member list. onActivityCreate constructs a UserGroupPresenter with this activity and
 * starts it. initView receives the group list, builds the RecyclerView on its first call and
 * replaces mData on every call. Clicks and long-press popup actions go through
 * UserGroupDialogManager and then to mPresenter. onPause marks the data stale so that the next
 * onResume asks the presenter to refresh.
 */
package com.milerex.app.ui.user.usergroup

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.user.userlist.UserListActivity
import com.milerex.databinding.ActivityUsergroupBinding
import com.milerex.databinding.ViewholderUsergroupBinding
import com.milerex.databinding.WindowGrouplistItemBinding
import com.milerex.model.UserGroup
import com.milerex.util.LkDimens
import io.reactivex.disposables.Disposable

class UserGroupActivity : ToolbarActivity(), UserGroupContract.View {

    override fun getLayoutResource(): Int = R.layout.activity_usergroup

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, UserGroupActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The adapter reads this list directly, so initView changes its contents in place and never
     * replaces the reference.
     */
    private val mData = java.util.ArrayList<UserGroup>()

    /**
     * Starts false, so the first onResume after creation does not reload. It is set on every
     * pause, so returning from any other screen triggers one refresh.
     */
    private var mNeedReloadData = false
    /**
     * Guards the one-time setup of the adapter and layout manager, so later initView calls only
     * swap the data.
     */
    private var mInit = false

    private lateinit var mBinding: ActivityUsergroupBinding
    private lateinit var mAdapter: UserGroupAdapter
    private lateinit var mPresenter: UserGroupContract.Presenter

    /**
     * mBinding is lateinit and is assigned in onBindActivityView, so that must have run before the
     * title is set here.
     */
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        UserGroupPresenter(this, this).start()
        mBinding.toolbarTitle.text = "我的分组"

    }

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        mBinding = DataBindingUtil.bind(view)!!
    }

    /**
     * mPresenter is assigned only here, and onResume and every click handler use it, so this must
     * be called before any of them run.
     */
    override fun setPresenter(p: UserGroupContract.Presenter) {
        mPresenter = p
    }

    override fun onResume() {
        super.onResume()
        if (mNeedReloadData) {
            mPresenter.refresh()
            mNeedReloadData = false
        }
    }

    override fun onPause() {
        super.onPause()
        mNeedReloadData = true
    }

    override fun initView(groupNames: ArrayList<UserGroup>) {
        if (!mInit) {
            mAdapter = UserGroupAdapter()
            mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            mBinding.recyclerView.adapter = mAdapter
            mBinding.rootView.setBackgroundColor(Color.WHITE)
            mInit = true
        }
        // The listener is set again on each initView call, replacing the previous one. The name
        // entered in the dialog goes straight to the presenter.
        mBinding.tvCreateNew.setOnClickListener {
            UserGroupDialogManager.showCreateOrChangeUserGroupDialog(this, null) {
                mPresenter.createUserGroup(it)
            }
        }

        mData.clear()
        mData.addAll(groupNames)
        // Redraws every row, because the whole list may have changed.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Null disposables are ignored, and non-null ones go to the base class's subscription
     * tracking.
     */
    override fun addToSubscription(sub: Disposable?) {
        sub?.let { super.addSubscription(it) }
    }

    inner class UserGroupViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding = DataBindingUtil.bind<ViewholderUsergroupBinding>(v)!!

        fun setData(group: UserGroup) {
            binding.group = group
            binding.root.setOnLongClickListener {
                // A new popup and binding are built on every long press, with no reuse between
                // presses.
                val tempBinding = DataBindingUtil.inflate<WindowGrouplistItemBinding>(layoutInflater, R.layout.window_grouplist_item, null, false)
                val popWindow = PopupWindow(this@UserGroupActivity)
                popWindow.contentView = tempBinding.root
                popWindow.width = LkDimens.dp2px(120)
                popWindow.height = LkDimens.dp2px(95)
                popWindow.isOutsideTouchable = true
                popWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                tempBinding.btnChangeGroupName.setOnClickListener {
                    popWindow.dismiss()
                    UserGroupDialogManager.showCreateOrChangeUserGroupDialog(this@UserGroupActivity, group) {
                        // The UserGroup shown in the list is renamed locally before the presenter
                        // is asked to save it.
                        group.name = it
                        mPresenter.changeGroupName(group)
                    }
                }

                tempBinding.btnDeleteGroup.setOnClickListener {
                    popWindow.dismiss()
                    UserGroupDialogManager.showDeleteGroupDialog(this@UserGroupActivity, group) {
                        mPresenter.deleteGroup(it)
                    }
                }

                // Clears the highlight that is set after the popup is shown, however the popup
                // closes.
                popWindow.setOnDismissListener {
                    binding.root.isSelected = false
                }

                // Move the popup further up when the item is close to the bottom of the screen
                var yOffSet = -LkDimens.dp2px(LkDimens.DIMEN_16)
                if (binding.root.y > resources.displayMetrics.heightPixels - LkDimens.DIMEN_190) {
                    yOffSet -= LkDimens.dp2px(LkDimens.DIMEN_16)
                }

                popWindow.showAsDropDown(this@UserGroupViewHolder.binding.root, LkDimens.DIMEN_190, yOffSet)

                binding.root.isSelected = true

                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                true
            }
        }
    }

    inner class UserGroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = LayoutInflater.from(this@UserGroupActivity).inflate(R.layout.viewholder_usergroup, parent, false)
            return UserGroupViewHolder(v)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is UserGroupViewHolder) {
                holder.setData(mData[position])
                // position is captured at bind time and read again at click time, so mData must
                // still match the bound rows when the click happens.
                holder.itemView.setOnClickListener {
                    val data = mData[position]
                    UserListActivity.startUserGroup(this@UserGroupActivity, data.id, data.name)
                }
            }
        }
    }

}
