/*
 * Holds a header row that is bound to a Spu through data binding, and rebinds only when a
 * different Spu arrives.
 */
package com.milerex.app.ui.feed.spu.viewholder

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewholderSpuHeaderBinding
import com.milerex.model.Spu

class SpuHeaderViewHolder(context: Context, parent: ViewGroup)
    : BaseViewHolder(context, parent,R.layout.viewholder_spu_header) {

    private var mSpu : Spu? = null
    private val binding : ViewholderSpuHeaderBinding = DataBindingUtil.bind(itemView)!!


    fun setSpu(spu : Spu){
        // This check uses Spu's equals, so passing an equal Spu again skips the binding update.
        if (mSpu == spu){
            return
        }
        mSpu = spu
        binding.content = spu
    }
}
