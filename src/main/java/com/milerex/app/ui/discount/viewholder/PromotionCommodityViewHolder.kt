/*
 * Binds a commodity promotion feed into a list row. Tapping the row routes to the promotion info
 * page with the feed id, falling back to 0 when no feed is bound. The route also carries the base
 * holder's refererId and index and the last keyword given. setFeed rebinds on every call, with no
 * check for an equal feed.
 */
package com.milerex.app.ui.discount.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewholderPromotionCommodityBinding
import com.milerex.model.Feed
import com.milerex.router.Router

@Deprecated(message = "统一使用PromotionViewHolder")
class PromotionCommodityViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.viewholder_promotion_commodity), IPromotionViewHolder {

    /**
     * Hands the base class this row's commodity binding.
     */
    override fun getBinding(): ViewDataBinding = binding

    private val binding = DataBindingUtil.bind<ViewholderPromotionCommodityBinding>(itemView)!!
    private var mFeed: Feed? = null
    private var mKeyword = ""

    init {
        binding.root.setOnClickListener {
            Router.build("renrirex://promotioninfo")
                    .with("feedID", (mFeed?.id ?: 0).toLong())
                    .with("refererId", refererId)
                    .with("index", index)
                    .with("keyword", mKeyword)
                    .navigation(context)
        }
    }

    override fun getFeed(): Feed? {
        return mFeed
    }

    fun setFeed(feed: Feed) {

        mFeed = feed

        binding.setContent(feed)

        // The title joins the commodity tag with its short text, and the text is empty when there
        // is no commodity.
        binding.tvTitle.setText(feed.commodity?.tag, feed.commodity?.shortText ?: "", false)
    }

    override fun setKeyword(keyword: String) {
        mKeyword = keyword
    }
}
