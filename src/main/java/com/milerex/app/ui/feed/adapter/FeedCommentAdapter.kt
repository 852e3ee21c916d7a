/*
 * Shows a feed's comments in a RecyclerView, followed by a row of footers. Comments come from the
 * feed's new-comment list through parseResultList. insertItem and removeItem write each change
 * back into that same feed. getFooterViewCount, onCreateFooterViewHolder and
 * onBindFooterViewHolder share one position scheme: a load-comments row first, an optional label
 * and recommendation rows next, and an empty row last.
 */
package com.milerex.app.ui.feed.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.milerex.R
import com.milerex.app.ui.base.adapter.BaseRecyclerViewAdapter
import com.milerex.app.ui.base.adapter.LocalListRecyclerViewAdapter
import com.milerex.app.ui.feed.feedinfo.FeedInfoActivity
import com.milerex.app.ui.feed.feedinfo.RecommendViewHolders
import com.milerex.app.ui.feed.holder.CommentViewHolder
import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.EmptyFooterViewHolder
import com.milerex.app.ui.viewholder.FactoryFeedItemView
import com.milerex.app.ui.viewholder.SimpleLabelViewHolder
import com.milerex.model.Comment
import com.milerex.model.Feed
import com.milerex.model.ResultList
import com.milerex.util.ViewTypeUtils

open class FeedCommentAdapter(
  val context: Context,
  feed: Feed,
  protected var mOperations: FeedOperations,
  private val refererId: String
) :
  LocalListRecyclerViewAdapter<Comment>() {
  /**
   * Every list edit below mutates this object, so it must be the feed whose comments the adapter
   * shows.
   */
  var mFeed: Feed = feed
    protected set

  init {
    setFeed(feed)
  }

  /**
   * Opens the full comment list only when the adapter's context is a FeedInfoActivity; with any
   * other context the click does nothing.
   */
  private val loadCommentListener: View.OnClickListener = View.OnClickListener {
    if (context is FeedInfoActivity) {
      (context as FeedInfoActivity).showAllCommentListFragment()
    }
  }

  fun setFeed(feed: Feed) {
    mFeed = feed
  }

  override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
    return CommentViewHolder(context, parent)
  }

  override fun onBindItemViewHolder(
    holder: BaseViewHolder,
    position: Int
  ) {
    if (holder is CommentViewHolder) {
      // The operations and the feed are passed on every bind, so a reused holder never keeps those
      // of an earlier position.
      val comment = list[position]
      holder.setOperations(mOperations)
      holder.setComment(comment, mFeed)
    }
  }

  override fun parseResultList(): ResultList<Comment>? {
    // Returns null when the feed has no new-comment list; otherwise it wraps that list with zeroed
    // numeric fields, the flag set to true and an empty-state message.
    var list: ResultList<Comment>? = null
    val newComments = mFeed.comments?.new?.list
    if (newComments != null) {
      list = ResultList(
          0, 0, 0, 0, true,
          mFeed.comments?.new?.list, emptyMsg = "哎呀,暂时没有评论诶.."
      )
    }
    return list
  }

  override fun removeItem(item: Comment) {
    // Keeps the feed's count and list in step with the adapter, so a later parseResultList on this
    // feed returns the edited comments.
    super.removeItem(item)
    mFeed.commentCount = mFeed.commentCount - 1
    mFeed.comments?.new?.removeComment(item)
  }

  override fun insertItem(item: Comment?, index: Int) {
    // The count rises even for a null item, but only a non-null comment is inserted into the
    // feed's list, at the same index.
    super.insertItem(item, index)
    mFeed.commentCount = mFeed.commentCount + 1
    if (item != null) {
      mFeed.comments?.new?.insertComment(index, item)
    }
  }

  /**
   * The cast throws if the empty holder is not a DefaultEmptyViewHolder.
   */
  override fun onBindEmptyViewHolder(emptyViewHolder: BaseViewHolder) {
    (emptyViewHolder as BaseRecyclerViewAdapter.DefaultEmptyViewHolder).setEmptyImage(View.GONE)
  }

  protected fun isForwardNull(feed: Feed): Boolean {
    return feed.isForward && feed.forwardFeed == null
  }

  // Finds the header kind whose range contains pos, walking the kinds in map order.
  protected fun whichKindViewHolder(
    headerCount: MutableMap<Int, Int>,
    pos: Int
  ): Int {
    // Example with kind A of size 2 then B of size 3: pos 3 is not below 2 and drops to 1, which
    // is below 3, so B is returned; pos 5 or more runs past every kind.
    var pos = pos
    for (key in headerCount.keys) {
      if (pos < headerCount.getValue(key)) {
        return key
      }
      pos -= headerCount.getValue(key)
    }
    return KIND_FORWARD_NULL
  }

  // Converts an overall header position into a position relative to the given kind.
  protected fun getHeaderKindPosition(
    headerCount: MutableMap<Int, Int>,
    totalPosition: Int,
    kind: Int
  ): Int {
    // With the same map, total 3 and kind B give 3 - 2 = 1; a kind not in the map gives the total
    // minus every count.
    var totalPosition = totalPosition
    for (key in headerCount.keys) {
      if (key == kind) {
        return totalPosition
      }
      totalPosition -= headerCount.getValue(key)
    }
    return totalPosition
  }

  override fun getFooterViewCount(): Int {
      // Without recommendations there are two footers: load-comments at 0 and empty at 1.
      if (mFeed.recommendations == null || mFeed.recommendations!!.isEmpty()) {
        return 2
      }
      // With recommendations there is also a label footer at position 1. For example, 3
      // recommendations give 6 footers.
      return 3 + (mFeed.recommendations?.size ?: 1)
    }

  override fun onCreateFooterViewHolder(
    parent: ViewGroup,
    position: Int
  ): BaseViewHolder {
    val footerViewCount = footerViewCount
    // The last-position check comes before the label check, so with two footers position 1 is the
    // empty row; recommendations start at 2, hence the offset of 2.
    return if (position == 0) {
      RecommendViewHolders.LoadCommentViewHolder(
          parent.context,
          parent,
          loadCommentListener
      )
    } else if (position == footerViewCount - 1) {
      EmptyFooterViewHolder(parent.context, parent)
    } else if (footerViewCount > 2 && position == 1) {
      SimpleLabelViewHolder(
          parent.context,
          parent,
          R.layout.simple_label_split_view_holder_layout
      )
    } else {
      FactoryFeedItemView.getRecommendViewHolder(
          parent.context, parent, ViewTypeUtils.getRecommendViewType(
          mFeed.recommendations?.get(
              position - 2
          )!!
      ), refererId
      )
    }
  }

  override fun onBindFooterViewHolder(
    holder: BaseViewHolder,
    position: Int
  ) {
    if (holder is RecommendViewHolders.LoadCommentViewHolder) {
      val comments = mFeed.comments
      // A null new-comment list also counts as not ended, so the row shows.
      val needShowLoadingView = (comments != null && mFeed.comments?.new?.isEnd != true)
      (holder as RecommendViewHolders.LoadCommentViewHolder).setVisibility(needShowLoadingView)
    } else if (holder is SimpleLabelViewHolder) {
      (holder as SimpleLabelViewHolder).setText("你一定也喜欢")
    } else if (holder is RecommendViewHolders.RecommendBlogViewHolder) {
      val recommend = mFeed.recommendations?.get(position - 2)
      (holder as RecommendViewHolders.RecommendBlogViewHolder).setFeed(recommend!!, mFeed.id)
    } else if (holder is RecommendViewHolders.RecommendCommodityViewHolder) {
      val recommend = mFeed.recommendations?.get(position - 2)
      (holder as RecommendViewHolders.RecommendCommodityViewHolder).setFeed(recommend!!, mFeed.id)
    }
  }

  companion object {
    /**
     * Returned by whichKindViewHolder when the position lies beyond every header kind.
     */
    const val KIND_FORWARD_NULL = 100
  }
}
