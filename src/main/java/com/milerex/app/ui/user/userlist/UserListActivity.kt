/*
 * Shows a paged list of users in a mode taken from the launch intent's "type" extra: "blacklist",
 * "usergroup", "following" or any other value. onActivityCreate builds a UserListPresenter from
 * the view model and this view, reads the intent through the presenter, then builds the
 * UserAdapter. The adapter's header, row setup and paging requests all branch on
 * mPresenter.getType(). An edit mode, stored in the binding's edit flag, shows checkboxes on the
 * rows. Checked users collect in the adapter until they are added to a group, and a back press
 * leaves edit mode before it leaves the screen.
 */
package com.milerex.app.ui.user.userlist

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.R
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.user.usergroup.UserGroupDialogManager
import com.milerex.app.ui.user.userlist.viewholder.BlackListHeaderViewHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.UserItemViewHolder
import com.milerex.databinding.ActivityUserlistBinding
import com.milerex.databinding.DialogRemoveBlacklistDialogBinding
import com.milerex.databinding.ViewholderUserlistFollowingHeaderBinding
import com.milerex.databinding.ViewholderUserlistGroupHeaderBinding
import com.milerex.model.ResultList
import com.milerex.model.User
import com.milerex.util.LKIntentFactory
import com.milerex.util.LkDimens
import com.milerex.widget.UserItemClickListener
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

open class UserListActivity : ToolbarActivity(), UserItemClickListener, UserListConstract.View {

    companion object {
        /**
         * Starts the screen in blacklist mode without any group extras.
         */
        fun startBlackList(context: Context) {
            val intent = Intent(context, UserListActivity::class.java)
            intent.putExtra("type", "blacklist")
            context.startActivity(intent)
        }


        /**
         * Puts the mode and both group extras on the intent; groupName defaults to an empty string
         * when the caller gives none.
         */
        fun startUserGroup(context: Context, groupId: Int, groupName: String = "") {
            val intent = Intent(context, UserListActivity::class.java)
            intent.putExtra("type", "usergroup")
            intent.putExtra("userGroupID", groupId)
            intent.putExtra("userGroupName", groupName)
            context.startActivity(intent)
        }
    }

    private val layoutResource = R.layout.activity_userlist

    /**
     * 绑定布局对象
     */
    lateinit var mBinding: ActivityUserlistBinding


    override fun getLayoutResource(): Int = layoutResource

    /**
     * Presenter
     */
    lateinit var mPresenter: UserListConstract.Presenter

    private val viewModel: UserListModel by viewModels()


    override fun setPresenter(p: UserListConstract.Presenter) {
        mPresenter = p
    }

    /**
     * 绑定布局
     */
    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // The !! and the cast assume the view was inflated from activity_userlist; a null binding
        // or a different binding class throws here.
        mBinding = DataBindingUtil.bind<ViewDataBinding>(view)!! as ActivityUserlistBinding
    }


    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)

        // The presenter is not stored here, so start must hand it back through setPresenter;
        // otherwise the next line reads an unset lateinit mPresenter and throws.
        UserListPresenter(viewModel, this).start()

        mPresenter.initFromIntent(intent)
        // setupView comes after initFromIntent because it copies mPresenter.getType() into the
        // binding and builds the adapter that branches on that type.
        setupView()
    }

    override fun initTitle(title: String) {
        setTitle(title)
    }

    /**
     * Holds the times of the last two toolbar taps, oldest first; it starts as zeros.
     */
    private var mHits = LongArray(2)

    private fun setupView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mUserAdapter = UserAdapter()
        mBinding.recyclerView.adapter = mUserAdapter

        // 500 毫秒内连续点击两次标题栏，列表回到顶部
        getToolbar()?.setOnClickListener {
            // Shifts the older time out and stores the new one. Taps at uptime 1000 and 1300 give
            // [1000, 1300], and 1000 >= 1300 - 500, so the list scrolls. Taps at 1000 and 1600
            // fail, because 1000 < 1100.
            System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
            //开机时间，以毫秒为单位，不包括深睡眠
            mHits[mHits.size - 1] = SystemClock.uptimeMillis()
            if (mHits[0] >= SystemClock.uptimeMillis() - 500) {
                mBinding.recyclerView.scrollToPosition(0)
            }
        }

        mBinding.tvEdit.setOnClickListener {
            // The first tap only turns on edit mode and redraws every row so each holder's setEdit
            // sees the flag. A tap while editing opens the group dialog. A new group is passed by
            // name and an existing one by id, together with the checked users. mUserAdapter is
            // already set by this point because it is assigned above.
            if (mBinding.edit) {
                UserGroupDialogManager.showGroupDialog(this, mPresenter.getAllUserGroup(), -1, { userGroup, isNew ->
                    if (isNew) {
                        mPresenter.addToGroup(userGroup.name, mUserAdapter!!.allSelectedUser)
                    } else {
                        mPresenter.addToGroup(userGroup.id, mUserAdapter!!.allSelectedUser)
                    }
                })
            } else {
                //点击了编辑按钮，
                mBinding.edit = true
                mUserAdapter?.notifyDataSetChanged()
            }
        }

        mBinding.type = mPresenter.getType()
    }

    override fun onActivityBackPressed() {
        //返回时候如果点击了编辑按钮，则恢复到原生布局
        if (mBinding.edit) {
            mBinding.edit = false
            mUserAdapter?.notifyDataSetChanged()
            return
        }
        super.onActivityBackPressed()
    }

    /**
     * Null disposables are dropped instead of being handed to the base subscription list.
     */
    override fun addToSubscription(sub: Disposable?) {
        if (sub != null) {
            super.addSubscription(sub)

        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Stays null until setupView runs; it is protected so subclasses can reach it.
     */
    protected var mUserAdapter: UserAdapter? = null


    override fun reloadListView() {
        // Passes true to reset. The adapter override of reset also empties the checked-user list.
        mUserAdapter?.reset(true)
    }

    /**
     * Open so a subclass can page from another source; by default the call goes to the presenter.
     */
    protected open fun getRequest(nextIndex: Int, endId: Int): Observable<ResultList<User>>? {
        return mPresenter.getUserList(nextIndex, endId)
    }

    inner class UserAdapter() : ListRecyclerViewAdapter<User>() {

        /**
         * Returns the adapter's own list rather than a copy, so later check changes show through
         * it.
         */
        val allSelectedUser: ArrayList<User>
            get() = mCheckedUserList

        /**
         * "following" gets one header only on the user's own profile. "usergroup" and "blacklist"
         * always get one, and every other type gets none.
         */
        override fun getHeaderViewCount(): Int {

            when (mPresenter.getType()) {
                "following" -> {
                    return if (mPresenter.isMeProfile()) {
                        1
                    } else {
                        0
                    }

                }

                "usergroup", "blacklist" -> {
                    return 1
                }
                else -> {
                    return 0
                }
            }


        }

        /**
         * The null branch covers types whose header count is 0.
         */
        override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder? {

            when (mPresenter.getType()) {
                "following" -> {
                    val headerBinding = DataBindingUtil.inflate<ViewholderUserlistFollowingHeaderBinding>(LayoutInflater.from(parent.context)
                            , R.layout.viewholder_userlist_following_header, parent, false)
                    // The blacklist link opens this activity again through LKIntentFactory with
                    // the current user id.
                    headerBinding.flBlacklist.setOnClickListener {
                        LKIntentFactory.startUserListActivity(this@UserListActivity, "blacklist", mPresenter.getUserId())
                    }

                    headerBinding.flGroup.setOnClickListener {
                        LKIntentFactory.startUserGroupActivity(this@UserListActivity)
                    }
                    return BaseViewHolder(headerBinding.root)
                }

                "usergroup" -> {

                    val headerBinding = DataBindingUtil.inflate<ViewholderUserlistGroupHeaderBinding>(LayoutInflater.from(parent.context)
                            , R.layout.viewholder_userlist_group_header, parent, false)
                    // The group count is read once, when the header is created.
                    // onBindHeaderViewHolder refreshes only the blacklist header.
                    headerBinding.count = this.getTotal()
                    return BaseViewHolder(headerBinding.root)
                }

                "blacklist" -> {
                    return BlackListHeaderViewHolder(this@UserListActivity, parent)
                }
                else -> {
                    return null
                }
            }
        }

        override fun onBindHeaderViewHolder(holder: BaseViewHolder, position: Int) {
            if (holder is BlackListHeaderViewHolder) {
                holder.setCount(this.getTotal())
            }


        }

        override fun request(nextId: Int, endId: Int): Observable<ResultList<User>>? {
            // Goes through getRequest, so a subclass override also changes where this adapter's
            // pages come from.
            return getRequest(nextIndex, endId)
        }


        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            // viewType is ignored; every item row is a UserItemViewHolder. The cast in
            // onBindItemViewHolder relies on this.
            return UserItemViewHolder(parent.context, parent)
        }

        /**
         * Keeps checked users across rebinds of recycled rows; reset clears it.
         */
        private val mCheckedUserList = ArrayList<User>()

        override fun reset(clearPreDataWhenRefreshing: Boolean) {
            super.reset(clearPreDataWhenRefreshing)
            mCheckedUserList.clear()
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            val user = list[position]
            val usernameViewHolder = holder as UserItemViewHolder
            usernameViewHolder.setUser(user, this@UserListActivity)
            usernameViewHolder.setListener(this@UserListActivity)
            // 设置是否可编辑,是否被选中
            usernameViewHolder.setEdit(mBinding.edit)
            // The checked state is restored from mCheckedUserList each time a row is bound,
            // because holders are reused for other users.
            usernameViewHolder.setChecked(mCheckedUserList.contains(user))
            usernameViewHolder.setOnCheckedStatusListener { user: User?, isChecked: Boolean ->

                if (user == null) {
                    return@setOnCheckedStatusListener
                }

                // Matches by id, so a second User object with the same id is not added twice.
                // Unchecking removes the stored instance, not the one passed in.
                val checkedUser = mCheckedUserList.firstOrNull { it.id == user.id }

                if (checkedUser == null && isChecked){
                    mCheckedUserList.add(user)
                }else if(checkedUser != null && !isChecked){
                    mCheckedUserList.remove(checkedUser)
                }
            }


            // Both modes hide the follow button. Only blacklist rows also open the removal dialog
            // on a long press; other types keep the holder's default button state.
            when (mPresenter.getType()) {
                "blacklist" -> {
                    usernameViewHolder.setFollowBtn(false)
                    holder.itemView.setOnLongClickListener {
                        showRemoveBlacklistDialog(user)
                        true
                    }

                }

                "usergroup" -> {
                    usernameViewHolder.setFollowBtn(false)
                }
            }

        }

        private fun showRemoveBlacklistDialog(user: User) {
            // Inflated without a parent, because the dialog takes the root view through setView.
            val dialogBinding = DataBindingUtil.inflate<DialogRemoveBlacklistDialogBinding>(layoutInflater, R.layout.dialog_remove_blacklist_dialog, null, false)

            //无标题
            val dialog = AlertDialog.Builder(this@UserListActivity, R.style.normalDialog).create()
            dialogBinding.btnCancel.setOnClickListener {
                dialog.dismiss()
            }

            // Asks the presenter to remove this user id from the blacklist, then closes the
            // dialog.
            dialogBinding.btnSubmit.setOnClickListener {
                mPresenter.removeBlackList(user.id)
                dialog.dismiss()
            }

            dialogBinding.name = user.name
            dialog.setView(dialogBinding.root)
            dialog.setCanceledOnTouchOutside(false)
            // The window is changed after show(). The colour 0 makes the background fully
            // transparent, and the width is set to LkDimens.d_280.
            dialog.show()
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(0))
                val lp = window.attributes
                lp.width = LkDimens.d_280
                window.attributes = lp
            }
        }
    }


    /**
     * These row callbacks do nothing in this class. Because they are overrides in an open class,
     * subclasses can still override them.
     */
    override fun onAddFollowClick(user: User) {
    }

    override fun onDeleteFollowClick(user: User) {
    }

    override fun onUserInfoClick(user: User) {
    }
}
