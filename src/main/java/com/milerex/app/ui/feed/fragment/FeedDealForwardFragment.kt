/*
 * Supplies the comment-list adapter for a forwarded deal feed, creating it once a feed exists and
 * reusing it afterward. The adapter puts one or two header rows above the comments: a placeholder
 * when the forwarded feed is missing, otherwise a forward row at position 0 and a tag row after
 * it. The tag row shows the comment count from the shared view model, and an observer set up when
 * the activity is created redraws the list whenever that count changes.
 */
package com.milerex.app.ui.feed.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.milerex.app.ui.feed.adapter.FeedCommentAdapter
import com.milerex.app.ui.feed.holder.DealForwardViewHolder
import com.milerex.app.ui.feed.holder.ForwardNullViewHolder
import com.milerex.app.ui.feed.holder.TagViewHolder
import com.milerex.app.ui.feed.listener.FeedHolderInterface
import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.Feed

class FeedDealForwardFragment : DefaultFeedFragment() {
    /**
     * Returns null until a feed is set; the first call with a feed builds the adapter, and later
     * calls return that same instance.
     */
    override fun getFeedCommentAdapter(): FeedCommentAdapter? {
        if (mAdapter == null && mFeed != null) {
            mAdapter = DealForwardAdapter(mFeed!!, this, refererId)
        }
        return mAdapter
    }

    private var mAdapter: DealForwardAdapter? = null


    private inner class DealForwardAdapter(feed: Feed, operations: FeedOperations, refererId: String)
        : FeedCommentAdapter(feed, operations, refererId) {

        /**
         * Must agree with whichKindViewHolder: 1 for the lone placeholder row, 2 for the forward
         * and tag rows.
         */
        override fun getFeedHeaderViewCount(): Int {
            return if (isForwardNull(mFeed)) {
                1
            } else {
                2
            }
        }

        // -1 when the forwarded feed is missing, otherwise the forward header first and the tag header after it
        private fun whichKindViewHolder(position: Int): Int {
            // Position is compared with KIND_FORWARD, so position 0 is the forward row and any
            // other position, such as 1, is the tag row.
            return if (isForwardNull(mFeed)) {
                -1
            } else if (position == KIND_FORWARD) {
                KIND_FORWARD
            } else {
                KIND_TAG
            }
        }

        override fun onCreateFeedHeaderViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
            return when (whichKindViewHolder(position)) {
                KIND_FORWARD -> {
                    val holder = DealForwardViewHolder(context!!, parent)
                    holder.setRefererId(this@FeedDealForwardFragment.refererId)
                    holder
                }
                KIND_TAG -> {
                    TagViewHolder(context!!, parent)
                }
                else -> ForwardNullViewHolder(context!!, parent)
            }
        }

        override fun onBindFeedHeaderViewHolder(holder: BaseViewHolder, position: Int) {
            when (whichKindViewHolder(position)) {
                KIND_FORWARD -> {
                    val viewHolder = holder as DealForwardViewHolder
                    viewHolder.setFeed(mFeed)
                }
                KIND_TAG -> {
                    val viewHolder = holder as FeedHolderInterface
                    viewHolder.setFeed(mFeed)
                    viewHolder.setOperations(mOperations)
                }
            }
            // Checked by type rather than kind, so a tag row gets the current count, or 0 before
            // the view model holds one; placeholder rows receive no data.
            if (holder is TagViewHolder) {
                holder.setCommentCnt(viewModel.commentSize.value ?: 0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mAdapter != null) {
            mAdapter!!.onDestroy()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setViewModelObserver()
    }

    private fun setViewModelObserver() {
        // Tied to the view lifecycle; a full refresh is used so the tag header picks up the new
        // count.
        viewModel.commentSize.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(integer: Int?) {
                if (mAdapter != null) {
                    mAdapter!!.notifyDataSetChanged()
                }
            }
        })
    }

    companion object {
        private const val KIND_FORWARD = 0
        private const val KIND_TAG = 1
    }
}
