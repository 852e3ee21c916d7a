/*
 * Binds one commodity feed into a product card with a square image, tints the price and shipping
 * text by coupon state, and trims a two-line quoted comment so it ends with dots and a closing
 * quote. The init block sizes the image and wires the card click once. setFeed fills the binding
 * for each feed and stores it, and both the click handler and onExposed read that stored feed.
 * setKeyword returns the holder so it can be chained, and the keyword is passed on when the feed
 * is opened.
 */
package com.milerex.app.ui.viewholder

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.listener.FeedItemClickListener
import com.milerex.databinding.ViewholderHotCommodityBinding
import com.milerex.model.Feed
import com.milerex.util.LKUtil

class HotCommodityHolder(context: Context, parent: ViewGroup) :
    BaseViewHolder(context, parent, R.layout.viewholder_hot_commodity), OnExposedListener {
    companion object {
        const val TYPE_SEARCH = 1

        const val TYPE_ITEM = 2

        const val TYPE_COLLECT = 3
    }

    private val binding: ViewholderHotCommodityBinding
    private var feed: Feed? = null

    private var mItemClickListener: FeedItemClickListener? = null
    private val screenWith: Int
    private val imageWidth: Int

    private var keyword: String = ""


    init {
        binding = DataBindingUtil.bind(itemView)!!
        val resources = context.resources
        screenWith = resources.displayMetrics.widthPixels
        // Half the screen width minus dp2px(8), used for both sides; a 1080px screen with dp2px(8)
        // returning 24 gives 540 - 24 = 516px.
        imageWidth = screenWith / 2 - LKUtil.dp2px(8)
        // Set once, this reads the feed field at click time, so it follows whatever setFeed bound
        // last and does nothing before the first bind.
        binding.commodityInfoLay.setOnClickListener {
            if (feed != null) {
                FeedUtil.startActivityForFeed(
                    context,
                    feed,
                    layoutPosition,
                    refererId,
                    keyword
                )
            }
        }
        binding.ivImg.layoutParams.apply {
            width = imageWidth
            height = imageWidth
        }.also {
            binding.ivImg.layoutParams = it
        }
        binding.tvOriginalPrice.paint.run {
            flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    fun setFeed(feed: Feed?) {
        if (feed == null) return
        this.feed = feed
        binding.commodity = feed.commodity
        // Both colors go back to red on every bind because the expired branch below greys them,
        // and a recycled holder would otherwise keep the grey.
        binding.tvPrice.setTextColor(Color.parseColor("#FF4440"))
        binding.tvFreeShip.setTextColor(Color.parseColor("#FF4440"))
        if (feed.commodity?.shortText.isNullOrEmpty()) {
            binding.showComment = false
            binding.tvTitle.maxLines = 2
        } else {
            binding.showComment = true
            binding.tvTitle.maxLines = 1
            binding.author = feed.author
            // The listener skips passes with no Layout yet, then removes itself on the first pass
            // that has one, so it trims at most once per bind.
            binding.tvComment.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    val layout = binding.tvComment.layout
                    layout ?: return
                    binding.tvComment.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    if (layout.lineCount < 2) return
                    val ellipsisCount = layout.getEllipsisCount(layout.lineCount - 1)
                    if (ellipsisCount == 0) return
                    val commentMessage = binding.tvComment.text.toString()
                    // The cut point is the last line's visible end minus the ellipsis count minus
                    // 2, which leaves room for the dots and closing quote; a visible end of 40
                    // with 5 ellipsized characters keeps the first 33 characters.
                    val visibleMessage = commentMessage.substring(0,layout
                        .getLineVisibleEnd(layout.lineCount - 1) - ellipsisCount - 2)
                    binding.tvComment.setRichText("$visibleMessage...”")
                }
            })
            // The text is set after the listener is added, so the layout pass that follows
            // measures this quoted comment.
            binding.tvComment.text = "“${feed.commodity?.shortText.orEmpty()}”"
        }
        // For an expired coupon showTitle stays true and the grey expired label is shown; for a
        // valid coupon the title is hidden only when showTitle is empty.
        if (feed.commodity != null && feed.commodity!!.hasCoupon) {
            binding.showTitle = true
            if (feed.commodity?.isExpired == true) { //已过期
                binding.tvShowTitle.text = "优惠已过期"
                binding.tvShowTitle.setTextColor(Color.parseColor("#C6C6C6"))
                binding.tvPrice.setTextColor(Color.parseColor("#8A8A8A"))
                binding.tvFreeShip.setTextColor(Color.parseColor("#8A8A8A"))
            }else {
                if (feed.commodity?.showTitle.isNullOrEmpty()) {
                    binding.showTitle = false
                }else{
                    binding.tvShowTitle.text = feed.commodity?.showTitle
                    binding.tvShowTitle.setTextColor(Color.parseColor("#FF4440"))
                }

            }
        } else {
            binding.showTitle = false
        }
    }

    fun setKeyword(keyword: String): HotCommodityHolder {
        this.keyword = keyword
        return this
    }

    /**
     * Does nothing until a feed has been bound, or when no click listener is set.
     */
    override fun onExposed() {
        feed ?: return
        mItemClickListener?.onFeedShow(feed!!)
    }
}
