/*
 * Shows one entry of a ranked commodity list. The view inflates a data-bound layout into itself,
 * and setSpu fills that layout from a SimpleSpu plus its rank position.
 */
package com.milerex.app.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.databinding.ViewHomeTopListCommodityBinding
import com.milerex.model.SimpleSpu
import com.milerex.util.LayoutUtils

class HomeTopListCommodityView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    // Passing this with attachToRoot true adds the inflated layout as this view's child at
    // construction, so the binding is usable at once.
    val binding: ViewHomeTopListCommodityBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_home_top_list_commodity, this, true)

    // Writes seq into the caller's commodity before binding it, so layout expressions that read
    // seq see the new value; the rank icon comes from the same seq.
    fun setSpu(seq: Int, commodity: SimpleSpu) {
        commodity.seq = seq
        binding.content = commodity
        binding.ivSeq.setImageResource(LayoutUtils.srcForRankSeqIcon(seq))
    }

}
