/*
 * Footer of a feed detail screen that lists the feed's newest comments and its recommended feeds.
 * setFeed builds one CommentViewHolder item per comment and one recommendation card per
 * recommended feed. Each list is built only while its container is still empty, so repeated
 * setFeed calls do not duplicate rows, and they also do not replace rows built earlier. Operations
 * must be set before setFeed to reach the comment items. Tapping a recommendation opens that feed;
 * tapping "load more" opens the full comment list inside FeedInfoActivity.
 */
package com.milerex.app.ui.feed.info

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.feedinfo.FeedInfoActivity
import com.milerex.app.ui.feed.holder.CommentViewHolder
import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.databinding.FeedInfoFooterLayoutBinding
import com.milerex.model.Comment
import com.milerex.model.Feed
import com.milerex.model.FeedCommentList
import com.milerex.util.requireActivity

class FeedInfoFooterView @JvmOverloads constructor(private val mContext: Context,
                                                   attrs: AttributeSet? = null
                                                   , defStyleAttr: Int = 0): LinearLayout(mContext, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view during construction, so the footer has its child layouts
     * before setFeed runs.
     */
    private val binding: FeedInfoFooterLayoutBinding = DataBindingUtil.inflate<FeedInfoFooterLayoutBinding>(
            LayoutInflater.from(mContext), R.layout.feed_info_footer_layout, this, true)
    private var mOperations: FeedOperations? = null
    private var mFeed: Feed? = null


    /**
     * A null feed returns before anything is stored or rendered.
     */
    fun setFeed(feed: Feed?, refererId: String){
        feed?:return
        this.mFeed = feed
        val id = feed.id
        val comments = feed.comments
        val feedCommentList: FeedCommentList? = comments?.new
        val list = feedCommentList?.list
        if(feedCommentList != null && list != null && list.isNotEmpty()){
            // Guard against re-adding comments when setFeed is called again on the same footer.
            if (binding.commentLay.childCount <= 0) {
                feedCommentList.list?.forEach { comment -> binding.commentLay.addView(getCommentView(comment, feed.containerName)) }
            }
            // isEnd means the list already holds every comment, so the load-more entry is hidden.
            if(feedCommentList.isEnd){
                binding.loadCommentTv.visibility = View.GONE
            } else {
                binding.loadCommentTv.visibility = View.VISIBLE
                // requireActivity resolves the hosting activity; any host other than
                // FeedInfoActivity ignores the tap.
                binding.loadCommentTv.setOnClickListener {
                    requireActivity().apply {
                        if(this is FeedInfoActivity){
                            showAllCommentListFragment()
                        }
                    }
                }
            }
        }else{
            // With no comments, the load-more view is reused as a grey placeholder message; its
            // visibility is left unchanged.
            binding.loadCommentTv.text = "暂时没有评论"
            binding.loadCommentTv.setTextColor(Color.parseColor("#9E9E9E"))
        }

        // Recommendation views are only ever made visible here, never hidden, when a later feed
        // has none.
        if(feed.recommendations != null && feed.recommendations?.isNotEmpty() == true) {
            if(binding.recommendLay.childCount <= 0) {
                feed.recommendations?.also { list ->
                    binding.recommendTv.visibility = View.VISIBLE
                    binding.recommendLay.visibility = View.VISIBLE
                    list.forEach {
                        binding.recommendLay.addView(getRecommendView(it, id))
                    }
                }
            }
        }

    }

    /**
     * Operations set after setFeed do not reach comment items that were already built.
     */
    fun setOperations(operations: FeedOperations?){
        this.mOperations = operations
    }

    /**
     * Blog feeds get a FeedBlogRecommendView and every other kind gets a commodity card. Both open
     * the tapped feed through FeedUtil.getFeedIntent, using the footer's context.
     */
    private fun getRecommendView(recommendFeed: Feed, fid: Int): View {
        return if(recommendFeed.kind == Feed.KIND_BLOG) {
            FeedBlogRecommendView(mContext).apply {
                setFeed(recommendFeed)
                setOnClickListener {
                    val intent = FeedUtil.getFeedIntent(recommendFeed, 0, "")
                    this@FeedInfoFooterView.context.startActivity(intent)
                }
            }
        } else {
            FeedCommodityRecommendView(mContext).apply {
                setFeed(recommendFeed)
                setOnClickListener {
                    val intent = FeedUtil.getFeedIntent(recommendFeed, 0, "")
                    this@FeedInfoFooterView.context.startActivity(intent)
                }
            }
        }

    }

    private fun getCommentView(comment: Comment, feedType: String?): View {
        return CommentViewHolder(mContext , binding.commentLay).apply {
            // Operations are attached only when present, before the comment is bound.
            mOperations?.also { setOperations(it) }
            // Passes the feed stored by setFeed, so each comment item sees its parent feed.
            setComment(comment , mFeed)
        }.itemView
    }

}
