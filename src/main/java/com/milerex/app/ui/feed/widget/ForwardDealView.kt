/*
 * Shows a forwarded feed item: the author header, the forwarder's rich text, a gray-backed preview
 * of the feed, and a row of tags. Tapping the preview opens the forwarded feed's detail page. The
 * forwarded feed's id is passed as "feedID".
 */
package com.milerex.app.ui.feed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.feed.holder.TagViewHolder
import com.milerex.databinding.ViewForwardDealBinding
import com.milerex.model.Feed
import com.milerex.router.Router

class ForwardDealView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, style: Int = 0
) : FrameLayout(
    context,
    attrs,
    style
) {

    private val binding: ViewForwardDealBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_forward_deal, this, true
        )
    }

    fun setFeed(feed: Feed) {
        binding.forwardView.setBackground(R.color.gray_background)
        binding.feedUserLay.setFeed(feed)
        binding.forwardView.setFeed(feed)
        binding.tvForwardText.setRichText(feed.forwardText)
        binding.forwardView.setOnClickListener { Router.build("renrirex://feedinfo").with("feedID",feed.forwardFeed!!.id).navigation(context) }
        // Each call builds a new TagViewHolder and appends its item view to llContainer, so
        // repeated setFeed calls add further tag rows.
        TagViewHolder(context, null).apply {
            setFeed(feed)
            this@ForwardDealView.binding.llContainer.addView(itemView)
        }
    }


}
