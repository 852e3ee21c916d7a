/*
 * Binds a blog-style promotion feed into a list row. setFeed stores the feed, adjusts the text
 * layout to whether a cover shows, then fills the binding and the rich text. Tapping the row
 * routes to the promotion info page. The route carries the stored feed's id, the base holder's
 * refererId and index, and the last keyword given through setKeyword.
 */
package com.milerex.app.ui.discount.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.ViewholderPromotionBlogBinding
import com.milerex.model.Feed
import com.milerex.router.Router
import com.milerex.util.LayoutUtils

@Deprecated(message = "统一使用PromotionViewHolder")
class PromotionBlogViewHolder(context: Context, parent: ViewGroup?) : BaseViewHolder(context, parent, R.layout.viewholder_promotion_blog), IPromotionViewHolder {

    private val binding = DataBindingUtil.bind<ViewholderPromotionBlogBinding>(itemView)!!
    private var mFeed: Feed? = null
    /**
     * Stays empty until setKeyword is called, so the route then sends an empty keyword.
     */
    private var mKeyword = ""

    init {
        binding.root.setOnClickListener {
            // With no feed bound yet, feedID is sent as 0.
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
        // Rebinding an equal feed is skipped, so repeated binds of the same item do not reset the
        // layout or text.
        if (feed == mFeed) return

        this.mFeed = feed

        updateBlogPromotionMessageView(feed)

        binding.setContent(feed)

        // Shows an empty string when the feed has no promotion message or short text.
        binding.tvText.setRichText(mFeed?.promotionMessage?.shortText ?: "")
    }

    // Without a cover the text wraps its content; otherwise it stretches down to the cover's bottom.
    private fun updateBlogPromotionMessageView(feed: Feed?) {
        val tvText = binding.tvText
        val layoutParams = tvText.layoutParams as ConstraintLayout.LayoutParams
        if (LayoutUtils.visibilityForPromotionBlogCover(feed) == View.GONE) {
            layoutParams.apply {
                height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            }
        } else {
            layoutParams.apply {
                // A height of 0 means match constraints, so the text fills from its top constraint
                // down to the cover's bottom.
                height = 0
                bottomToBottom = R.id.iv_blog_cover
            }
        }
        // Setting the params again makes the view pick up the changed height and constraint.
        tvText.layoutParams = layoutParams
    }

    override fun setKeyword(keyword: String) {
        mKeyword = keyword
    }
}
