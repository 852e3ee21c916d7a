/*
 * Wraps an inflated data-binding layout for one ranked entry. setCommodity writes the rank into
 * the content object before binding it, and picks the rank icon from that same rank. setTotal
 * binds a separate count.
 */
package com.milerex.app.ui.feed.album.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.databinding.ViewTopListCommodityBinding
import com.milerex.model.AlbumSimpleContent
import com.milerex.util.LayoutUtils

class TopListCommodityView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: ViewTopListCommodityBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.view_top_list_commodity, this, true)

    fun setCommodity(seq: Int, commodity: AlbumSimpleContent) {
        // The rank is stored on the passed object itself, so the caller's instance is changed and
        // the layout can read seq from content.
        commodity.seq = seq
        binding.content = commodity
        binding.ivSeq.setImageResource(LayoutUtils.srcForRankSeqIcon(seq))
    }

    fun setTotal(total: Int) {
        binding.total = total
    }
}
