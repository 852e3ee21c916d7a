/*
 * Fills a feed list section header, setting its title, its time, an icon to the left of the title,
 * and whether its top and bottom dividers show.
 */
package com.milerex.app.ui.viewholder

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.databinding.ViewholderFeedHeaderBinding

class FeedHeaderViewHolder(context: Context, parent: ViewGroup) :
    BaseViewHolder(context, parent, R.layout.viewholder_feed_header) {

    private val binding: ViewholderFeedHeaderBinding = DataBindingUtil.bind(itemView)!!

    fun setHeader(name: String) {
        binding.feedListHeaderTv.text = name
    }

    fun setTime(time: String) {
        binding.timeText.text = time
    }

    fun setHeaderDrawable(id: Int) {
        val drawable = resources.getDrawable(id)
        // setCompoundDrawables draws only drawables that already have bounds, so the drawable is
        // sized to its minimum width and height.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.feedListHeaderTv.setCompoundDrawables(drawable, null, null, null)
    }

    fun setDivideView(state: Int) {
        // state is used directly as a View visibility constant, for example View.GONE.
        binding.feedListHeaderDivide.visibility = state
    }

    fun setFootDivide(state: Int) {
        binding.feedListFootDivide.visibility = state
    }
}
