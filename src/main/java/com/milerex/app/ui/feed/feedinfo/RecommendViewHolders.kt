/*
 * Supplies three view holders for a feed detail list. The first shows or hides a load-comments
 * text, and clicks on that text go to a listener supplied by the caller. The other two bind a Feed
 * into a commodity or blog recommendation view. When tapped, they start the activity whose intent
 * FeedUtil builds for that feed. Each recommendation holder stores the feed and parent id passed
 * to setFeed.
 */
package com.milerex.app.ui.feed.feedinfo

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.milerex.R
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.info.FeedBlogRecommendView
import com.milerex.app.ui.feed.info.FeedCommodityRecommendView
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.OnExposedListener
import com.milerex.model.Feed

class RecommendViewHolders {

    class LoadCommentViewHolder constructor(context: Context, parent: ViewGroup, listener: View.OnClickListener)
        : BaseViewHolder(context, parent, R.layout.holder_album_load_comment) {

        /**
         * The listener is attached once in init, so every click on this text reaches the caller's
         * listener.
         */
        private val loadTv = findViewById<TextView>(R.id.load_comment_tv)

        init {
            loadTv.setOnClickListener(listener)
        }

        /**
         * GONE frees the text's layout space instead of leaving a blank gap.
         */
        fun setVisibility(visibility: Boolean) {
            loadTv.visibility = if (visibility) View.VISIBLE else View.GONE
        }
    }

    class RecommendCommodityViewHolder(itemView: View) : BaseViewHolder(itemView), OnExposedListener {


        private var mFeed: Feed? = null
        private var mParentId = -1

        /**
         * The cast fails with ClassCastException if this holder was built around any view other
         * than FeedCommodityRecommendView.
         */
        fun setFeed(feed: Feed, parentId: Int) {
            mFeed = feed
            mParentId = parentId
            (itemView as FeedCommodityRecommendView).setFeed(feed)
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // layoutPosition is read at click time, so the intent carries the holder's
                    // current position even if items moved after binding.
                    val feedIntent = FeedUtil.getFeedIntent(feed, layoutPosition, refererId)
                    context.startActivity(feedIntent)
                }
            })
        }

        override fun onExposed() {
            mFeed?:return
        }

    }

    class RecommendBlogViewHolder(itemView: View) : BaseViewHolder(itemView), OnExposedListener {


        private var mFeed: Feed? = null
        private var mParentId = -1
        /**
         * Works like RecommendCommodityViewHolder.setFeed, but the cast requires
         * FeedBlogRecommendView.
         */
        fun setFeed(feed :Feed,parentId: Int){
            this.mFeed=feed
            mParentId=parentId
            (itemView as FeedBlogRecommendView).setFeed(feed)
            itemView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View?) {
                    val feedIntent=FeedUtil.getFeedIntent(feed,layoutPosition,refererId)
                    context.startActivity(feedIntent)
                }
            })
        }

        override fun onExposed() {
            mFeed?:return
        }

    }
}
