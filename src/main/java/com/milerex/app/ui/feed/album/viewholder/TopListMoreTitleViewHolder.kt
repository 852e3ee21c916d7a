/*
 * Shows a title row whose "more" text first logs a click statistic for the ranking_detail page and
 * then opens the top list route, so users can leave the detail page for the full rankings.
 */
package com.milerex.app.ui.feed.album.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewholderTopListMoreTitleBinding
import com.milerex.router.Router

class TopListMoreTitleViewHolder(context: Context, parent: ViewGroup) :
    BaseViewHolder(context, parent, R.layout.viewholder_top_list_more_title) {
    private val binding = DataBindingUtil.bind<ViewholderTopListMoreTitleBinding>(itemView)!!

    init {
        binding.tvMore.setOnClickListener {
            StatisticsHelper.forClick("去排行榜逛逛","ranking_detail")
            Router.build("renrirex://toplist")
                .navigation()
        }
    }
}
