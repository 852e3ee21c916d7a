/*
 * Shows a product (spu) detail page as one RecyclerView list. The list has a header for the feed's
 * spu, an optional block of commodity rows, a tag row, hot and new comment sections, and a closing
 * row that opens the full comment list. requestAsync builds the row models from the current feed
 * and the stored commodities. getListItemViewType maps each model class to a view-type constant,
 * onCreateListItemViewHolder creates the matching holder, and onBindListItemViewHolder fills it.
 * resetFeed, setZdmCommodityList and comment deletion all call resetSlice so the rows are rebuilt.
 */
package com.milerex.app.ui.feed.spu.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.milerex.api.HttpResult
import com.milerex.api.base.BaseData
import com.milerex.app.ui.base.adapter.BaseRecyclerViewAdapter
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapterV2
import com.milerex.app.ui.feed.album.model.MoreComment
import com.milerex.app.ui.feed.album.model.TopListCommentHeader
import com.milerex.app.ui.feed.album.model.TopListEmpty
import com.milerex.app.ui.feed.album.model.TopListTag
import com.milerex.app.ui.feed.album.viewholder.TopListHeaderViewHolder
import com.milerex.app.ui.feed.feedinfo.FeedInfoActivity
import com.milerex.app.ui.feed.feedinfo.RecommendViewHolders
import com.milerex.app.ui.feed.holder.CommentHeaderViewHolder
import com.milerex.app.ui.feed.holder.CommentViewHolder
import com.milerex.app.ui.feed.holder.TagViewHolder
import com.milerex.app.ui.feed.listener.CommentOperations
import com.milerex.app.ui.feed.spu.model.SpuItemHeader
import com.milerex.app.ui.feed.spu.viewholder.SpuHeaderViewHolder
import com.milerex.app.ui.feed.spu.viewholder.SpuItemHeaderViewHolder
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.zdm.bean.ZdmCommodity
import com.milerex.app.ui.zdm.viewholder.ZdmCommodityViewHolder
import com.milerex.model.Comment
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.model.Spu
import com.milerex.util.asyncIO
import com.milerex.util.lkEquals
import com.milerex.util.requireActivity
import com.milerex.util.toNotNull
import kotlinx.coroutines.Deferred

/**
 * commentOperations is handed to every comment row, and refererId to every commodity row.
 */
class SpuAdapter(
    var feed: Feed?,
    private val commentOperations: CommentOperations,
    val refererId: String
) : ListRecyclerViewAdapterV2<BaseData>() {
    /**
     * View-type ids returned by getListItemViewType and switched on in onCreateListItemViewHolder,
     * so both must stay in step.
     */
    companion object {
        const val ITEM_TYPE_HEADER = 1
        const val ITEM_SUP_ITEM_HEADER = 2
        const val ITEM_ID_ZDM = 3
        const val ITEM_TYPE_TAG = 5
        const val ITEM_TYPE_COMMENT_HEADER = 6
        const val ITEM_TYPE_COMMENT = 7
        const val ITEM_TYPE_EMPTY = 8
        const val ITEM_TYPE_MORE_COMMENT = 9
    }

    /**
     * Commodities shown between the spu header and the tag row, kept in the order they were
     * received.
     */
    private val mSpuItemList = ArrayList<ZdmCommodity>()
    /**
     * Update time shown by the commodity section header; it stays empty until a non-empty
     * commodity list is set.
     */
    private var mSpuUpdateTime = ""

    /**
     * Replaces the feed and rebuilds every row, since requestAsync reads the feed only when it
     * runs.
     */
    fun resetFeed(feed: Feed) {
        this.feed = feed
        resetSlice()
    }

    fun setZdmCommodityList(
        spuUpdateTime: String?,
        list: ArrayList<ZdmCommodity>?
    ) {
        // A null or empty list leaves the previous commodities and update time untouched.
        if (list.isNullOrEmpty()) return
        // When lkEquals reports the stored list already matches, the rows are not rebuilt.
        if (mSpuItemList.lkEquals(list)) return
        mSpuUpdateTime = spuUpdateTime.toNotNull()
        // The entries are copied into the adapter's own list, so the caller's list object is not
        // kept.
        mSpuItemList.clear()
        mSpuItemList.addAll(list)
        resetSlice()
    }


    override fun onCreateListItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return when (viewType) {
            ITEM_TYPE_HEADER ->
                SpuHeaderViewHolder(parent.context, parent)
            ITEM_SUP_ITEM_HEADER ->
                SpuItemHeaderViewHolder(parent.context, parent)
            // Commodity rows are tagged with this page name.
            ITEM_ID_ZDM ->
                ZdmCommodityViewHolder(parent.context, parent).apply {
                    setPageName("standard_goods_detail")
                }
            ITEM_TYPE_TAG ->
                TagViewHolder(parent.context, parent)
            ITEM_TYPE_COMMENT_HEADER ->
                CommentHeaderViewHolder(parent.context, parent)
            ITEM_TYPE_COMMENT ->
                CommentViewHolder(parent.context, parent)
            ITEM_TYPE_EMPTY ->
                BaseRecyclerViewAdapter.DefaultEmptyViewHolder(parent.context, parent)
            // Clicking opens the full comment list only when the hosting activity is a
            // FeedInfoActivity; in any other host the click does nothing.
            ITEM_TYPE_MORE_COMMENT ->
                RecommendViewHolders.LoadCommentViewHolder(
                    parent.context,
                    parent,
                    View.OnClickListener {
                        val activity = it.requireActivity()
                        if (activity is FeedInfoActivity) {
                            activity.showAllCommentListFragment()
                        }
                    }
                )
            else ->
                TopListHeaderViewHolder(parent.context, parent)
        }
    }

    override fun requestAsync(
        nextId: Int,
        endId: Int
    ): Deferred<HttpResult<ResultList<BaseData>>> {
        // the feed is captured when the request is made
        val feed = feed
        // The row order built here is the order shown on screen. Each model's class decides its
        // view type.
        return asyncIO {
            val list = ArrayList<BaseData>()
            if (feed?.spu != null) {
                list.add(feed!!.spu!!)
            }
            // The commodity section, with its header row first, appears only when commodities have
            // been set.
            if (!mSpuItemList.isEmpty()) {
                list.add(SpuItemHeader())
                list.addAll(mSpuItemList)
            }
            // The tag row is always present, even with no spu and no comments.
            list.add(TopListTag())
            // The hot section appears only when its list has entries.
            feed?.comments?.hot?.list?.let { comments ->
                if (comments.isNotEmpty()) {
                    list.add(TopListCommentHeader("最热评论"))
                    comments.forEach {
                        list.add(it)
                    }
                }
            }
            val newComments = feed?.comments?.new?.list
            // With no new comments, an empty-state row is shown even when hot comments exist. For
            // example, 3 hot and 0 new comments give a header, 3 comments, the empty row, then the
            // more row.
            if (!newComments.isNullOrEmpty()) {
                list.add(TopListCommentHeader("最新评论"))
                newComments.forEach {
                    list.add(it)
                }
            } else {
                list.add(TopListEmpty())
            }
            // The more row is always added last. Whether it shows is decided at bind time.
            list.add(MoreComment())
            return@asyncIO ResultList.build(list)
        }
    }

    override fun onBindListItemViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        when (holder) {
            is SpuHeaderViewHolder -> {
                holder.setSpu(list[position] as Spu)
            }
            is SpuItemHeaderViewHolder -> {
                holder.setUpdateTime(mSpuUpdateTime)
            }
            is TagViewHolder -> {
                holder.setFeed(feed)
            }
            is CommentHeaderViewHolder -> {
                holder.setTitle((list[position] as TopListCommentHeader).name.toNotNull())
            }
            is CommentViewHolder -> {
                holder.setComment(list[position] as Comment, feed)
                holder.setOperations(commentOperations)
                // A comment can sit in both the hot and new lists, so it is removed from each
                // before the rows are rebuilt from the feed.
                holder.setOnDeletedListener { comment ->
                    feed?.comments?.hot?.list?.remove(comment)
                    feed?.comments?.new?.list?.remove(comment)
                    resetSlice()
                }
                // Every comment row shows its divider.
                holder.showDivide(true)
            }
            is BaseRecyclerViewAdapter.DefaultEmptyViewHolder -> {
                holder.setEmptyText("哎呀, 暂时没有评论诶...")
                holder.setEmptyImage(8)
                holder.setBackGroundColor(Color.WHITE)
            }
            is ZdmCommodityViewHolder -> {
                val zdmCommodity = list[position] as ZdmCommodity
                // The index passed on is the position within the commodity list, not the adapter
                // position. With a spu header and a section header above it, adapter position 2
                // maps to index 0. Equal commodities yield the first match.
                val indexOf = mSpuItemList.indexOf(zdmCommodity)
                holder.setCommodity(
                    list[position] as ZdmCommodity,
                    refererId,
                    indexOf
                )
                holder.showDivider(View.GONE)
                holder.setFeed(feed)
            }
            is RecommendViewHolders.LoadCommentViewHolder -> {
                // The row is visible only while the new-comment list reports it is not at its end.
                // A missing new list hides it.
                val visible = feed?.comments?.new?.let {
                    !it.isEnd
                } ?: false
                holder.setVisibility(visible)
            }
            else -> {
            }
        }
    }

    override fun getListItemViewType(position: Int): Int {
        // Any model without its own case falls back to the spu header type.
        return when (list[position]) {
            is Spu -> ITEM_TYPE_HEADER
            is SpuItemHeader -> ITEM_SUP_ITEM_HEADER
            is ZdmCommodity -> ITEM_ID_ZDM
            is TopListTag -> ITEM_TYPE_TAG
            is TopListCommentHeader -> ITEM_TYPE_COMMENT_HEADER
            is Comment -> ITEM_TYPE_COMMENT
            is TopListEmpty -> ITEM_TYPE_EMPTY
            is MoreComment -> ITEM_TYPE_MORE_COMMENT
            else -> ITEM_TYPE_HEADER
        }
    }
}
