/*
 * A row holder that writes a given update-time string into its bound text view.
 */
package com.milerex.app.ui.feed.spu.viewholder

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewholderSpuItemHeaderBinding

class SpuItemHeaderViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context,parent,R.layout.viewholder_spu_item_header) {
    /**
     * The !! throws at construction if bind returns no binding for itemView.
     */
    private val binding: ViewholderSpuItemHeaderBinding = DataBindingUtil.bind(itemView)!!;

    fun setUpdateTime(str: String) {
        binding.tvUpdateTime.text = str
    }
}
