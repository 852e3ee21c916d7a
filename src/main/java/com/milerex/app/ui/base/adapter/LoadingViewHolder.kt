/*
 * View holder for the loading_item layout that binds the inflated itemView once. It lets callers
 * push the row's content down by setting its top padding, which zeroes the other three sides.
 */
package com.milerex.app.ui.base.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.databinding.LoadingItemBinding

open class LoadingViewHolder : LoadingBaseViewHolder {
    constructor(context: Context, parent: ViewGroup) : super(context, parent, R.layout.loading_item) {}

    private val binding: LoadingItemBinding

    init {
        binding = DataBindingUtil.bind(itemView)!!
    }

    fun setPaddingTop(padding: Int) {
        binding.llRoot.setPadding(0, padding, 0, 0)
    }


}
