/*
 * Footer row for a deal list that shows a title and sends taps on both its icon and its title to
 * one listener supplied by the caller.
 */
package com.milerex.app.ui.home.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewholderDealFooterBinding

class DealFooterViewHolder(context: Context, parent: ViewGroup)
    : BaseViewHolder(context, parent, R.layout.viewholder_deal_footer) {

    /**
     * The non-null assertion makes construction throw if the inflated layout has no data binding.
     */
    private val binding: ViewholderDealFooterBinding = DataBindingUtil.bind(this.itemView)!!

    fun setName(name: String) {
        binding.tvTitle.text = name
    }

    fun setOnClickListener(listener: View.OnClickListener) {
        binding.ivIcon.setOnClickListener(listener)
        binding.tvTitle.setOnClickListener(listener)
    }

}
