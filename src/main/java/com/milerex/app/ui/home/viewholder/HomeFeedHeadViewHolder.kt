/*
 * Inflates the feed header layout through BaseHeaderViewHolder and binds it with data binding; it
 * sets no data itself.
 */
package com.milerex.app.ui.home.viewholder

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.viewholder.BaseHeaderViewHolder
import com.milerex.databinding.ViewholderHomeFeedHeaderBinding

/**
 * Title row between the home headers and the feed.
 */
class HomeFeedHeadViewHolder(context: Context, parent: ViewGroup) : BaseHeaderViewHolder(context, parent, R.layout.viewholder_home_feed_header) {

    /**
     * bind returns null when the layout has no data binding, so the !! would throw at
     * construction.
     */
    private val binding: ViewholderHomeFeedHeaderBinding = DataBindingUtil.bind(itemView)!!
}
