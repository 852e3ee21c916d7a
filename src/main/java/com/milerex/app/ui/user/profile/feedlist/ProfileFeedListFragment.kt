/*
 * Shows one user's profile feed list in a swipe-refresh RecyclerView, with the list kind and user
 * id read from the arguments into a view model kept in the host activity's store. onViewCreated
 * binds the layout, starts the presenter and builds a paged adapter whose requests go through
 * mPresenter using the view model's values. The adapter chooses item types and holders by list
 * kind, adds a filter header only for status lists, and records whether any bound item is pinned.
 * That flag decides what the pin button does: open a cancel dialog, open a replace dialog or pin
 * at once. mPresenter is lateinit and is assigned only through setPresenter, so it must be set
 * before the first page request or dialog click.
 */
package com.milerex.app.ui.user.profile.feedlist

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.R
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.collect.OnSetTagSuccessListener
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.listener.FeedItemClickStatService
import com.milerex.app.ui.feed.viewholder.FeedMomentItemView
import com.milerex.app.ui.user.profile.activity.ProfileActivity
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.FactoryFeedItemView
import com.milerex.app.ui.viewholder.FeedSelectItemViewHolder
import com.milerex.databinding.DialogCancelFeedTopBinding
import com.milerex.databinding.DialogReplaceFeedTopBinding
import com.milerex.databinding.SwipeRefreshRecyclerLayoutBinding
import com.milerex.databinding.ViewholderTimelineFeedListHeaderBinding
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.model.TagBean
import com.milerex.util.LkDimens
import com.milerex.util.ViewTypeUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * 用户中心的作品列表
 * 分博文、商品、特价、动态、专辑列表，通过参数确认类型
 */
class ProfileFeedListFragment : ProfileActivity.ProfileBaseFragment(), ProfileFeedListContract.View {
    /**
     * Bound in onViewCreated from the inflated view; any use before then throws.
     */
    private lateinit var binding: SwipeRefreshRecyclerLayoutBinding
    /**
     * Both the store and the factory come from the activity, so fragments of this class in one
     * activity get the same model instance, and the last onCreate sets its userId and listType.
     */
    private val mViewModel: ProfileFeedListModel by createViewModelLazy(
            ProfileFeedListModel::class,
            ActivityViewModelStoreProducer(this),
            ActivityViewModelFactoryProducer(this))
    /**
     * Created in onViewCreated, then used by the refresh listener, reloadListView and onDestroy.
     */
    private lateinit var feedAdapter: FeedAdapter
    //该页面是否有置顶动态
    internal var mHasTopFeed = false
    private lateinit var mPresenter: ProfileFeedListContract.Presenter

    /**
     * Checked by lint only; at runtime newInstance accepts any int.
     */
    @IntDef(BLOG_LIST_TYPE, COMMODITY_LIST_TYPE, DEAL_LIST_TYPE, STATUS_LIST_TYPE, ALBUM_LIST_TYPE)
    annotation class FeedListType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys match newInstance. A missing list type gives 0, which matches no list constant, so
        // the adapter takes its non-album, no-header branches.
        arguments?.apply {
            mViewModel.userId = getInt("user_id", -1)
            mViewModel.listType = getInt(ProfileFeedListFragment.ARGS_LIST_TYPE, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.swipe_refresh_recycler_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is the one inflated in onCreateView; the !! makes a failed bind throw here.
        binding = DataBindingUtil.bind(view)!!
        // The presenter instance is not kept here, so mPresenter is filled only through
        // setPresenter.
        ProfileFeedListPresenter(requireActivity(), this, mViewModel).start()

        feedAdapter = FeedAdapter()
        // Pull-to-refresh passes false for clearPreDataWhenRefreshing, while reloadListView and
        // filter changes pass true.
        binding.swipeRefreshLayoutV2.setOnRefreshListener {
            binding.recyclerView.smoothScrollToPosition(0)
            feedAdapter.reset(false)
        }
        binding.recyclerView.apply {
            adapter = feedAdapter
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }
        feedAdapter.setSwipeRefreshLayout(binding.swipeRefreshLayoutV2)

        // mHits holds the last click times: shift left, then append now. Clicks at 1000 and 1300
        // ms give 1000 >= 800, so it scrolls; clicks at 1000 and 1700 give 1000 < 1200, so nothing
        // happens. Does nothing when there is no toolbar.
        getToolbar()?.setOnClickListener {
            System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
            mHits[mHits.size - 1] = SystemClock.uptimeMillis()
            if (mHits[0] >= SystemClock.uptimeMillis() - 500) {//500ms内连续点击两次则回到顶部

                    binding.recyclerView.scrollToPosition(0)
            }
        }
    }

    override fun setPresenter(p: ProfileFeedListContract.Presenter) {
        mPresenter = p
    }

    /**
     * Reloads with previous data cleared.
     */
    override fun reloadListView() {
        feedAdapter.reset(true)
    }

    /**
     * With size n, n clicks inside 500 ms trigger the scroll; size 2 makes it a double tap.
     */
    private var mHits = LongArray(2)

    override fun onDestroy() {
        super.onDestroy()
        // The adapter is released in onDestroy, not onDestroyView.
        feedAdapter.onDestroy()
    }

    /**
     * Unpin confirmation: only submit calls cancelTopFeed, cancel just closes, and outside taps
     * are ignored. The transparent background and the fixed width LkDimens.d_280 are applied to
     * the window after show().
     */
    fun showCancelTopDialog(feed: Feed) {
        val ui = DataBindingUtil.inflate<DialogCancelFeedTopBinding>(layoutInflater, R.layout.dialog_cancel_feed_top, null, false)
        val dialog = AlertDialog.Builder(requireActivity(), R.style.normalDialog)
                .create()
        ui.btnCancel.setOnClickListener { dialog.dismiss() }
        ui.btnSubmit.setOnClickListener {
            mPresenter.cancelTopFeed(feed.id)
            dialog.dismiss()
        }
        dialog.setView(ui.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = attributes
            layoutParams.width = LkDimens.d_280
            attributes = layoutParams
        }
    }

    /**
     * Used when some bound item is already pinned: submit calls setTopFeed for this item;
     * otherwise it behaves like the cancel dialog.
     */
    fun showReplaceTopDialog(feed: Feed) {
        val ui = DataBindingUtil.inflate<DialogReplaceFeedTopBinding>(layoutInflater, R.layout.dialog_replace_feed_top, null, false)
        val dialog = AlertDialog.Builder(requireActivity(), R.style.normalDialog)
                .create()
        ui.btnCancel.setOnClickListener { dialog.dismiss() }
        ui.btnSubmit.setOnClickListener {
            mPresenter.setTopFeed(feed.id)
            dialog.dismiss()
        }
        dialog.setView(ui.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = attributes
            layoutParams.width = LkDimens.d_280
            attributes = layoutParams
        }
    }

    override fun addToSubscription(sub: Disposable?) {
    }

    /**
     * Pages come from the base adapter through request; this subclass adds the creative filter,
     * the status header and tracking of the pinned flag.
     */
    inner class FeedAdapter : ListRecyclerViewAdapter<Feed>() {
        /**
         * Sent with every request and changed only by the header toggle; reset keeps it.
         */
        var filterType = FILTER_TYPE_ALL
        override fun reset(clearPreDataWhenRefreshing: Boolean) {
            // Cleared before the base reset so that binding after the reload recomputes it.
            mHasTopFeed = false
            super.reset(clearPreDataWhenRefreshing)
        }

        override fun request(nextId: Int, endId: Int): Observable<ResultList<Feed>> {
            // nextId and endId come from the base paging and are passed on unchanged.
            return mPresenter.getFeedList(mViewModel.userId, mViewModel.listType, nextId, endId, filterType)
        }

        override fun getViewTypeForItem(position: Int): Int {
            // This must branch on the same condition as onCreateItemViewHolder so that view type
            // ids match the factory used.
            return if (mViewModel.listType == ALBUM_LIST_TYPE)
                ViewTypeUtils.getSelectFeedViewType(list[position])
            else
                ViewTypeUtils.getFeedViewType(list[position])
        }

        override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            return if (mViewModel.listType == ALBUM_LIST_TYPE)
                // The source tag is "my_moment" on one's own profile; otherwise for user 42 it is
                // "moment_42".
                FactoryFeedItemView.getSelectedViewHolder(this@ProfileFeedListFragment, parent, viewType, refererId)
            else
                FactoryFeedItemView.getFeedViewHolder(this@ProfileFeedListFragment, parent, viewType,
                        if (mViewModel.userId == mViewModel.myUserId) "my_moment" else "moment_" + mViewModel.userId)
        }

        /**
         * Only status lists get one header row, the filter; other kinds get none.
         */
        override fun getHeaderViewCount(): Int {
            return if (mViewModel.listType == STATUS_LIST_TYPE) 1 else 0
        }

        override fun onCreateHeaderViewHolder(parent: ViewGroup, position: Int): BaseViewHolder? {
            if (mViewModel.listType == STATUS_LIST_TYPE) {
                // activity!! throws if the fragment is detached while the header is created.
                return TimeLineViewHolder(activity!!, parent)
            }
            return super.onCreateHeaderViewHolder(parent, position)
        }

        /**
         * Each bind refreshes the total and toggle state and replaces the previous click listener.
         */
        override fun onBindHeaderViewHolder(holder: BaseViewHolder, position: Int) {
            if (holder is TimeLineViewHolder) {
                holder.setData(getTotal(), filterType)
                // Changing the filter updates filterType and reloads the list with it.
                holder.setOnFilterTypeChangeListener {
                    filterType = it
                    reset(true)
                }
            }
        }

        override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
            val feed = list[position]
            // Once any bound item is pinned this stays true until reset; a pinned item not yet
            // bound is not counted.
            mHasTopFeed = mHasTopFeed || feed.isTop
            when (holder) {
                is FeedMomentItemView -> {
                    holder.setup(feed, FeedItemClickStatService(CUR_PAGE,this))
                    holder.setUserId(mViewModel.userId)
                    holder.setFixedTop(feed.isTop)

                    holder.setShowSetTopBtn(mViewModel.isShowSetTopBtn)

                    // Pinned item: confirm unpinning. Another pinned item seen: confirm
                    // replacement. Otherwise pin at once with no dialog.
                    holder.setFixedTopListener {
                        if (feed.isTop) {
                            showCancelTopDialog(feed)
                        } else {
                            if (mHasTopFeed) {
                                showReplaceTopDialog(feed)
                            } else {
                                mPresenter.setTopFeed(feed.id)
                            }
                        }
                    }
                    holder.setAddTagClickListener {
                        // Tags are added through the collect dialog, as in the profile's status tab.
                        FeedUtil.showAddCollectDialog(this@ProfileFeedListFragment, feed.collectTag, feed.id, object : OnSetTagSuccessListener {
                            override fun onSuccess(feedTags: ArrayList<TagBean>?) {
                                // Stores the new tags on the feed and redraws only this row with
                                // the "updateTag" payload, using the position captured at bind
                                // time.
                                feed.collectTag = feedTags
                                notifyItemChanged(position, "updateTag")
                            }
                        })
                    }
                }
                is FeedSelectItemViewHolder -> {
                    // Album items get only the data and click statistics, with no pin or tag
                    // controls.
                    holder.setup(feed, FeedItemClickStatService(CUR_PAGE,this))
                }
            }

        }

        override fun loadNext(): Boolean {
            return super.loadNext()
        }

    }

    /**
     * Status-list header showing the total count and an only-creative toggle.
     */
    private class TimeLineViewHolder(context: Context, parentView: ViewGroup) : BaseViewHolder(context, parentView, R.layout.viewholder_timeline_feed_list_header, false) {
        private val binding:ViewholderTimelineFeedListHeaderBinding = DataBindingUtil.bind(itemView)!!
        fun setData(totalCount: Int, filterType: Int) {
            binding.total = totalCount
            // Derived from filterType, so rebinding restores the toggle after a reload.
            binding.checked = filterType == FILTER_TYPE_CREATIVE
        }

        fun setOnFilterTypeChangeListener(callback: (Int) -> Unit) {
            binding.tvOnlyCreative.setOnClickListener {
                // Flips the bound state first, then reports it: checked sends
                // FILTER_TYPE_CREATIVE, unchecked sends FILTER_TYPE_ALL; the adapter's callback
                // then reloads with the data cleared.
                binding.checked = !   binding.checked
                if (binding.checked) {
                    callback(FILTER_TYPE_CREATIVE)
                } else {
                    callback(FILTER_TYPE_ALL)
                }
            }
        }
    }

    companion object {
        /**
         * The bundle keys must match those onCreate reads: ARGS_LIST_TYPE and "user_id".
         */
        fun newInstance(@FeedListType listType: Int, userId: Int): ProfileFeedListFragment {
            val fragment = ProfileFeedListFragment()
            val bundle = Bundle()
            bundle.putInt(ARGS_LIST_TYPE, listType)
            bundle.putInt("user_id", userId)
            fragment.arguments = bundle
            return fragment
        }

        const val ARGS_LIST_TYPE = "list_type"
        const val BLOG_LIST_TYPE = 1
        const val COMMODITY_LIST_TYPE = 2
        const val DEAL_LIST_TYPE = 3
        const val STATUS_LIST_TYPE = 4
        const val ALBUM_LIST_TYPE = 5

        /**
         * Filter values passed to getFeedList.
         */
        const val FILTER_TYPE_ALL = 0
        const val FILTER_TYPE_CREATIVE = 1
        /**
         * Page name given to each item's FeedItemClickStatService.
         */
        private const val CUR_PAGE = "profile_feed_list"
    }
}
