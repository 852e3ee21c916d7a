/*
 * Builds the header rows of an album detail list: a head card, one row per album content item, a
 * tag row, an optional hot-comment section and a title for the latest comments, while
 * FeedCommentAdapter handles the rows after these. getHeaderViewCount refreshes each section's
 * size in headerCount from mFeed. getHeaderViewType and onBindHeaderViewHolder then map a position
 * to its section through that map, so the count must be taken before types or bindings are asked
 * for on the current data. Content rows split into blog and commodity view types, and every holder
 * gets refererId both when it is created and when it is bound.
 */
package com.milerex.app.ui.feed.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.milerex.R
import com.milerex.app.ui.feed.album.viewholder.AlbumBlogViewHolder
import com.milerex.app.ui.feed.album.viewholder.AlbumCommodityViewHolder
import com.milerex.app.ui.feed.album.viewholder.AlbumFeedViewHolder
import com.milerex.app.ui.feed.holder.CommentHeaderViewHolder
import com.milerex.app.ui.feed.holder.CommentViewHolder
import com.milerex.app.ui.feed.holder.TagViewHolder
import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.app.ui.feed.widget.AlbumView
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.OnExposedListener
import com.milerex.model.AlbumContent
import com.milerex.model.Feed

class FeedAlbumAdapter(context: Context,
                       feed: Feed,
                       val operations: FeedOperations,
                       val refererId: String)
    : FeedCommentAdapter(context, feed, operations, refererId) {
    companion object {
        private const val KIND_ALBUM_HEAD = 1
        private const val KIND_CONTENT = 2
        /**
         * Content rows use view types 21 and 22, derived from KIND_CONTENT, so they never clash
         * with the section kinds 1 to 6.
         */
        private const val KIND_CONTENT_BLOG = KIND_CONTENT * 10 + 1
        private const val KIND_CONTENT_COMMODITY = KIND_CONTENT * 10 + 2

        private const val KIND_TAG = 3
        private const val KIND_HOT_TITLE = 4
        private const val KIND_HOT = 5
        private const val KIND_NEW_TITLE = 6
    }


    /**
     * Content holders receive this value only when they are created, so it must be set before the
     * list first builds them; holders made earlier keep the value they got.
     */
    private var mOnCommentCommodityListener: ((AlbumContent) -> Unit)? = null

    /**
     * Holds each section's size, keyed by kind. Being a LinkedHashMap, it iterates in the
     * insertion order from init, and later puts keep that order, so this order is also the order
     * the sections appear on screen.
     */
    private val headerCount = LinkedHashMap<Int, Int>()

    init {

        headerCount[KIND_ALBUM_HEAD] = 0
        headerCount[KIND_CONTENT] = 0// album content (blog/album)
        headerCount[KIND_TAG] = 0
        headerCount[KIND_HOT_TITLE] = 0 // header for hot comment
        headerCount[KIND_HOT] = 0   // hot comment
        headerCount[KIND_NEW_TITLE] = 0 // header for new comment
    }

    fun setOnCommentCommodityListener(listener: (AlbumContent) -> Unit) {
        mOnCommentCommodityListener = listener
    }

    /**
     * Example: 3 content items, 2 hot comments and some new comments give 1 + 3 + 1 + 1 + 2 + 1 =
     * 9 headers, at positions 0 head, 1 to 3 content, 4 tag, 5 hot title, 6 and 7 hot, and 8 new
     * title.
     */
    override fun getHeaderViewCount(): Int {
        headerCount.put(KIND_ALBUM_HEAD, 1) // album head
        headerCount[KIND_CONTENT] = mFeed.album?.contentList?.size ?: 0 // album content (blog/album)
        headerCount[KIND_TAG] = 1 // tag
        val hot = mFeed.comments?.hot?.list
        if (hot.isNullOrEmpty()) {
            headerCount[KIND_HOT_TITLE] = 0 // header for hot comment
            headerCount[KIND_HOT] = 0   // hot comment
        } else {
            headerCount[KIND_HOT_TITLE] = 1 // header for hot comment
            headerCount.put(KIND_HOT, hot!!.size)   // hot comment
        }
        val comments = mFeed.comments?.new?.list
        if (!comments.isNullOrEmpty()) {
            headerCount.put(KIND_NEW_TITLE, 1)
        }
        return headerCount.values.sum()
    }

    override fun getHeaderViewType(position: Int): Int {
        val kind = whichKindViewHolder(headerCount, position)
        return when (kind) {
            KIND_CONTENT -> {
                // The head takes position 0, so content row n sits at position n and reads
                // contentList[n - 1]; position 1 reads contentList[0].
                val content = mFeed.album?.contentList!![position - 1]
                val blog = content.feed
                // kind 0 is a blog entry, everything else is shown as a commodity
                if (blog != null && blog.kind == Feed.KIND_BLOG) KIND_CONTENT_BLOG else KIND_CONTENT_COMMODITY
            }
            else -> kind
        }
    }

    /**
     * KIND_CONTENT itself never arrives here, because getHeaderViewType replaces it with the blog
     * or commodity type; any unknown type yields null.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder? {
        return when (viewType) {
            KIND_ALBUM_HEAD -> AlbumDetailHeadViewHolder(parent).setRefererId(refererId)
            KIND_CONTENT_BLOG -> AlbumBlogViewHolder(parent.context, parent)
                    .apply {
                        setRefererId(refererId)
                        setOnCommentAlbumItemListener(mOnCommentCommodityListener)
                    }
            KIND_CONTENT_COMMODITY -> AlbumCommodityViewHolder(parent.context, parent)
                    .apply {
                        setRefererId(refererId)
                        setOnCommentAlbumItemListener(mOnCommentCommodityListener)
                    }
            KIND_TAG -> TagViewHolder(parent.context, parent).setRefererId(refererId)
            KIND_HOT_TITLE -> CommentHeaderViewHolder(parent.context, parent)
            KIND_HOT -> CommentViewHolder(parent.context, parent)
            KIND_NEW_TITLE -> CommentHeaderViewHolder(parent.context, parent)
            else -> null
        }
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindHeaderViewHolder(holder, position)
        holder.setRefererId(refererId)
        // Type checks pick the data for each holder class. The second when then goes by section
        // kind, since the titles of both comment sections share one holder class.
        when (holder) {
            is AlbumDetailHeadViewHolder -> {
                holder.setFeed(mFeed, operations)
            }
            is TagViewHolder -> {
                holder.setFeed(mFeed)
            }
            is AlbumFeedViewHolder -> {
                val feed = mFeed.album?.contentList!![position - 1]
                // A content feed that lacks its own pid takes the album feed's pid before it is
                // bound.
                if (feed.feed?.pid.isNullOrEmpty() && feed.feed != null) {
                    feed.feed!!.pid = mFeed.pid
                }
                holder.setAlbumContent(feed, mFeed.id)
                // The listener keeps the position from this bind, writes the updated feed back
                // into contentList at that slot and rebinds that row with the "updateFeed"
                // payload.
                holder.setOnUpdateFeedListener(object : AlbumFeedViewHolder.OnUpdateFeedListener {
                    override fun update(feed: Feed?) {
                        mFeed.album?.contentList?.get(position - 1)?.feed = feed
                        notifyItemChanged(position, "updateFeed")
                    }
                })
            }
        }
        when (whichKindViewHolder(headerCount, position)) {
            KIND_HOT_TITLE -> {
                (holder as CommentHeaderViewHolder).apply {
                    setTitle("热门评论")
                    showDivide(false)
                }
            }
            KIND_HOT -> {
                (holder as CommentViewHolder).apply {
                    setOperations(mOperations)
                    // Removing a hot comment shifts every later row, so the whole list is
                    // refreshed instead of a single item.
                    setOnDeletedListener {
                        mFeed.comments?.hot?.removeComment(it)
                        notifyDataSetChanged()
                    }
                    // index is the comment's place within the hot section; when index + 1 equals
                    // the list size, the divider under that last hot comment is hidden.
                    val index = getHeaderKindPosition(headerCount, position, KIND_HOT)
                    val comment = mFeed.comments?.hot?.list?.get(index)
                    setComment(comment, mFeed)
                    if (index + 1 == mFeed.comments?.hot?.list?.size) {
                        showDivide(false)
                    }
                }
            }
            KIND_NEW_TITLE -> {
                (holder as CommentHeaderViewHolder).apply {
                    setTitle("最新评论")
                    // The divider above the latest-comment title shows only when a hot-comment
                    // section sits above it.
                    if (headerCount[KIND_HOT_TITLE]!! > 0) {
                        showDivide(true)
                    }
                }
            }
        }
    }

    /**
     * Runs on every attach, so a holder that implements OnExposedListener reports exposure each
     * time it scrolls back into view.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        if (holder is OnExposedListener) {
            holder.onExposed()
        }
    }

    private inner class AlbumDetailHeadViewHolder(parent: ViewGroup)
        : BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_album_detail, parent, false)) {
        /**
         * The root view of item_album_detail must be an AlbumView, or this cast throws when the
         * holder is created.
         */
        private val albumView = itemView as AlbumView
        fun setFeed(feed: Feed, operations: FeedOperations) {
            albumView.setFeed(feed)
            albumView.setOperations(operations)
        }
    }
}
