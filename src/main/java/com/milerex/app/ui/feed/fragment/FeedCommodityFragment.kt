/*
 * Shows a feed's detail page as a list whose header rows are a commodity card, a tag row and, when
 * present, hot and new comment sections, or one forward-null row instead. The fragment builds a
 * CommodityAdapter from the feed in viewModel once that feed has a value and keeps it for its
 * lifetime. getHeaderViewCount fills the per-kind row counts that getHeaderViewType and
 * onBindHeaderViewHolder then read to map a position to a kind, so the counts must be computed
 * before rows are typed or bound. Changes to the activity-scoped top-list feed rebind the rows so
 * the commodity card shows the latest one.
 */
package com.milerex.app.ui.feed.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.milerex.app.ui.feed.adapter.FeedCommentAdapter
import com.milerex.app.ui.feed.holder.CommentHeaderViewHolder
import com.milerex.app.ui.feed.holder.CommentViewHolder
import com.milerex.app.ui.feed.holder.CommodityViewHolder
import com.milerex.app.ui.feed.holder.ForwardNullViewHolder
import com.milerex.app.ui.feed.holder.TagViewHolder
import com.milerex.app.ui.feed.listener.FeedHolderInterface
import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.Feed
import com.milerex.model.feed.FeedDetailViewModel

class FeedCommodityFragment : DefaultFeedFragment() {
    /**
     * Shared with the host activity, so every fragment in that activity sees the same topListFeed.
     */
    private val activityViewModel: FeedDetailViewModel by activityViewModels()
    /**
     * Last top-list feed seen by the observer; the commodity row reads it when it is bound.
     */
    private var mLastTopListFeed: Feed? = null
    private var mAdapter: CommodityAdapter? = null
    override val feedCommentAdapter: FeedCommentAdapter?
        get() {
        // The adapter is built lazily and only once; until viewModel.feed has a value this getter
        // returns null, and later calls reuse the same instance.
        if (mAdapter == null) {
            viewModel.feed.value?.let {
                mAdapter = CommodityAdapter(it, this, refererId)
            }
        }
        return mAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the adapter release its own resources when the fragment goes away.
        mAdapter?.onDestroy()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
    }

    private fun init() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed.
        activityViewModel.topListFeed.observe(viewLifecycleOwner) { topListFeed ->
            if (topListFeed != mLastTopListFeed) {
                // The equals check skips repeated emissions of an equal feed, so a rebind of all
                // rows happens only on a real change.
                mLastTopListFeed = topListFeed
                mAdapter?.notifyDataSetChanged()
            }
        }
    }


    companion object {
        /**
         * View kinds for header rows; KIND_FORWARD_NULL comes from the superclass.
         */
        private const val KIND_COMMODITY = 1
        private const val KIND_TAG = 2

        private const val KIND_HOT_TITLE = 4
        private const val KIND_HOT = 5
        private const val KIND_NEW_TITLE = 6
    }

    /**
     * Inner so it can read the fragment's refererId, mLastTopListFeed and context while creating
     * and binding rows.
     */
    inner class CommodityAdapter(
        feed: Feed,
        operations: FeedOperations,
        refererId: String,
    ) :
        FeedCommentAdapter(mBaseActivity, feed, operations, refererId) {

        // view kind -> number of header rows of that kind
        private val headerCount = mutableMapOf(
            KIND_FORWARD_NULL to 0,
            KIND_COMMODITY to 0,
            KIND_TAG to 0,

            KIND_HOT_TITLE to 0,
            KIND_HOT to 0,
            KIND_NEW_TITLE to 0,
        )


        override fun getHeaderViewCount(): Int {
            // Must run before rows are typed or bound, because getHeaderViewType and
            // onBindHeaderViewHolder read headerCount as filled here.
            if (isForwardNull(mFeed)) {
                // A forward-null feed shows a single header row, so only KIND_FORWARD_NULL is set
                // before returning.
                headerCount[KIND_FORWARD_NULL] = 1
                return 1
            }

            headerCount[KIND_COMMODITY] = 1
            headerCount[KIND_TAG] = 1
            // If the hot list is null or empty, both hot counts drop back to 0 so stale rows from
            // an earlier count are not kept.
            mFeed.comments?.hot?.list?.takeIf { it.isNotEmpty() }?.let {
                headerCount[KIND_HOT_TITLE] = 1
                headerCount[KIND_HOT] = it.size
            } ?: run {
                headerCount[KIND_HOT_TITLE] = 0
                headerCount[KIND_HOT] = 0
            }
            mFeed.comments?.new?.list?.takeIf { it.isNotEmpty() }
                ?.let {
                    headerCount[KIND_NEW_TITLE] = 1
                }
            headerCount[KIND_TAG] = 1
            // Example: two hot comments plus some new ones give 1 commodity + 1 tag + 1 hot title
            // + 2 hot + 1 new title = 6 rows. KIND_FORWARD_NULL is included in the sum.
            return headerCount.values.sum()
        }

        override fun getHeaderViewType(position: Int): Int {
            return whichKindViewHolder(headerCount, position)
        }

        override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return when (viewType) {
                // Each header kind gets its own holder class, so the type checks in
                // onBindHeaderViewHolder can tell them apart; unknown kinds fall back to a
                // commodity card.
                KIND_FORWARD_NULL -> ForwardNullViewHolder(
                    context,
                    parent
                ).setRefererId(this@FeedCommodityFragment.refererId)
                KIND_COMMODITY -> CommodityViewHolder(context, parent).setRefererId(this@FeedCommodityFragment.refererId)
                KIND_TAG -> TagViewHolder(context, parent).setRefererId(this@FeedCommodityFragment.refererId)

                KIND_HOT_TITLE -> CommentHeaderViewHolder(requireContext(), parent)
                KIND_HOT -> CommentViewHolder(requireContext(), parent)
                KIND_NEW_TITLE -> CommentHeaderViewHolder(requireContext(), parent)
                else -> CommodityViewHolder(context, parent).setRefererId(this@FeedCommodityFragment.refererId)
            }
        }

        override fun onBindHeaderViewHolder(holder: BaseViewHolder, postion: Int) {
            when (holder) {
                is CommodityViewHolder -> {
                    holder.setOperations(mOperations)
                    holder.setFeed(mFeed)

                    holder.setTopListFeed(mLastTopListFeed)
                }
                is TagViewHolder -> {
                    holder.setFeed(mFeed)
                }
                else -> {
                    when (whichKindViewHolder(headerCount, postion)) {
                        // Reached by a forward-null row, which is cast to FeedHolderInterface and
                        // given operations and feed like a commodity row.
                        KIND_COMMODITY, KIND_TAG, KIND_FORWARD_NULL -> {
                            (holder as FeedHolderInterface).apply {
                                setOperations(mOperations)
                                setFeed(mFeed)
                            }
                        }
                        KIND_HOT_TITLE -> {
                            (holder as CommentHeaderViewHolder).apply {
                                setTitle("热门评论")
                                showDivide(false)
                            }
                        }
                        KIND_HOT -> {
                            (holder as CommentViewHolder)
                                .apply {
                                    setOperations(mOperations)
                                    setOnDeletedListener {
                                        // The comment is removed from the hot list before
                                        // reset(true) runs, so that step works on the shortened
                                        // list.
                                        mFeed.comments?.hot?.removeComment(it)
                                        reset(true)
                                    }
                                    val index = getHeaderKindPosition(headerCount, postion, KIND_HOT)
                                    val comment = mFeed.comments?.hot?.list?.get(index)
                                    setComment(comment, mFeed)
                                    // Only the last hot comment hides its divider; with two hot
                                    // comments, index 1 gives 1 + 1 == 2.
                                    if (index + 1 == mFeed.comments?.hot?.list?.size)
                                        showDivide(false)
                                }
                        }
                        KIND_NEW_TITLE -> {
                            (holder as CommentHeaderViewHolder).apply {
                                setTitle("最新评论")
                                // The divider is turned on only when a hot section sits above;
                                // otherwise the holder's divider setting is left unchanged.
                                if ((headerCount[KIND_HOT_TITLE] ?: 0) > 0) {
                                    showDivide(true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
