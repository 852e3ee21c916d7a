/*
 * Row bound to the viewholder_cache_position layout; its only behaviour is letting the caller hide
 * its divider.
 */
package com.milerex.app.ui.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.ViewholderCachePositionBinding

class CachePositionViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.viewholder_cache_position) {

    private val binding: ViewholderCachePositionBinding = DataBindingUtil.bind<ViewholderCachePositionBinding>(itemView)!!
    /**
     * Uses GONE, so the divider takes no space. Nothing here sets it back to visible, so a reused
     * holder keeps it hidden.
     */
    fun hideDivider() {
        binding.vDivider.visibility = View.GONE
    }
}
