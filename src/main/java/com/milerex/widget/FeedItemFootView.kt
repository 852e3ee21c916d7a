/*
 * Footer row for a feed item that shows a time string, a comment count and a collect toggle with
 * its count, each written into the data binding for the layout to display.
 */
package com.milerex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.ViewFeedItemFootBinding

class FeedItemFootView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0) :
        FrameLayout(context, attributeSet, style) {

    val binding: ViewFeedItemFootBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.view_feed_item_foot, this, true)

    fun setTime(time: String) {
        binding.time = time
    }

    fun setOnCollectClickListener(listener: (Boolean) -> Unit) {
        // Forwards only the new liked state from the button's callback; the displayed count
        // changes only through setCollectCnt.
        binding.btnCollect.setOnLikeListener { _, liked ->
            listener(liked)
        }
    }

    fun setCollectCnt(isCollect: Boolean, collectCnt: Int) {
        binding.collectCnt = collectCnt
        binding.btnCollect.isLiked = isCollect
    }

    fun setCommentCnt(commentCnt: Int) {
        binding.commentCnt = commentCnt
    }

    fun setOnCommentClickListener(listener: (View) -> Unit) {
        binding.tvComment.setOnClickListener { listener(it) }
    }

}
