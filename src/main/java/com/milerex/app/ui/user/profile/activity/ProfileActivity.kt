/*
 * Shows a user's profile screen with two tabs, a collapsing header and dialogs for following,
 * blacklisting, grouping, nicknames and admin bans. The screen acts as the View of a presenter
 * built from the shared viewModel, and most actions are forwarded to that presenter. Startup order
 * matters: the presenter must be attached through setPresenter and fed the launch intent before
 * the tabs, badge and listeners ask it for the user id. Each later call to initUserView refreshes
 * the header, the blacklist flag, the title and the options menu from the loaded user.
 */
package com.milerex.app.ui.user.profile.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.appbar.AppBarLayout
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.base.TabLayoutActivity
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.feed.listener.SimpleFeedOperations
import com.milerex.app.ui.user.profile.ProfileMainFragment
import com.milerex.app.ui.user.profile.ProfileStatusFragment
import com.milerex.app.ui.user.profile.dialog.ProfileMoreActionDialog
import com.milerex.app.ui.user.profile.utils.ProfileAvatarAniHelper
import com.milerex.app.ui.user.profile.utils.ProfileAvatarAniHelperImpl
import com.milerex.app.ui.user.search.SearchFeedInUserFragment
import com.milerex.app.ui.user.usergroup.UserGroupDialogManager
import com.milerex.databinding.ActivityProfileBinding
import com.milerex.databinding.DialogBlacklistDialogBinding
import com.milerex.databinding.DialogNicknameBinding
import com.milerex.databinding.DialogRemoveBlacklistDialogBinding
import com.milerex.dialog.LkNormalDialog
import com.milerex.dialog.LkNormalListDialog
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.model.repository.RepositoryFactory
import com.milerex.router.Router
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKUtil
import com.milerex.util.LkDimens
import com.milerex.util.runUI
import com.milerex.util.toNotNull
import io.reactivex.disposables.Disposable

class ProfileActivity: TabLayoutActivity(),ProfileContract.View{

    /**
     * Assigned only through setPresenter, so any access before ProfilePresenter attaches itself
     * throws an uninitialized-property error.
     */
    lateinit internal var mPresenter: ProfileContract.Presenter
    val viewModel: ProfileModel by viewModels()
    private lateinit var mBinding: ActivityProfileBinding
    /**
     * Ensures the profile statistics event is sent once per activity instance, even though
     * initUserView can run several times.
     */
    private var isFirstInit = true
    override fun getLayoutResource(): Int = R.layout.activity_profile
    companion object {
        private const val MENU_ID_SEARCH = 0
        /**
         * Opens the screen through the router with the extras userID, refererId and last_time; a
         * null lastTime goes through toNotNull before it is stored.
         */
        fun start(context: Context, userId: Int, refererId: String, lastTime: String? = null){
            Router.build(ProfileActivity::class.java)
                    .with("userID", userId)
                    .with("refererId", refererId)
                    .with("last_time",lastTime.toNotNull())
                    .navigation(context)
        }
        /**
         * Scroll distance, 100 dp converted to pixels, over which the collapsed user bar fades
         * from transparent to opaque.
         */
        val SCROLLER_HIGH by lazy { LKUtil.dp2pxf( 100) }
    }

    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        mBinding = DataBindingUtil.bind(view)!!
    }

    private val mProfileAvatarAniHelper: ProfileAvatarAniHelper by lazy { ProfileAvatarAniHelperImpl() }
    private val accountModel: AccountModel by lazy { AccountModel.getInstance() }

    override fun setPresenter(p: ProfileContract.Presenter) {
        mPresenter = p
    }
    /**
     * A null disposable is ignored; otherwise it is handed to the base class so its lifetime
     * follows this activity.
     */
    override fun addToSubscription(sub: Disposable?) {
        sub?.let {
            super.addSubscription(it)
        }
    }
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // Creating and starting the presenter must assign mPresenter, because the next line and
        // everything after it depend on it.
        ProfilePresenter(viewModel, this).start()
        mPresenter.initFromIntent(intent)
        // A follow event follows the user straight away, but an unfollow opens the more-action
        // dialog, and that dialog's own unfollow entry performs it.
        mBinding.profileView.setOnFollowChangedListener { isFollow ->
            if (isFollow) mPresenter.updateFollowStatus(true)
            else showMoreActionDialog()
        }
        mBinding.ivBlacklist.setOnClickListener {
            // A logged-in admin always gets the admin list, which also holds the personal
            // blacklist entry; other users go straight to the remove or add dialog, depending on
            // the current blacklist flag.
            when {
                (AccountModel.getInstance().isLogin() && AccountModel.getInstance().isAdmin() ) -> showAdminBanDialog()
                mBinding.blacklist -> showRemoveBlacklistDialog()
                else -> showBlacklistDialog()
            }
        }
        initTabItems()
        mBinding.badgeView.setUserId(mPresenter.getUserId())
        // The follow control in the collapsed bar appears only on other users' profiles; with no
        // logged-in user the id is null, so it appears then too.
        if (mPresenter.getUserId() != accountModel.user.value?.id) {
            mBinding.feedUserView.setFollowVisible()
            mBinding.feedUserView.setOperations(object : SimpleFeedOperations() {
                override fun followAuthor(isFollow: Boolean) {
                    mPresenter.updateFollowStatus(isFollow)
                }
            })
        }
        // For example, with SCROLLER_HIGH at 300 px, an offset of -150 gives alpha 0.5 and the bar
        // is visible, while -20 gives about 0.07 and the bar is GONE. Alpha is capped at 1 from
        // 300 px onward, and offsets of 1200 px or more leave the bar unchanged.
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val scoolHigh = -verticalOffset
            if (scoolHigh < 4 * SCROLLER_HIGH) {
                var layperAlpha = (-verticalOffset * 1f / SCROLLER_HIGH)
                layperAlpha = if (layperAlpha > 1) 1F else layperAlpha
                mBinding.feedUserView.alpha = layperAlpha
                mBinding.feedUserView.visibility = if (layperAlpha > 0.1F) View.VISIBLE else View.GONE
            }
        })
    }

    // 管理员封号
    private fun showAdminBanDialog() {
        val dialog = LkNormalListDialog(this)
        // The first entry's label and action follow the current blacklist flag, so the list stays
        // consistent with showRemoveBlacklistDialog and showBlacklistDialog.
        dialog.setItemList(arrayListOf(if (mBinding.blacklist) "移除个人黑名单" else "加入个人黑名单",
                "管理员: 清空内容+封号",
                "管理员: 清空话题+加入话题黑名单"))
        dialog.setOnClickItemListener { index ->
            when(index){
                0 -> {
                    if (mBinding.blacklist) showRemoveBlacklistDialog() else showBlacklistDialog()
                }
                1 -> showBanAndDeleteFeedDialog()
                2 -> showBanAndClearTopicDialog()
            }
            // The list closes after any item is tapped, including indices that match no branch.
            dialog.dismiss()
        }
        dialog.show()
    }

    // 管理员封号, 删除该用户的所有feed
    private fun showBanAndDeleteFeedDialog(){
        val dialog = LkNormalDialog(this)
        dialog.setText("确定封号并清空内容吗? ")
        dialog.setOnCommitListener {
            // The ban request goes through the view model with the id the presenter read from the
            // intent.
            runUI { viewModel.banUserAndClearAllFeed(mPresenter.getUserId()) }
            dialog.dismiss()
        }
        dialog.show()
    }

    // 管理员封号,将此用户所有发过的话题移除, 并封号
    private fun showBanAndClearTopicDialog(){
        val dialog = LkNormalDialog(this)
        dialog.setText("确定封号和清除用户所有话题标签并加入话题黑名单吗?")
        dialog.setOnCommitListener {
            runUI { viewModel.banUserAndRemoveTopic(mPresenter.getUserId()) }
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The avatar animation helper gets each touch first; when it consumes one, no view in the
        // window receives it.
        if (mProfileAvatarAniHelper.dispatchTouchEvent(ev)) return true
        return super.dispatchTouchEvent(ev)
    }

    override fun initUserView(user: User) {
        if (isFirstInit) {
            StatisticsHelper.event("user_profile",
                    EventProp.refererId(viewModel.refererId),
                    EventProp.latestTime(viewModel.lastTime),
                    EventProp.userId(mPresenter.getUserId()),
                    EventProp.nick(mPresenter.getUser()?.displayName)
            )
            isFirstInit = false
        }
        // Runs on every refresh, unlike the statistics event above.
        RepositoryFactory.trackRepository.track(user)
        mBinding.feedUserView.setUser(user, user.loginStatus)
        mBinding.feedUserView.setUserNameTypeFace(Typeface.DEFAULT)
        // The time text is colored green only when loginStatus equals the online label; other
        // statuses keep the view's existing color.
        if (user.loginStatus == "在线") mBinding.feedUserView.setTimeTextColor(resources.getColor(com.milerex.R.color.green_online))
        mBinding.profileView.setUser(user)
        mBinding.user = user
        mBinding.blacklist = user.isInBlackList
        // The screen title prefers the user's remark and falls back to the name.
        title = user.remark ?: user.name
        mProfileAvatarAniHelper.init(this@ProfileActivity,mPresenter.getUser(),mBinding.profileView.binding.profileIvCircleAvatar,mBinding.rootView)
        // Triggers onPrepareOptionsMenu again, so the search item appears or disappears once the
        // deleted flag of the loaded user is known.
        invalidateOptionsMenu()
    }

    private fun showRemoveBlacklistDialog() {
        val binding = DataBindingUtil.inflate<DialogRemoveBlacklistDialogBinding>(this.layoutInflater, R.layout.dialog_remove_blacklist_dialog, null, false)
        val builder = AlertDialog.Builder(this, R.style.normalDialog)
        val dialog = builder.create()
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.btnSubmit.setOnClickListener {
            mPresenter.removeBlackList()
            dialog.dismiss()
        }
        // The dialog falls back to a generic pronoun when the user has not loaded yet.
        val name = mPresenter.getUser()?.name ?: "他"
        binding.name = name
        dialog.setView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        // The transparent background and the fixed width D_280 are applied to the window after
        // show(), so the layout's own shape shows through.
        dialog.show()
        dialog.window?.also {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = it.attributes
            params.width = LkDimens.D_280
            it.attributes = params
        }
    }


    private fun showBlacklistDialog() {
        val binding = DataBindingUtil.inflate<DialogBlacklistDialogBinding>(this.layoutInflater, R.layout.dialog_blacklist_dialog, null, false)
        val builder = AlertDialog.Builder(this, R.style.normalDialog)
        val dialog = builder.create()
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.btnSubmit.setOnClickListener {
            mPresenter.addToBlackList()
            dialog.dismiss()
        }
        // Mirrors the removal dialog but calls addToBlackList on confirm.
        val name = mPresenter.getUser()?.name ?: "他"
        binding.name = name
        dialog.setView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.window?.also {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = it.attributes
            params.width = LkDimens.D_280
            it.attributes = params
        }
    }

    /**
     * The dialog offers three actions: choose a group, unfollow, or set a nickname.
     */
    private fun showMoreActionDialog() {
        val dialog = ProfileMoreActionDialog(this)
        dialog.setGroupClickListener {
            showGroupDialog()
        }
        dialog.setUnFollowClickListener {
            mPresenter.updateFollowStatus(false)
        }
        dialog.setNicknameClickListener {
            showNicknameDialog()
        }
        dialog.show()
    }

    private fun showGroupDialog() {
        // The group dialog preselects the user's first group, or -1 when the user has no groups or
        // is not loaded.
        var groupId = -1
        val groups = mPresenter.getUser()?.userGroups
        if (groups != null && groups.size > 0) {
            groupId = groups[0].id
        }
        // A group created in the dialog is added by name; an existing group is added by id.
        UserGroupDialogManager.showGroupDialog(this, mPresenter.getAllUserGroup(), groupId) { group, isNewGroup ->
            if (isNewGroup) {
                mPresenter.addToNewGroup(group.name)
            } else {
                mPresenter.addToUserGroup(group.id)
            }
        }
    }

    private fun showNicknameDialog() {
        val binding = DataBindingUtil.inflate<DialogNicknameBinding>(this.layoutInflater, R.layout.dialog_nickname, null, false)
        val builder = AlertDialog.Builder(this, R.style.normalDialog)
        val dialog = builder.create()
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        // The nickname is sent as typed, and the keyboard is hidden after the dialog closes.
        binding.btnSubmit.setOnClickListener {
            mPresenter.setNickname(binding.etNickname.text.toString())
            dialog.dismiss()
            LKUtil.hideKeyboard(it.context, binding.etNickname)
        }
        binding.user = mPresenter.getUser()
        dialog.setView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        // When the dialog appears, the field takes focus, the cursor moves to the end of the
        // prefilled text and the keyboard opens.
        dialog.setOnShowListener {
            binding.etNickname.requestFocus()
            binding.etNickname.setSelection(binding.etNickname.text.length)
            LKUtil.showKeyboard(this, binding.etNickname)
        }
        dialog.show()
        dialog.window?.also {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = it.attributes
            params.width = LkDimens.D_280
            it.attributes = params
        }
    }

    private fun initTabItems() {
        // Both tabs share this one argument bundle, which carries the profile user id and the
        // referer id.
        val args = Bundle()
        args.putInt(ProfileBaseFragment.ARGS_USER_ID, mPresenter.getUserId())
        args.putString("refererId",mRefererId)
        addTab("主页",ProfileMainFragment::class.java,args)
        addTab("路况",ProfileStatusFragment::class.java,args)
        // Custom tab views are applied, and the first tab (the home page) is selected.
        notifyDataSetChanged().setCustomTabView(R.layout.custom_tab_view).setCurrentFragment(0)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // On the first build the user may still be null; that counts as not deleted, so the search
        // item is added.
        when {
            mPresenter.getUser()?.deleted == true -> menu.removeItem(MENU_ID_SEARCH)
            else -> menu.add(0, MENU_ID_SEARCH, 0, "搜索")
                    .setIcon(ContextCompat.getDrawable(this, R.drawable.icon_search))
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The menu is cleared and rebuilt each time, so repeated invalidations never leave
        // duplicate search items.
        menu?.clear()
        when {
            mPresenter.getUser()?.deleted != true -> menu?.add(0, MENU_ID_SEARCH, 0, "搜索")
                    ?.setIcon(ContextCompat.getDrawable(this, R.drawable.icon_search))
                    ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Search is scoped to this profile's user id; the call still falls through to the
        // superclass result.
        if (item.itemId == MENU_ID_SEARCH){
            SearchFeedInUserFragment.search(supportFragmentManager,mPresenter.getUserId())
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hands the base activity the same view model the presenter was built with.
     */
    override fun getBaseModel(): BaseModel {
        return viewModel
    }

    /**
     * Returning false marks this screen as one that does not require a logged-in account.
     */
    override fun needLogin(): Boolean {
        return false
    }
    /**
     * Holds the argument key that initTabItems uses to pass the user id to the tab fragments.
     */
    open class ProfileBaseFragment :BaseFragment(){
        companion object {
            const val ARGS_USER_ID = "user_id"
        }
    }

}
