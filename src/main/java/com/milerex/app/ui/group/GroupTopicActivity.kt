/*
 * Shows one topic's posts in a swipe-to-refresh list, with header rows for its group and topic,
 * plus a toolbar action for publishing into the topic. The topic id comes from a parcelled
 * GroupTopic extra or, failing that, from the "tid" query parameter of the intent URI. The Adapter
 * pages through getGroupTopicList, and every response passes through RequestFlatMapper. The mapper
 * stores the group and topic on the adapter, builds the header holders once and emits only the
 * posts. Publishers are fetched separately, and the publish menu item appears only after they
 * arrive.
 */
package com.milerex.app.ui.group

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.api.base.BaseData
import com.milerex.app.api.ApiFactory
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.dialog.LKGridPopupWindow
import com.milerex.app.ui.feed.listener.FeedItemClickStatService
import com.milerex.app.ui.feed.viewholder.FeedGroupItemView
import com.milerex.app.ui.group.viewholder.GroupHeaderViewHolder
import com.milerex.app.ui.group.viewholder.GroupTopicItemHolder
import com.milerex.app.ui.group.viewmodel.GroupTopicViewModel
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.FactoryFeedItemView
import com.milerex.databinding.GroupTopicItemViewBinding
import com.milerex.databinding.SwipeRefreshRecyclerLayoutWithToolbarBinding
import com.milerex.model.Feed
import com.milerex.model.Group
import com.milerex.model.GroupTopic
import com.milerex.model.Publisher
import com.milerex.model.ResultList
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKUtil
import com.milerex.util.LkDimens
import com.milerex.util.MathUtil
import com.milerex.util.ViewTypeUtils
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotlinx.android.parcel.Parcelize

class GroupTopicActivity : ToolbarActivity() {
    private var adapter: Adapter? = null
    /**
     * Page name handed to the click statistics of every feed row, e.g. topic 42 gives
     * "group_topic_42"; it is set before the adapter exists, which keeps the `!!` in
     * onBindItemViewHolder from failing.
     */
    private var cur_page: String? = null
    /**
     * Zero means no usable id was found, and the activity closes itself below.
     */
    private var topicId: Int = 0
    private lateinit var binding: SwipeRefreshRecyclerLayoutWithToolbarBinding
    /**
     * Filled from the intent here, or from the first response when the page was opened by URI.
     */
    private var groupTopic: GroupTopic? = null
    val viewModel by viewModels<GroupTopicViewModel>()

    /**
     * Stays null until the publisher request succeeds; onPrepareOptionsMenu hides the publish item
     * while it is null.
     */
    private var publishers: ArrayList<Publisher>? = null

    protected override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // A parcelled topic takes precedence over the URI, and it also supplies the title at once.
        groupTopic = intent.getParcelableExtra("groupTopic")
        if (groupTopic != null) {
            topicId = groupTopic!!.id
            title = "话题：${groupTopic?.name}"
        } else {
            // If the data URI cannot be decoded, the method returns here, skipping the id check
            // and all list setup.
            val uri = LKUtil.decodeUri(intent.getData()) ?: return
            uri.getQueryParameter("tid")?.let { param ->
                if (MathUtil.isNumber(param)) {
                    topicId = param.toInt()
                }
            }
        }

        fetchPublisherData()

        if (topicId == 0) {
            Toast.makeText(this, "参数错误,tid不能为空", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        cur_page = "group_topic_$topicId"
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        this.adapter = Adapter()
        // Saved adapter state is restored before the adapter is attached to the list.
        if (savedInstanceState != null) {
            this.adapter!!.onRestoreInstanceState(savedInstanceState)
        }
        adapter!!.setSwipeRefreshLayout(this.binding.swipeRefreshLayoutV2)
        this.binding.recyclerView.setAdapter(this.adapter)
        this.binding.recyclerView.addItemDecoration(GroupTopicItemDecoration())
        // Pull-to-refresh jumps back to the top and restarts paging through reset(false).
        this.binding.swipeRefreshLayoutV2.setOnRefreshListener {
            binding.recyclerView.scrollToPosition(0)
            adapter?.reset(false)
        }
    }

    /**
     * Sends a "group_detail" statistics event carrying the given group id and name and the referer
     * id.
     */
    fun buryPoint(groupId: String, groupName: String) {
        StatisticsHelper.event(
            "group_detail",
            EventProp.groupId(groupId),
            EventProp.groupName(groupName),
            EventProp.refererId(mRefererId)
        )
    }


    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // `binding` is lateinit and onActivityCreate reads it, so this bind has to run first or
        // the read throws.
        binding = DataBindingUtil.bind(view)!!
    }


    /**
     * One response of the topic list: a page of posts together with the group and the topic they
     * belong to; each field may be null.
     */
    @Parcelize
    data class DataWrapper(
            var postList: ResultList<Feed>? = null,
            var group: Group? = null,
            var groupTopic: GroupTopic? = null
    ) : BaseData()


    inner class Adapter : ListRecyclerViewAdapter<Feed>() {

        var group: Group? = null
        var groupTopic: GroupTopic? = null
        /**
         * Ready-made header holders, added by RequestFlatMapper in the order group header, then
         * topic row.
         */
        val headers = ArrayList<BaseViewHolder>()

        /**
         * Forwards the paging ids to the API and lets RequestFlatMapper reduce each wrapper to its
         * post list.
         */
        protected override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
            return ApiFactory.instance()
                .getGroupTopicList(topicId, nextId, endId)
                .flatMap(RequestFlatMapper(this))
        }

        override fun getHeaderViewCount(): Int {
            return headers.size
        }


        /**
         * Hands back the pre-built holder, so each header position reuses the same instance rather
         * than inflating a new view.
         */
        protected override fun onCreateHeaderViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
            return headers[position]
        }

        /**
         * Headers are told apart by their type: the group header takes the group, and the topic
         * row's binding takes the topic.
         */
        protected override fun onBindHeaderViewHolder(holder: BaseViewHolder, position: Int) {
            if (holder is GroupHeaderViewHolder) {
                holder.setGroup(group)
            } else if (holder is GroupTopicItemHolder) {
                (holder.binding as GroupTopicItemViewBinding?)?.let {
                    it.groupTopic = groupTopic
                }
            }
        }

        override fun getViewTypeForItem(position: Int): Int {
            return ViewTypeUtils.getGroupViewType(list[position]!!)
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            return FactoryFeedItemView.getGroupViewHolder(context, parent, viewType, mRefererId)
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            val feed = list[position]
            // Every item holder is treated as a FeedGroupItemView, which matches what
            // FactoryFeedItemView.getGroupViewHolder creates.
            val view = holder as FeedGroupItemView
            view.setup(feed, FeedItemClickStatService(cur_page!!, this))
        }

    }


    /**
     * Takes the group and topic of the page for the header rows (built once) and hands on the
     * topic's posts. A topic opened by its id gets its name and topic from here.
     */
    inner class RequestFlatMapper(private val adapter: Adapter) : Function<DataWrapper, ObservableSource<ResultList<Feed>>> {
        /**
         * Runs for every page, so group and topic are refreshed each time, while headers are only
         * added while the list is still empty. A first page with both group and topic yields
         * [group header, topic row].
         */
        override fun apply(wrapper: DataWrapper): ObservableSource<ResultList<Feed>> {
            adapter.group = wrapper.group
            adapter.groupTopic = wrapper.groupTopic
            // Only a page opened by URI lacks a topic; it takes its topic and title from the
            // response.
            if (groupTopic == null && wrapper.groupTopic != null) {
                groupTopic = wrapper.groupTopic
                title = "话题：${groupTopic?.name}"
            }
            if (adapter.headers.isEmpty()) {
                if (wrapper.group != null) {
                    adapter.headers.add(GroupHeaderViewHolder(this@GroupTopicActivity, binding.recyclerView).setRefererId(mRefererId))
                }
                if (wrapper.groupTopic != null) {
                    adapter.headers.add(GroupTopicItemHolder.create(this@GroupTopicActivity, binding.recyclerView))
                }
            }
            // A missing post list becomes an empty list marked as the end, which stops further
            // paging.
            return Observable.just(wrapper.postList ?: ResultList<Feed>(isEnd = true, list = ArrayList()))
        }
    }

    /**
     * Leaves a gap under every row of the topic's list.
     */
    inner class GroupTopicItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only a bottom gap of LkDimens.DIMEN_10 is added, so rows keep no side or top
            // offsets.
            outRect.set(0, 0, 0, LkDimens.DIMEN_10)
        }
    }

    companion object {

        /**
         * Item id of the single publish action in the toolbar menu.
         */
        private val MENU_SEND = 1
    }



    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, MENU_SEND, 0, "发布").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(MENU_SEND)
        // Re-evaluated after invalidateOptionsMenu, which fetchPublisherData calls once publishers
        // load.
        item.isVisible = publishers != null
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == MENU_SEND) {
            showPublishPopupWindow()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private var window: LKGridPopupWindow? = null

    /**
     * Steps in order: no data means nothing happens; an open popup is closed by the tap; an empty
     * list does nothing; a single publisher publishes directly; two publishers get a 2-column
     * grid, and more get 3 columns.
     */
    private fun showPublishPopupWindow() {
        val publishers = this.publishers ?: return
        if (dismissWindow()) return
        if (publishers.isEmpty()) {
            return
        }

        if (publishers.size == 1) {
            publish(publishers[0])
            return
        }

        var span = 3
        if (publishers.size == 2) {
            span = 2
        }
        window = LKGridPopupWindow(this, span)
        window!!.setAdapter(PublishPopupGridAdapter(publishers, this))
        if (window != null) window!!.showAsDropDown(findViewById<View>(R.id.toolbar))
    }

    /**
     * Closes any popup first, logs the click, then publishes with topic id 0 and an empty name if
     * the topic is still unknown.
     */
    fun publish(publisher: Publisher) {
        dismissWindow()

        StatisticsHelper.event(
            "click", EventProp.pageName("group_detail"),
            EventProp.btnName("我要发布"),
            EventProp.groupId(groupTopic?.id),
            EventProp.groupName(groupTopic?.name)
        )

        PublishUtil.publish(this, publisher, groupTopic?.id ?: 0, "group", groupTopic?.name ?: "")
    }

    /**
     * Returns true only when a showing popup was closed, which lets the toolbar button toggle the
     * popup.
     */
    private fun dismissWindow(): Boolean {
        if (window != null && window!!.isShowing) {
            window!!.dismiss()
            window = null
            return true
        }
        return false
    }


    /**
     * Runs under addSubscription; on success it stores the publishers and rebuilds the menu, and
     * failures go to ViewUtil.PublisherDataErrorConsumer.
     */
    private fun fetchPublisherData() {
        addSubscription(
            ApiFactory.instance().getTopicPublishGroupData(topicId)
                .subscribe(
                    { publisherGroup: GroupActivity.PublisherGroup ->
                        this.publishers = publisherGroup.list
                        invalidateOptionsMenu()
                    }, ViewUtil.PublisherDataErrorConsumer
                )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (adapter != null) {
            // Lets the adapter release its own resources when the activity goes away.
            adapter!!.onDestroy()
        }
    }


    /**
     * Back closes a showing publish popup first, and only otherwise leaves the page.
     */
    override fun onActivityBackPressed() {
        if (window != null && window!!.isShowing) {
            window!!.dismiss()
        } else {
            super.onActivityBackPressed()
        }
    }

    override fun needLogin(): Boolean {
        // The page can be opened without logging in.
        return false
    }

    override fun getLayoutResource(): Int {
        return R.layout.swipe_refresh_recycler_layout_with_toolbar
    }
}
