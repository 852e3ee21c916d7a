/*
 * Recommendation card for commodity feeds, whose only override inflates commodity_recommend_layout
 * into this view through data binding and keeps the binding.
 */
package com.milerex.app.ui.feed.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.ui.feed.widget.FeedCommodityBaseView
import com.milerex.databinding.CommodityRecommendLayoutBinding

class FeedCommodityRecommendView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    :FeedCommodityBaseView(context, attrs, defStyleAttr) {

    /**
     * Assigned only in inflateRootView; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CommodityRecommendLayoutBinding

    override fun inflateRootView() {
        binding = DataBindingUtil.inflate<CommodityRecommendLayoutBinding>(
                LayoutInflater.from(context), R.layout.commodity_recommend_layout, this, true)
    }

}
