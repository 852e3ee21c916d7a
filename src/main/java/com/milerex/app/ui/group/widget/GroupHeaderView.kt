/*
 * Renders a group's header (title, introduction, profile text, a follow toggle and the admin
 * avatars) and follows or unfollows the group through the API. setGroup binds the views and wires
 * the follow button to followGroupOrNot. That method checks login, sends a follow or unfollow
 * request and reduces the outcome to a SimpleMsg. On success it flips isJoined and calls setGroup
 * again with forceUpdate so the views rebind. mGroup and mRefererId are the state the two methods
 * share, and a follow click does nothing until setGroup has set mGroup.
 */
package com.milerex.app.ui.group.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.group.dialog.GroupAdminDialog
import com.milerex.app.ui.login.LoginActivity
import com.milerex.databinding.GroupHeaderBinding
import com.milerex.manager.AccountModel
import com.milerex.manager.GsonManager
import com.milerex.model.Group
import com.milerex.model.SimpleMsg
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKUtil
import com.milerex.util.logcat
import com.milerex.util.runUI
import com.milerex.util.toBoolean
import com.milerex.util.toInt
import com.milerex.util.withIOContext
import com.milerex.widget.CircleImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Inflates its layout into itself on construction, so binding is ready before setGroup is first
 * called.
 */
class GroupHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: GroupHeaderBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.group_header, this, true)

    /**
     * Group currently shown; read by the admin dialog and by followGroupOrNot, which acts only
     * when it is non-null.
     */
    private var mGroup: Group? = null
    /**
     * Sent with the follow statistics event and kept across the rebind after a successful toggle.
     */
    private var mRefererId: String? = null

    fun setGroup(group: Group, refererId: String?, forceUpdate: Boolean = false) {

        // Skips rebinding when an equal group is set again, unless forceUpdate is true.
        if (mGroup == group && !forceUpdate) {
            return
        }

        mGroup = group
        mRefererId = refererId
        binding.groupBtnFollow.setBtnPadding(20f, 6f)
        // The listener's arguments are ignored; whether to follow or unfollow depends only on
        // mGroup's current isJoined value.
        binding.groupBtnFollow.setOnFollowChangedListener { _, _ ->
            runUI {
                followGroupOrNot()
            }
        }

        binding.groupTvTitle.text = group.name
        binding.groupTvIntro.text = group.introduction
        binding.groupTvFollowCount.text = group.profile

        // The followed state and the label both come from isJoined, so they change together on
        // every rebind.
        binding.groupBtnFollow.setFollowed(group.isJoined.toBoolean())
        if (group.isJoined.toBoolean()) {
            binding.groupBtnFollow.setText(R.string.no_more_follow)
        } else {
            binding.groupBtnFollow.setText(R.string.attention)
        }

        val admins = group.groupAdmin

        // A null or empty admin list hides the whole admin row.
        if (admins.isNullOrEmpty()) {
            binding.groupAdminLayout.visibility = View.GONE
        } else {
            binding.groupAdminLayout.visibility = View.VISIBLE

            group.groupAdmin?.let {
                if (it.size > 1) {
                    binding.groupUsersLay.visibility = View.VISIBLE
                    binding.groupIvAvatar.visibility = View.GONE

                    // Left margin for the next avatar, in pixels; each avatar is shifted 16dp
                    // further than the one before, e.g. three admins get margins 0, 16dp and 32dp.
                    var index = 0
                    it.forEach { user ->
                        val userAvatar = LayoutInflater.from(context)
                                .inflate(R.layout.item_avatar, binding.groupUsersLay, false) as CircleImageView

                        val params = userAvatar.layoutParams as RelativeLayout.LayoutParams
                        params.setMargins(index, 0, 0, 0)
                        index += LKUtil.dp2px(context, 16f)
                        userAvatar.layoutParams = params
                        userAvatar.setCircleImageUrl(user.avatar)

                        binding.groupUsersLay.addView(userAvatar)
                    }

                    // With more than one admin, the name field shows the admin count instead of a
                    // name.
                    binding.groupTvName.text = "等${it.size}位管理员"
                } else {
                    binding.groupUsersLay.visibility = View.GONE
                    binding.groupIvAvatar.visibility = View.VISIBLE

                    // Exactly one admin in this branch, since the list is non-empty and not larger
                    // than one, so index 0 is valid.
                    binding.groupTvName.text = it[0].name
                    binding.groupIvAvatar.setCircleImageUrl(it[0].avatar)
                }

                // The dialog reads mGroup at click time, so it shows the latest bound group.
                binding.groupAdminLayout.setOnClickListener {
                    // 展示小组管理员
                    GroupAdminDialog.Builder(context)
                            .setGroup(mGroup)
                            .show()
                }
            }
        }

    }

    private suspend fun followGroupOrNot() {
        withIOContext {

            // When not logged in, opens the login screen and sends no request.
            if (AccountModel.getInstance().isNotLogin()) {
                LoginActivity.start(context)
                return@withIOContext
            }

            mGroup?.let { group ->

                val msg = if (!group.isJoined.toBoolean()) {
                    // 未加入小组， 点击加入到小组
                    // 上报数据
                    StatisticsHelper.event("follow_group", EventProp.groupId(group.id),
                            EventProp.groupName(group.name), EventProp.position(1), EventProp.refererId(mRefererId))

                    // 请求关注接口
                    val deferred = ApiManager.apiService.followGroupAsync(group.id)
                    // The branch yields a SimpleMsg whose isRequestSuccess decides whether the
                    // state changes; a null data body falls back to a fixed message parsed from a
                    // JSON literal, still flagged with the server's result.
                    withContext(Dispatchers.IO) {
                        try {
                            val result = deferred.await()
                            val data = result.data ?: GsonManager.instance().fromJson(
                                    "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                                    SimpleMsg::class.java)
                            data.isRequestSuccess = result.isSuccess()
                            data
                        } catch (e: Exception) {
                            logcat(e)
                            val data = GsonManager.instance().fromJson(
                                    "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                                    SimpleMsg::class.java)
                            data.isRequestSuccess = false
                            data
                        }
                    }
                } else {
                    // The unfollow path mirrors the follow path but sends no statistics event.
                    val deferred = ApiManager.apiService.unFollowGroupAsync(group.id)
                    withContext(Dispatchers.IO) {
                        try {
                            val result = deferred.await()
                            val data = result.data ?: GsonManager.instance().fromJson(
                                    "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                                    SimpleMsg::class.java)
                            data.isRequestSuccess = result.isSuccess()
                            data
                        } catch (e: Exception) {
                            logcat(e)
                            val data = GsonManager.instance().fromJson(
                                    "{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}",
                                    SimpleMsg::class.java)
                            data.isRequestSuccess = false
                            data
                        }
                    }
                }


                runUI {
                    // On failure nothing is shown and the group's state is left unchanged.
                    if (msg.isRequestSuccess) {
                        // 请求成功，切换关注状态
                        ToastManager.showToast(msg.msg)
                        // Flips isJoined between its two int values, so a joined group becomes not
                        // joined and the reverse.
                        group.isJoined = (!group.isJoined.toBoolean()).toInt()
                        // forceUpdate is needed because group is the same object as mGroup, so the
                        // equality check would otherwise return early.
                        setGroup(group, mRefererId, forceUpdate = true)
                    }
                }
            }

        }
    }
}
