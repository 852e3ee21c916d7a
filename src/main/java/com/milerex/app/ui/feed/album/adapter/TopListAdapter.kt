/*
 * Builds one flat RecyclerView list for a ranking album page: a header, the album's entries, a tag
 * row, an optional group, recommended feeds, a comment count, hot and new comment sections and a
 * trailing load-more row. requestAsync builds the whole list at once on the IO dispatcher from the
 * current feed. getListItemViewType maps each element's class to a view type constant,
 * onCreateListItemViewHolder builds the matching holder, and onBindListItemViewHolder casts the
 * element back to fill it. The feed property is read again at bind time, and both resetFeed and
 * comment deletion call resetSlice to rebuild the list.
 */
package com.milerex.app.ui.feed.album.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.milerex.R
import com.milerex.api.HttpResult
import com.milerex.api.base.BaseData
import com.milerex.app.ui.base.adapter.BaseRecyclerViewAdapter
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapterV2
import com.milerex.app.ui.feed.album.model.CommentNum
import com.milerex.app.ui.feed.album.model.MoreComment
import com.milerex.app.ui.feed.album.model.TopListCommentHeader
import com.milerex.app.ui.feed.album.model.TopListEmpty
import com.milerex.app.ui.feed.album.model.TopListMoreTitle
import com.milerex.app.ui.feed.album.model.TopListTag
import com.milerex.app.ui.feed.album.viewholder.TopListAlbumViewHolder
import com.milerex.app.ui.feed.album.viewholder.TopListHeaderViewHolder
import com.milerex.app.ui.feed.album.viewholder.TopListItemViewHolder
import com.milerex.app.ui.feed.album.viewholder.TopListMoreTitleViewHolder
import com.milerex.app.ui.feed.feedinfo.FeedInfoActivity
import com.milerex.app.ui.feed.feedinfo.RecommendViewHolders
import com.milerex.app.ui.feed.holder.CommentHeaderViewHolder
import com.milerex.app.ui.feed.holder.CommentViewHolder
import com.milerex.app.ui.feed.holder.FeedCommentHeaderViewHolder
import com.milerex.app.ui.feed.holder.FeedGroupViewHolder
import com.milerex.app.ui.feed.holder.TagViewHolderV2
import com.milerex.app.ui.feed.listener.CommentOperations
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.AlbumContent
import com.milerex.model.Comment
import com.milerex.model.Feed
import com.milerex.model.Group
import com.milerex.model.ResultList
import com.milerex.util.requireActivity
import com.milerex.util.toNotNull
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * The feed is replaced only through resetFeed or direct assignment; holders bound later read
 * whichever feed is current then, not the one the list was built from.
 */
class TopListAdapter(var feed: Feed, private val commentOperations: CommentOperations) : ListRecyclerViewAdapterV2<BaseData>() {

    /**
     * Per-holder setup inside apply runs once when a holder is created, not on every bind. An
     * unknown view type falls back to a header holder.
     */
    override fun onCreateListItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            ITEM_TYPE_HEADER -> {
                TopListHeaderViewHolder(parent.context, parent)
            }
            ITEM_TYPE_CARD -> {
                TopListItemViewHolder(parent.context, parent).apply {
                    setRefererId("ranking_detail")
                }
            }
            ITEM_RECOMMEND_CARD ->
                TopListAlbumViewHolder(parent.context, parent).apply {
                    setPageName("ranking_detail")
                }
            ITEM_TYPE_MORE_TITLE ->
                TopListMoreTitleViewHolder(parent.context, parent)
            ITEM_TYPE_TAG ->
                TagViewHolderV2(parent.context, parent).apply {
                    showInGrayBg()
                }
            ITEM_TYPE_COMMENT_HEADER ->
                CommentHeaderViewHolder(parent.context, parent)
            ITEM_TYPE_COMMENT ->
                CommentViewHolder(parent.context, parent)

            ITEM_TYPE_EMPTY ->
                BaseRecyclerViewAdapter.DefaultEmptyViewHolder(parent.context, parent)

            ITEM_TYPE_GROUP ->
                FeedGroupViewHolder(parent.context, parent).apply {
                    setTagBgResource(R.drawable.bg_13_e1eafe)
                }

            ITEM_TYPE_COMMENT_CNT ->
                FeedCommentHeaderViewHolder(parent.context, parent)
            // The click walks up to the hosting activity and opens the full comment list only when
            // that activity is a FeedInfoActivity; under any other host the click does nothing.
            ITEM_TYPE_MORE_COMMENT ->
                RecommendViewHolders.LoadCommentViewHolder(parent.context, parent,
                        View.OnClickListener { v: View -> v.requireActivity().let { if (it is FeedInfoActivity) it.showAllCommentListFragment() } })
            else ->
                TopListHeaderViewHolder(parent.context, parent)
        }
    }

    /**
     * The feed must be assigned before resetSlice, because the rebuilt list snapshots this.feed
     * when requestAsync runs.
     */
    fun resetFeed(feed: Feed) {
        this.feed = feed
        resetSlice()
    }

    /**
     * nextId and endId are not read, so every request returns the complete list in a single
     * result.
     */
    override fun requestAsync(nextId: Int, endId: Int): Deferred<HttpResult<ResultList<BaseData>>> {
        // The list is built from the feed current at the time of the request
        val feed = this.feed
        return GlobalScope.async(Dispatchers.IO) {
            val data = mutableListOf<BaseData>()
            // The header row is always first, even when the feed has no album.
            data.add(TopListHeaderViewHolder.dataFrom(feed.album))

            feed.album.let {
                it?.contentList?.let { contentList ->
                    data.addAll(contentList)
                }
            }
            // The tag row is always present. A group row follows only when the feed has one, and
            // the recommendations title appears only together with at least one recommended feed.
            data.add(TopListTag())
            feed.group?.run {
                data.add(this)
            }
            feed.recommendations?.let {
                if (it.isNotEmpty()) {
                    data.add(TopListMoreTitle())
                   data.addAll(it)
                }
            }
            data.add(CommentNum(feed.commentCount))
            // A hot section appears only when it has comments. The empty placeholder depends
            // solely on the new list: with three hot comments and no new ones, the list gets the
            // hot header, three comments and then the empty row.
            if (feed.comments?.hot?.list?.isNotEmpty() == true) {
                data.add(TopListCommentHeader("最热评论"))
                feed.comments?.hot?.list?.let {
                    data.addAll(it)
                }
            }
            if (feed.comments?.new?.list?.isNotEmpty() == true) {
                data.add(TopListCommentHeader("最新评论"))
                feed.comments?.new?.list?.let {
                    data.addAll(it)
                }
            } else {
                data.add(TopListEmpty())
            }
            // The load-more row is always added last; whether it shows is decided at bind time
            // from the new-comment page.
            data.add(MoreComment())

            ResultList.build(data)
        }
    }

    override fun onBindListItemViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is TopListHeaderViewHolder -> {
                // These casts hold because getListItemViewType chose this holder's type from the
                // same element's class.
                holder.setContent(list.get(position) as TopListHeaderViewHolder.Data)
            }
            is TopListItemViewHolder -> {
                holder.setContent(list.get(position) as AlbumContent)
                // The feed id comes from the adapter's current feed rather than the snapshot used
                // to build the list.
                holder.setFeedId(feed.id)
                holder.setIndex((list.get(position) as AlbumContent).seq)
            }
            is TopListAlbumViewHolder -> {
                holder.setContent(list.get(position) as Feed)
            }
            is TagViewHolderV2 -> {
                holder.setFeed(feed)
            }
            is CommentHeaderViewHolder -> {
                holder.setTitle((list.get(position) as TopListCommentHeader).name.toNotNull())
            }
            is CommentViewHolder -> {
                holder.setComment(list.get(position) as Comment, feed)
                holder.setOperations(commentOperations)
                // A deleted comment is removed from both the hot and the new lists, since it may
                // sit in either. The whole list is then rebuilt from the feed.
                holder.setOnDeletedListener {
                    feed.comments?.hot?.list?.remove(it)
                    feed.comments?.new?.list?.remove(it)
                    resetSlice()
                }
                holder.showDivide(true)
            }
            is BaseRecyclerViewAdapter.DefaultEmptyViewHolder -> {
                holder.setEmptyText("哎呀, 暂时没有评论诶...")
                holder.setEmptyImage(8)
                holder.setBackGroundColor(Color.WHITE)
            }
            is FeedGroupViewHolder -> {
                holder.setFeed(feed)
            }
            is FeedCommentHeaderViewHolder -> {
                holder.setCommentCnt(list.get(position) as CommentNum)
            }
            is RecommendViewHolders.LoadCommentViewHolder -> {
                // The row is hidden when there is no new-comment page or when isEnd is true or
                // null; it shows only when isEnd is explicitly false.
                holder.setVisibility(feed.comments?.new != null && feed.comments?.new?.isEnd == false)
            }
        }


    }

    /**
     * Branches are tried in order and the first match wins. Any element matching none of them is
     * given the header type.
     */
    override fun getListItemViewType(position: Int) = when (list[position]) {
        is Group -> ITEM_TYPE_GROUP
        is CommentNum -> ITEM_TYPE_COMMENT_CNT
        is MoreComment -> ITEM_TYPE_MORE_COMMENT
        is TopListHeaderViewHolder.Data -> ITEM_TYPE_HEADER
        is AlbumContent -> ITEM_TYPE_CARD
        is TopListMoreTitle -> ITEM_TYPE_MORE_TITLE
        is Feed -> ITEM_RECOMMEND_CARD
        is TopListTag -> ITEM_TYPE_TAG
        is TopListCommentHeader -> ITEM_TYPE_COMMENT_HEADER
        is Comment -> ITEM_TYPE_COMMENT
        is TopListEmpty -> ITEM_TYPE_EMPTY
        else -> ITEM_TYPE_HEADER
    }

    /**
     * Each view type number is distinct. They only need to agree between getListItemViewType and
     * onCreateListItemViewHolder.
     */
    companion object {
        const val ITEM_TYPE_EMPTY = 8
        const val ITEM_TYPE_MORE_COMMENT = 11
        const val ITEM_TYPE_COMMENT_CNT = 10
        const val ITEM_TYPE_GROUP = 9
        const val ITEM_TYPE_COMMENT = 7
        const val ITEM_TYPE_COMMENT_HEADER = 6
        const val ITEM_TYPE_TAG = 5
        const val ITEM_RECOMMEND_CARD = 4
        const val ITEM_TYPE_MORE_TITLE = 3
        const val ITEM_TYPE_CARD = 2
        const val ITEM_TYPE_HEADER = 1
    }
}
