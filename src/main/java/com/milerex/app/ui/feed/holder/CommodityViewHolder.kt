/*
 * Binds one commodity feed item into a recycled list row and routes its clicks. setFeed fills the
 * author header, title, forward text, forward author line and commodity image and prices.
 * setTopListFeed separately shows or hides an extra top-list view. Both setters return early when
 * the new feed equals the stored one. onClick sends the commodity area to the forwarded feed page
 * for forwards and to the shop otherwise, and the buy button always goes to the shop after logging
 * a statistics event. Strategy returns an empty string whenever data is missing, so callers can
 * hide the matching view.
 */
package com.milerex.app.ui.feed.holder

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.listener.FeedHolderInterface
import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.HolderCommodityBinding
import com.milerex.model.Commodity
import com.milerex.model.Feed
import com.milerex.model.User
import com.milerex.util.LKUtil
import com.milerex.util.toNotNull

class CommodityViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.holder_commodity), FeedHolderInterface, View.OnClickListener {
    /**
     * The non-null assertion means the layout must be a data-binding layout, or construction
     * throws.
     */
    private val binding: HolderCommodityBinding = DataBindingUtil.bind(itemView)!!

    private var mFeed: Feed? = null
    /**
     * Holds the feed last passed to setTopListFeed, so binding the same value again is skipped.
     */
    private var mTopListFeed: Feed? = null
    /**
     * This is the layout's original price color, read at construction. It restores a normal price
     * after an expired coupon grayed the price on a reused holder.
     */
    private val mDefaultPriceColors = binding.price.textColors

    init {
        // The layout's click bindings call back into onClick through this handler.
        binding.handler = this
    }

    fun setTopListFeed(feed: Feed?) {
        if (feed == mTopListFeed) {
            return
        }
        mTopListFeed = feed
        if (feed == null) {
            binding.topListView.visibility = View.GONE
        } else {
            binding.topListView.visibility = View.VISIBLE
            binding.topListView.setTopListFeed(feed)
        }
    }


    override fun setFeed(feed: Feed?) {
        // Kotlin == uses equals, so an equal feed skips all rebinding.
        if (mFeed == feed) {
            return
        }
        mFeed = feed
        // The header, binding variable and title are updated even for a null feed, before the
        // early return that leaves the other views as last bound.
        binding.userlay.setFeed(feed)
        binding.feed = feed
        setupTitle(feed)
        if (feed == null) {
            return
        }
        // Forward text is shown only when it is non-empty.
        binding.forward.visibility = if (TextUtils.isEmpty(mFeed?.forwardText)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.forward.setRichText(mFeed?.forwardText ?: "")
        binding.forwardfrom.visibility = if (feed.isForward) View.VISIBLE else View.GONE
        if (feed.isForward) {
            binding.forwardfrom.setRichText(Strategy.getForwardAuthorString(feed.forwardFeed?.author))
        }
        mFeed?.commodity?.let {
            setupCommodity(it)
        }
        // The text background depends only on whether the feed is a forward.
        binding.text.setBackgroundColor(
                resources.getColor(if (feed.isForward) R.color.view_item_background else R.color.white))
    }

    private fun setupCommodity(commodity: Commodity?) {
        if (commodity == null) return
        val url = commodity.imageUrl
        binding.image.loadImage(url)

        val text = commodity.text
        binding.text.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        binding.text.setRichText(text ?: "")
        binding.text.setTextIsSelectable(true)

        // This first pass sets the old and new prices. The coupon check below then decides the
        // final state of the old-price view.
        binding.oldPrice.visibility = if (TextUtils.isEmpty(Strategy.getOldPriceString(commodity))) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.oldPrice.text = Strategy.getOldPriceString(commodity)
        binding.price.visibility = if (TextUtils.isEmpty(Strategy.getPriceString(commodity))) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.price.text = Strategy.getPriceString(commodity)

        // For an expired coupon, a fixed message replaces the old price and the price turns gray.
        if (commodity.hasCoupon && commodity.isExpired) {
            //已过期 优惠已过期/原价
            binding.oldPrice.visibility = View.VISIBLE
            binding.oldPrice.text = "优惠已过期"
            // The text size is changed only on this branch.
            binding.oldPrice.textSize = 12f
            binding.price.setTextColor(Color.parseColor("#8A8A8A"))
        } else {
            binding.oldPrice.visibility = if (TextUtils.isEmpty(Strategy.getOldPriceString(commodity))) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.oldPrice.text = Strategy.getOldPriceString(commodity)
            // Puts back the color captured in mDefaultPriceColors.
            binding.price.setTextColor(mDefaultPriceColors)
            // Assigning flags replaces every paint flag with strike-through only.
            binding.oldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    override fun setOperations(operations: FeedOperations?) {

        binding.userlay.setFollowVisible().setOperations(operations)

    }

    private fun gotoCommodityShop() {
        mFeed?.apply {
            // The price defaults to 0. A price such as "abc" makes toFloat throw, and 0 is logged,
            // while "12.5" logs 12.5.
            var price = 0f
            try {
                price = commodity?.price?.toFloat().toNotNull()
            } catch (t: Throwable) {
                // an unparsable price is reported as 0
            }

            // The click is logged before navigating.
            StatisticsHelper.forBuyClick(this, price, layoutPosition, "商品", refererId)

            // A platform above 0 passes the whole commodity. Otherwise the item id and URL are
            // passed, with a flag from LKUtil.isTbUrl.
            if (commodity?.platform.toNotNull() > 0) {
                FeedUtil.showCommodity(context, commodity, pid.toNotNull())
            } else {
                FeedUtil.showCommodity(context, commodity?.itemID, commodity?.commodityUrl, LKUtil.isTbUrl(commodity?.commodityUrl), pid.toNotNull())
            }
        }
    }

    private fun gotoForwardFeedPage() {
        // Reads binding.feed, which setFeed keeps equal to mFeed.
        binding.feed?.run {
            // An empty referer string is passed here.
            if (isForward) FeedUtil.startActivityForFeed(context, forwardFeed, layoutPosition, "")
        }
    }

    private fun handleCommodityClick() {
        if (mFeed == null) {
            return
        }
        // Forwarded items open the forwarded feed, not the shop.
        if (mFeed!!.isForward) {
            gotoForwardFeedPage()
        } else {
            gotoCommodityShop()


        }
    }

    override fun onClick(v: View) {

        // Clicks from any other view id are ignored.
        when (v.id) {
            R.id.commodity_lay -> handleCommodityClick()
            R.id.buycommodity -> gotoCommodityShop()
        }
    }


    private fun setupTitle(feed: Feed?) {
        val binding = this.binding
        val commodity = feed?.commodity
        // Without a commodity, the title is cleared, so a reused row shows no stale title.
        if (commodity == null) {
            binding.title.setRichText("")
            return
        }
        val title = commodity.title ?: ""
        // A non-empty showTitle is prepended in a colored font tag. For example, showTitle "Hot"
        // and title "Shoes" give "<font color=...>Hot</font>Shoes".
        if (!commodity.showTitle.isNullOrEmpty()) {
            binding.title.setRichText("<font color=\"#ef5350\">${commodity.showTitle.toNotNull()}</font>${title.toNotNull()}")
        } else {
            binding.title.setRichText(title)
        }


    }

    private object Strategy {
        internal fun getForwardAuthorString(author: User?): String {
            // Author id 42 named Ann gives " @[at=42]Ann[/at] :". A null author gives "", which
            // shows nothing.
            return if (author == null) ""
            else " @[at=${author.id}]${author.name}[/at] :"
        }

        internal fun getPriceString(commodity: Commodity?): String {
            // A price of "9.9" with freeShip gives "￥9.9包邮". An empty price gives "", which hides
            // the price view.
            return if (commodity == null || TextUtils.isEmpty(commodity.price))
                ""
            else "￥" + if (commodity.freeShip) commodity.price + "包邮" else commodity.price
        }

        internal fun getOldPriceString(commodity: Commodity?): String {
            // An oldPrice of "19" gives "￥19". An empty oldPrice gives "".
            return if (commodity == null || TextUtils.isEmpty(commodity.oldPrice)) ""
            else "￥" + commodity.oldPrice
        }
    }

}
