/*
 * Shows one group's discussion feed. The group comes from the fragment arguments and drives the
 * header, the topic tabs, the paged post list, the publish button, the follow toggle and the share
 * dialog. onViewCreated starts loading publishers and then wires the views. The publish button
 * stays inert until that load stores a non-empty publisher list. A follow tap runs followGroup,
 * which shows a progress dialog, and then followGroupOrNot, which picks follow or unfollow from
 * the group's isJoined flag, closes the dialog and flips the flag when the request succeeds.
 * TalkAdapter pages posts for the current topic tab and passes each author avatar to the view
 * model shared with the host activity.
 */
package com.milerex.app.ui.group.fragment

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.api.ApiManager
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.manager.ToastManager
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.feed.listener.FeedItemClickStatService
import com.milerex.app.ui.group.PublishUtil
import com.milerex.app.ui.group.discussion.GroupTalkHeaderView
import com.milerex.app.ui.group.viewholder.GroupTalkViewHolder
import com.milerex.app.ui.group.viewmodel.GroupTalkViewModel
import com.milerex.app.ui.login.LoginActivity
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.manager.AccountModel
import com.milerex.manager.GsonManager
import com.milerex.model.Feed
import com.milerex.model.Group
import com.milerex.model.GroupTopic
import com.milerex.model.Publisher
import com.milerex.model.ResultList
import com.milerex.model.ShareMessage
import com.milerex.model.SimpleMsg
import com.milerex.service.statistics.EventProp
import com.milerex.social.share.ui.LKShareDialog
import com.milerex.util.logcat
import com.milerex.util.runUI
import com.milerex.util.toBoolean
import com.milerex.util.toInt
import com.milerex.util.toNotNull
import com.milerex.widget.CustomRadioLayout
import com.milerex.widget.LKFollowButton

import io.reactivex.Observable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroupTalkFragment : BaseFragment() {
    private var group: Group? = null
    private var publishers: ArrayList<Publisher>? = null
    private var topics: ArrayList<GroupTopic>? = null
    private var shareMessage: ShareMessage? = null
    private var talkAdapter: TalkAdapter? = null
    private var followBtn: LKFollowButton? = null

    /**
     * Scoped to the host activity, so avatars added by TalkAdapter.request are shared with every
     * fragment of that activity that uses the same view model.
     */
    private val viewModel: GroupTalkViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.group_talk_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Without a "group" argument the method returns before anything is wired, so the layout
        // stays unpopulated and group stays null.
        group = arguments?.getParcelable("group") ?: return
        topics = group?.topics
        shareMessage = group?.shareMessage
        fetchPublisherData()
        setupViews()
    }

    private fun setupViews() {
        group?.run {
            requireView().findViewById<GroupTalkHeaderView>(R.id.group_talk_header_view)
                .setGroup(this)
        }
        followBtn = getToolbar()?.findViewById<View>(R.id.fellow_button) as LKFollowButton
        val talkRv: RecyclerView = requireView().findViewById(R.id.talk_rv)
        talkRv.layoutManager = LinearLayoutManager(context)
        var shareBtn: View? = getToolbar()?.findViewById(R.id.share)

        // The tab is chosen inside the adapter's apply block so that setTabId can reset the
        // adapter to load the first page of that tab.
        talkAdapter = TalkAdapter().apply {
            if (!topics.isNullOrEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.tags_line).visibility = View.VISIBLE
                requireView().findViewById<CustomRadioLayout>(R.id.radio_layout).setListener(listener)
                requireView().findViewById<CustomRadioLayout>(R.id.radio_layout).setLabels(topics)
                // Example: topics with ids 3, 7 (highlighted) and 9 (highlighted) give tab 7, and
                // with none highlighted the first id, 3, is used. With no topics, tabId stays 0
                // and no reset is triggered from here.
                var tabId = topics!![0].id
                // the first highlighted topic wins
                for (topic in topics!!) {
                    if (topic.highlight) {
                        tabId = topic.id
                        break
                    }
                }
                setTabId(tabId)
            } else {
                requireView().findViewById<LinearLayout>(R.id.tags_line).visibility = View.GONE
            }
        }
        requireView().findViewById<RecyclerView>(R.id.talk_rv).adapter = talkAdapter
        checkIfFollowed()
        followBtn?.visibility = View.VISIBLE
        shareBtn?.visibility = View.VISIBLE

        val publishBtn = requireView().findViewById<FloatingActionButton>(R.id.publish_btn)
        publishBtn?.setOnClickListener {
            // Publishing needs the list from fetchPublisherData, and only its first entry is used.
            if (publishers.isNullOrEmpty()) return@setOnClickListener
            StatisticsHelper.event(
                "click",
                EventProp.pageName("group_detail"),
                EventProp.btnName("我要发布"),
                EventProp.groupId(group?.id),
                EventProp.groupName(group?.name)
            )

            requireContext().run {
                PublishUtil.publish(
                    this,
                    publishers!![0],
                    group?.id ?: 0,
                    "group",
                    group?.name ?: ""
                )
            }
        }
        // The listener's arguments are ignored, because followGroupOrNot decides the direction
        // from group.isJoined and not from the button state.
        followBtn?.setOnFollowChangedListener { button, isFollowed ->
            if (AccountModel.instance.isLogin) {
                // The login check comes first, so a logged-out tap opens login and sends no
                // request.
                followGroup()
            } else {
                LoginActivity.start(requireContext())
            }
        }

        shareBtn?.setOnClickListener {
            StatisticsHelper.event(
                "share_group",
                EventProp.groupId(group?.id),
                EventProp.groupName(group?.name)
            )
            LKShareDialog.Builder(requireActivity()).setTitle("分享讨论组到：")
                .goneView(7)
                .goneView(2)
                .setShareMessage(shareMessage)
                .setRefererId(refererId)
                .show()

        }

        // a double tap on the toolbar scrolls the list back to the top
        getToolbar()?.run {
            // Keeps the times of the last two taps in mHits: the array shifts left and the current
            // time is appended. Taps at 1000 and 1300 give [1000, 1300], and since 1000 >= 1300 -
            // 500 the list scrolls. A third tap at 2000 gives [1300, 2000], and 1300 < 1500, so it
            // does not.
            setOnClickListener {
                System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1);
                mHits[mHits.size - 1] = SystemClock.uptimeMillis();
                if (mHits[0] >= (SystemClock.uptimeMillis() - 500)) {
                    requireView().findViewById<RecyclerView>(R.id.talk_rv).scrollToPosition(0)
                }
            }
        }
    }

    /**
     * Holds two tap times for the toolbar double-tap check. The zeros it starts with only count as
     * a tap when uptime is still 500 ms or less.
     */
    private var mHits: LongArray = LongArray(2)


    private fun checkIfFollowed() {
        group?.let {
            followBtn?.setFollowed(it.isJoined.toBoolean())
        }
    }


    /**
     * Passed to the radio layout as its listener, so a tapped label switches tabs using its view
     * tag as the tab id. That tag must be an Int, or the cast throws.
     */
    var listener = View.OnClickListener { v ->
        talkAdapter?.changeTab(v.tag as Int)
    }


    override fun onDestroy() {
        super.onDestroy()
        // The adapter is torn down with the fragment.
        talkAdapter?.onDestroy()
    }

    private fun followGroupOrNot() {
        // isJoined is an integer flag, and toBoolean turns it into the follow state used to choose
        // the request.
        val isJoined = group?.isJoined.toBoolean()

        if (!isJoined) {
            StatisticsHelper.event(
                "follow_group",
                EventProp.groupId(group?.id),
                EventProp.groupName(group?.name),
                EventProp.position(1),
                EventProp.refererId(refererId)
            )
            runUI {
                // The request is created on the UI coroutine and only awaited on the IO
                // dispatcher.
                val resultDeferred = ApiManager.getApiService().followGroupAsync(group?.id.toNotNull())

                // Whether the call throws or returns no data, a fixed SimpleMsg parsed from JSON
                // is used instead, so finalMsg is never null. In the exception case
                // isRequestSuccess is false, and otherwise it copies result.isSuccess.
                val finalMsg = withContext(Dispatchers.IO) {
                    try {
                        val result = resultDeferred.await()
                        val resultData = result.data ?: GsonManager.instance()
                            .fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}", SimpleMsg::class.java)
                        resultData.isRequestSuccess = result.isSuccess
                        resultData
                    } catch (e: Exception) {
                        e.logcat()
                        GsonManager.instance().fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}", SimpleMsg::class.java)
                            .apply {
                                isRequestSuccess = false
                            }
                    }
                }
                // Closes the dialog opened in followGroup, whatever the result.
                mBaseActivity.dismissProgressDialog()

                if (finalMsg.isRequestSuccess) {
                    ToastManager.showToast(finalMsg.msg)
                    group?.let {
                        // The local flag is flipped rather than reloaded, and checkIfFollowed then
                        // brings the button in line with it.
                        it.isJoined = (!it.isJoined.toBoolean()).toInt()
                    }
                    checkIfFollowed()
                } else {
                    ToastManager.showCenterToast(finalMsg.msg ?: "网络请求失败了。。。")
                }
            }

        } else {
            runUI {
                // Same flow as the follow branch, but it calls the unfollow endpoint.
                val resultDeferred = ApiManager.getApiService().unFollowGroupAsync(group?.id.toNotNull())

                val finalMsg = withContext(Dispatchers.IO) {
                    try {
                        val result = resultDeferred.await()
                        val resultData = result.data ?: GsonManager.instance()
                            .fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}", SimpleMsg::class.java)
                        resultData.isRequestSuccess = result.isSuccess
                        resultData
                    } catch (e: Exception) {
                        e.logcat()
                        GsonManager.instance().fromJson("{\n    \"title\":\"请求出错了\",\n    \"msg\":\"哎呀, 请检查网络后重试\"\n}", SimpleMsg::class.java)
                            .apply {
                                isRequestSuccess = false
                            }
                    }
                }
                mBaseActivity.dismissProgressDialog()

                if (finalMsg.isRequestSuccess) {
                    ToastManager.showToast(finalMsg.msg)
                    group?.let {
                        it.isJoined = (!it.isJoined.toBoolean()).toInt()
                    }
                    checkIfFollowed()
                } else {
                    ToastManager.showCenterToast(finalMsg.msg)
                }
            }
        }
    }


    /**
     * Order matters: the progress dialog opened here is closed only inside the coroutines in
     * followGroupOrNot.
     */
    private fun followGroup() {
        if (group == null) {
            return
        }
        mBaseActivity.showProgressDialog("请稍候...")
        followGroupOrNot()
    }


    /**
     * The subscription is registered with the activity. Success stores the publisher list and
     * reveals the publish button, and failure only shows a toast with the error message.
     */
    private fun fetchPublisherData() {
        if (group == null) return
        mBaseActivity.addSubscription(
            ApiFactory.instance().getPublishGroupData(group?.id ?: 0)
                .subscribe({ response ->
                    publishers = response.list
                    val publishBtn = requireView().findViewById<FloatingActionButton>(R.id.publish_btn)
                    publishBtn?.visibility = View.VISIBLE
                }, { e ->
                    ToastManager.showToast(e.message.toString())
                })
        )
    }

    /**
     * Declared inner so that request and onCreateItemViewHolder can reach the fragment's view
     * model, refererId and activity.
     */
    inner class TalkAdapter : ListRecyclerViewAdapter<Feed>() {
        private var tabId: Int = 0

        /**
         * Changes the tab and resets the adapter, whose reset(true) reloads the list for the new
         * tab. setTabId does this for the initial tab and changeTab for label taps.
         */
        internal fun setTabId(tabId: Int) {
            this.tabId = tabId
            reset(true)
        }

        internal fun changeTab(tabId: Int) {
            this.tabId = tabId
            reset(true)
        }

        override fun onCreateItemViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            // Every row uses the same holder type, tagged with the fragment's refererId.
            return GroupTalkViewHolder(requireActivity(), parent).setRefererId(
                refererId
            )
        }

        override fun onBindItemViewHolder(baseViewHolder: BaseViewHolder, position: Int) {
            val viewHolder = baseViewHolder as GroupTalkViewHolder
            val item = list[position]
            // Each bind gets a new click-stat service built from an empty string and this adapter.
            viewHolder.setup(item, FeedItemClickStatService("", this))
        }

        /**
         * Pages through the current tab with nextId and endId. The flatMap only records avatars as
         * a side effect and then emits the wrapped feedList. Authors with no avatar, and posts
         * with no author, are skipped.
         */
        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
            return ApiFactory.instance().getGroupTalkList(tabId, nextId, endId)
                .flatMap { dataWrapper ->
                    dataWrapper.feedList?.list?.forEach {
                        val avatar = it.author?.avatar ?: return@forEach
                        viewModel.addUserAvatar(avatar)
                    }
                    Observable.just(dataWrapper.feedList)
                }
        }
    }

    /**
     * Parcelable wrapper around one optional ResultList of feeds. writeToParcel writes only
     * feedList, and createFromParcel reads it back with this class's loader.
     */
    class DataWrapper(var feedList: ResultList<Feed>? = null) : BaseData() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(feedList, flags)
        }

        /**
         * The companion is named CREATOR so that Android's Parcelable lookup finds it.
         */
        companion object CREATOR : Parcelable.Creator<DataWrapper> {
            override fun createFromParcel(parcel: Parcel): DataWrapper {
                return DataWrapper(parcel.readParcelable(DataWrapper::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<DataWrapper?> {
                return arrayOfNulls(size)
            }
        }

    }


}
