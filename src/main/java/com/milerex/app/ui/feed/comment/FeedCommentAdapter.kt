/*
 * Feeds a paged comment list. Each page request passes the feed id, the paging ids, the show
 * filter and the current sort to ApiFactory. Every row is a CommentViewHolder bound with the
 * shared operations and the feed from the activity model. A single footer row shows whether the
 * list has reached its end, and setCommentOperators must be called before any row binds.
 */
package com.milerex.app.ui.feed.comment

import android.content.Context
import android.view.ViewGroup

import com.milerex.app.api.ApiFactory
import com.milerex.app.ui.base.adapter.ListRecyclerViewAdapter
import com.milerex.app.ui.feed.holder.CommentViewHolder
import com.milerex.app.ui.feed.holder.FeedCommentFooterViewHolder
import com.milerex.app.ui.feed.listener.CommentOperations
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.Comment
import com.milerex.model.ResultList
import com.milerex.model.feed.FeedDetailViewModel

import io.reactivex.Observable

class FeedCommentAdapter(val viewModel: FeedCommentViewModel,
                         private val activityViewModel: FeedDetailViewModel)
    : ListRecyclerViewAdapter<Comment>() {


    /**
     * This is lateinit, so binding a row before setCommentOperators throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOperations: CommentOperations
    /**
     * The filter sent with each request defaults to 0, which matches CUR_SHOW_ALL. It is set only
     * through setCurShow, not read from viewModel.curShow.
     */
    private var curShow: Int = 0

    fun setCurShow(curShow: Int) {
        this.curShow = curShow
    }

    fun setCommentOperators(operations: CommentOperations) {
        mOperations = operations
    }

    override fun request(nextId: Int, endId: Int): Observable<ResultList<Comment>> {
        return ApiFactory.instance().getFeedCommentList(viewModel.fid, nextId, endId,
                curShow, viewModel.sort.value ?: FeedCommentViewModel.SORT_BY_HOT)
    }

    override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return CommentViewHolder(context, parent)
    }


    override fun onBindItemViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is CommentViewHolder -> {
                val comment = list[position]
                holder.setOperations(mOperations)
                holder.setComment(comment, activityViewModel.feed.value)
            }
        }
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup, position: Int): BaseViewHolder {
        return FeedCommentFooterViewHolder(parent.context, parent)
    }


    override fun onBindFooterViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is FeedCommentFooterViewHolder) {
            if (isEnd) {
                holder.show(true)
            } else {
                holder.show(false)
            }
        }
    }

    override fun getFooterViewCount(): Int {
        return 1
    }

}
