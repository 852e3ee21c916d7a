/*
 * Shows a group's discussion screen. The group or its id comes from the intent, or from the
 * deep-link query, and group data is always fetched again from the API. While the request runs, a
 * LoadingFragment fills the container. On success the group is tracked, handed to the view model
 * and statistics, and a GroupTalkFragment replaces the loader. Every failure shows a toast and
 * finishes the activity.
 */
package com.milerex.app.ui.group

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import com.milerex.R
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.IStatisticsPage
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.LoadingFragment
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.mvp.BaseModel
import com.milerex.app.ui.group.fragment.GroupTalkFragment
import com.milerex.app.ui.group.viewmodel.GroupTalkViewModel
import com.milerex.model.Group
import com.milerex.model.repository.RepositoryFactory
import com.milerex.router.Router
import com.milerex.util.ActivityUtils
import com.milerex.util.LKUtil
import com.milerex.util.MathUtil
import com.milerex.util.toNotNull

/**
 * 小组话题
 */
class GroupTalkActivity : ToolbarActivity() , IStatisticsPage{

    private val viewModel: GroupTalkViewModel by viewModels()

    companion object {
        const val GROUP = "group"
        private const val idKey = "groupId"

        // Passes only the id, refererId and last_time; callers that already hold a Group can put
        // it under GROUP instead, which onActivityCreate reads first.
        fun start(context: Context, groupId: Int, refererId:String, lastTime: String? = null) {
            Router.build(GroupTalkActivity::class.java)
                .with(idKey, groupId)
                .with("refererId", refererId)
                .with("last_time", lastTime.toNotNull())
                .navigation(context)
        }
    }

    private var group: Group? = null
    private var groupId = -1

    override fun getLayoutResource(): Int = R.layout.activity_fragment_group_layout

    override fun needLogin(): Boolean = false

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        title = "讨论组"

        // Both extras are read whenever an intent exists, and groupId stays -1 when the extra is
        // absent.
        intent?.run {
            group = intent.getParcelableExtra(GROUP)
            groupId = intent.getIntExtra(idKey, -1)
        }

        if (group == null) {
            if (groupId < 0) {
                // Fall back to the id carried in the deep link
                val uri = LKUtil.decodeUri(intent.data) ?: return
                // Only a numeric value is parsed, so "groupId=12" gives 12, while "groupId=abc"
                // leaves groupId at -1 and the check below ends the screen.
                uri.getQueryParameter(idKey)?.takeIf { MathUtil.isNumber(it) }?.let {
                    groupId = Integer.parseInt(it)
                }
            }
            if (groupId < 0) {
                showErrorMessage("参数错误啦~")
                return
            }

            requestGroup()
        } else {
            groupId = group!!.id
            requestGroup()
        }
    }

    private fun requestGroup() {
        showLoadingView()
        addSubscription(ApiFactory.instance().getGroupData(groupId).subscribe({
            // The response arrives asynchronously, so the activity may already be destroyed; the
            // UI is touched only while it is alive.
            if (!ActivityUtils.isActivityDestroyed(this@GroupTalkActivity)) {
                group = it
                if (group != null) {
                    setupGroup()
                } else {
                    showErrorMessage("找不到该小组~")
                }
            }
        }, {
            if (!ActivityUtils.isActivityDestroyed(this@GroupTalkActivity)) {
                showErrorMessage(it.message)
            }
        }))
    }

    private fun setupGroup() {
        RepositoryFactory.trackRepository.track(group)
        // The group is set on the view model before the statistics call, which receives that same
        // model through getBaseModel.
        viewModel.group = group

        StatisticsHelper.forGroup("group_detail", this, group, viewModel.lastTime)

        val groupFragment = GroupTalkFragment()
        val arg = Bundle()
        arg.putParcelable("group", group)
        arg.putString("refererId", mRefererId)

        groupFragment.arguments = arg

        // The state-loss variant lets this replace commit even when the async response lands after
        // the activity state was saved.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, groupFragment).commitAllowingStateLoss()
    }


    private fun showLoadingView() {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, LoadingFragment.create(null))
            .commitAllowingStateLoss()
    }

    /**
     * This is the single error exit, and it always closes the screen, so callers must return right
     * after it.
     */
    private fun showErrorMessage(msg: String?) {
        ToastManager.showToast(msg, 1)
        finish()
    }

    //统计相关
    override fun getIndex(): Int {
        return 0
    }

    override fun getKeyword(): String {
        return ""
    }

    override fun getStatisticsPageName(): String {
        return ""
    }

    override fun getBaseModel(): BaseModel {
        return viewModel
    }
}
