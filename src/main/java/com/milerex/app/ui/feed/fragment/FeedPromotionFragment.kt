/*
 * Shows a feed item as a promotion page whose top rows are header rows built by a private adapter,
 * so comments follow the group, promotion, tag and hot-comment sections. The adapter is created
 * lazily on the first read of feedCommentAdapter once the view model holds a feed, and then
 * cached. Each header kind's row count lives in one ordered map, headerCount. getHeaderViewCount
 * fills that map, and the view-type, creation and binding methods all turn a position back into a
 * kind through it. So the count must be computed before positions are resolved.
 */
package com.milerex.app.ui.feed.fragment

import android.view.ViewGroup
import com.milerex.app.ui.feed.adapter.FeedCommentAdapter
import com.milerex.app.ui.feed.holder.CommentHeaderViewHolder
import com.milerex.app.ui.feed.holder.CommentViewHolder
import com.milerex.app.ui.feed.holder.FeedGroupHeaderViewHolder
import com.milerex.app.ui.feed.holder.ForwardNullViewHolder
import com.milerex.app.ui.feed.holder.PromotionViewHolder
import com.milerex.app.ui.feed.holder.TagViewHolder
import com.milerex.app.ui.feed.listener.FeedHolderInterface
import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.Comment
import com.milerex.model.Feed

class FeedPromotionFragment : DefaultFeedFragment() {

    /**
     * Holds the single adapter instance; it keeps the feed it was built with, so later changes to
     * the view model's feed value do not rebuild it.
     */
    private var mAdapter: PromotionAdapter? = null


    override val feedCommentAdapter: FeedCommentAdapter?
        get() {

        // Returns null until the feed is loaded; the first call after that builds the adapter and
        // every later call returns the same one.
        if (mAdapter == null && viewModel.feed.value != null) {
            mAdapter = PromotionAdapter(
                viewModel.feed.value!!,
                this,
                this.refererId
            )
        }

        return mAdapter
    }


    /**
     * Inner class so that holders can reach the fragment's refererId, context and activity.
     */
    private inner class PromotionAdapter(feed: Feed, operations: FeedOperations, refererId: String) :
        FeedCommentAdapter(this@FeedPromotionFragment.mBaseActivity, feed, operations, refererId) {


        // header kind -> number of header rows of that kind, in display order
        private val headerCount = linkedMapOf(
            FORWARD_NULL to 0,
            KIND_GROUP to 0,
            KIND_PROMOTION to 0,
            KIND_TAG to 0,
            KIND_HOT_TITLE to 0,
            KIND_HOT to 0,
            KIND_NEW_TITLE to 0
        )


        /**
         * Worked count for a feed that is not forward-null, has a group head, three hot comments
         * and some new comments: group 1, promotion 1, tag 1, hot title 1, hot 3, new title 1,
         * giving 8.
         */
        override fun getHeaderViewCount(): Int {

                // A forward-null feed gets exactly one header row, and the remaining sections are
                // not counted.
                if (isForwardNull(mFeed)) {
                    headerCount[FORWARD_NULL] = 1
                    return 1
                }


                if (hasGroupHead()) {
                    headerCount[KIND_GROUP] = 1
                }


                headerCount[KIND_PROMOTION] = 1


                headerCount[KIND_TAG] = 1


                // Both hot entries are reset to 0 when the list is empty, so a recount after the
                // last hot comment is deleted drops the hot title row as well.
                val hotList = mFeed.comments?.hot?.list
                if (!hotList.isNullOrEmpty()) {
                    headerCount[KIND_HOT_TITLE] = 1
                    headerCount[KIND_HOT] = hotList.size
                } else {
                    headerCount[KIND_HOT_TITLE] = 0
                    headerCount[KIND_HOT] = 0
                }




                if (!mFeed.comments?.new?.list.isNullOrEmpty()) {
                    headerCount[KIND_NEW_TITLE] = 1
                }

                headerCount[KIND_TAG] = 1

                return headerCount.values.sum()
            }


        /**
         * The view type is the kind constant itself, which lets onCreateHeaderViewHolder switch
         * directly on it.
         */
        override fun getHeaderViewType(position: Int): Int {
            return whichKindViewHolder(headerCount, position)
        }


        override fun onCreateHeaderViewHolder(parent: ViewGroup, viewTypeOrPosition: Int): BaseViewHolder {

            val holder: BaseViewHolder
            // Hot rows use CommentViewHolder, while both title kinds share CommentHeaderViewHolder
            // and are told apart only when bound.
            when (viewTypeOrPosition) {

                FORWARD_NULL -> holder = ForwardNullViewHolder(context!!, parent)
                    .setRefererId(this@FeedPromotionFragment.refererId)

                KIND_GROUP -> holder = FeedGroupHeaderViewHolder(context!!, parent)
                    .setRefererId(this@FeedPromotionFragment.refererId)

                KIND_PROMOTION -> holder = PromotionViewHolder(context!!, parent)
                    .setRefererId(this@FeedPromotionFragment.refererId)

                KIND_TAG -> holder = TagViewHolder(context!!, parent)
                    .setRefererId(this@FeedPromotionFragment.refererId)

                KIND_HOT_TITLE ->
                    holder = CommentHeaderViewHolder(requireContext(), parent)

                KIND_HOT ->
                    holder = CommentViewHolder(requireContext(), parent)

                KIND_NEW_TITLE ->
                    holder = CommentHeaderViewHolder(requireContext(), parent)

                else -> holder = PromotionViewHolder(context!!, parent)
                    .setRefererId(this@FeedPromotionFragment.refererId)

            }

            return holder
        }


        override fun onBindHeaderViewHolder(holder: BaseViewHolder, position: Int) {

            // Tag rows are matched by holder type before any kind lookup and only receive the
            // feed.
            if (holder is TagViewHolder) {
                holder.setFeed(mFeed)
                return
            }

            val kind = whichKindViewHolder(headerCount, position)

            when (kind) {

                KIND_GROUP -> {
                    val groupHolder = holder as FeedGroupHeaderViewHolder
                    groupHolder.setGroup(mFeed.group, mFeed.id)
                }

                KIND_PROMOTION -> {
                    val promotionHolder = holder as FeedHolderInterface
                    promotionHolder.setOperations(mOperations)
                    promotionHolder.setFeed(mFeed)

                }

                KIND_HOT_TITLE-> {
                    val titleViewHolder = holder as CommentHeaderViewHolder
                    titleViewHolder.setTitle("热门评论")
                    titleViewHolder.showDivide(false)
                }


                KIND_HOT ->{
                    val commentViewHolder = holder as CommentViewHolder
                    commentViewHolder.setOperations(mOperations)
                    // A deleted hot comment is removed from the feed's hot list, then all rows are
                    // redrawn so counts and positions are read again.
                    commentViewHolder.setOnDeletedListener { comment: Comment ->
                        mFeed.comments?.hot?.removeComment(comment)
                        notifyDataSetChanged()
                    }
                    // Converts the adapter position into an index within the hot rows, which is
                    // used to index the hot comment list.
                    val realPos = getHeaderKindPosition(headerCount, position, KIND_HOT)
                    val comment = mFeed.comments?.hot?.list?.get(realPos)
                    commentViewHolder.setComment(comment, mFeed)
                    val commentListSize = mFeed.comments?.hot?.list?.size
                    // Hides the divider under the last hot comment; with 3 comments, realPos 2
                    // gives 3 == 3.
                    if ((realPos + 1) == (commentListSize)) {
                        commentViewHolder.showDivide(false)
                    }
                }
                KIND_NEW_TITLE->{
                    val titleViewHolder = holder as CommentHeaderViewHolder
                    titleViewHolder.setTitle("最新评论")

                    // The latest-comments title shows a divider only when a hot title row sits
                    // above it.
                    if (headerCount[KIND_HOT_TITLE]!!>0){
                        titleViewHolder.showDivide(true)
                    }
                }


            }
        }

    }

    /**
     * Header kind ids used as both map keys and view types; FORWARD_NULL's 100 stays apart from
     * the sequential kinds 0 to 5.
     */
    companion object {

        private const val FORWARD_NULL = 100
        private const val KIND_GROUP = 0
        private const val KIND_PROMOTION = 1
        private const val KIND_TAG = 2
        private const val KIND_HOT_TITLE = 3
        private const val KIND_HOT = 4
        private const val KIND_NEW_TITLE = 5
    }
}
