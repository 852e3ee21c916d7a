/*
 * Binds a feed that carries a deal into a list row. setFeed passes the feed to the header and
 * binding, then fills the title and image, the forward text, the forward author line, and the
 * counts and prices built by Strategy. Every step runs inside binding?.apply, so nothing happens
 * if binding failed. Any click routed to onClick opens the forwarded feed page, and only when the
 * feed is a forward. Strategy returns an empty string for missing or zero values, and setupDeal
 * hides each view whose string is empty.
 */
package com.milerex.app.ui.feed.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.listener.FeedHolderInterface
import com.milerex.app.ui.feed.listener.FeedOperations
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.HolderDealForwardBinding
import com.milerex.model.Deal
import com.milerex.model.Feed
import com.milerex.model.User
import com.milerex.util.toNotNull

class DealForwardViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.holder_deal_forward), FeedHolderInterface, View.OnClickListener {
    /**
     * This stays null if itemView has no data binding. The row is then never filled, and clicks do
     * nothing.
     */
    private val binding: HolderDealForwardBinding?
    init {
        binding = DataBindingUtil.bind(itemView)
        binding?.handler = this
    }

    private fun setupTitleAndImage(feed: Feed?) {
        // With no deal, the title and image keep their previous values.
        val deal = feed?.deal ?: return

        val title = deal.getTitle()
        binding?.apply {
            val sellingPoint=deal.sellingPoint
            sellingPoint?.let{
                // A null or empty selling point shows the plain title. Otherwise the title gets a
                // colored prefix followed by two spaces.
                if(sellingPoint.isEmpty()){
                    this.title.setRichText(title)
                }
                else{
                    this.title.setRichText("<font color=\"#ef5350\">${sellingPoint.toNotNull()}</font>  ${title.toNotNull()}")
                }
            } ?:this.title.setRichText(title)
            image.loadImage(deal.getImageUrl())
        }
    }


    override fun setFeed(feed: Feed?) {
        // Because apply is inline, the return below exits setFeed itself.
        binding?.apply {
        userlay.feed=feed
        this.feed=feed
        setupTitleAndImage(feed)
        if (feed == null) {
            return
        }


        // Visibility follows isForward, not whether the text is empty.
        forwardText.visibility = if (!feed.isForward) View.GONE else View.VISIBLE
        forwardText.setRichText(feed.forwardText ?: "")
        forwardFrom.visibility = if (feed.isForward) View.VISIBLE else View.GONE
        if (feed.isForward) {
            forwardFrom.setRichText(Strategy.getForwardAuthorString(feed.forwardFeed?.author))
        }

        setupDeal(feed.deal)



    }}

    private fun setupDeal(deal: Deal?) {
        // A null deal leaves the counts and prices as last bound.
        deal ?: return

        binding?.apply {
            val groupCountString = Strategy.getGroupCountString(deal)
            joinNum.text = groupCountString
            joinNum.visibility = if (TextUtils.isEmpty(groupCountString)) View.GONE else View.VISIBLE

            val ItemCountString = Strategy.getItemCountString(deal)
            commodityNum.text = ItemCountString
            commodityNum.visibility = if (TextUtils.isEmpty(ItemCountString)) View.GONE else View.VISIBLE


            val price = Strategy.getPriceString(deal)
            this.price.text = price
            this.price.visibility = if (TextUtils.isEmpty(price)) View.GONE else View.VISIBLE


            val old_price = Strategy.getOldPriceString(deal)
            oldPrice.text = old_price
            oldPrice.visibility = if (TextUtils.isEmpty(old_price)) View.GONE else View.VISIBLE
        }
    }

    override fun setOperations(operations: FeedOperations?) {
        binding?.apply{
            // Only when this check passes are the operations passed to the header.
            if(userlay!=null) {
        userlay.setOperations(operations)
            }
        }
    }

    private fun gotoForwardFeedPage() {
        binding?.apply{
        feed?.run {
            // The referer id comes from the bound feed.
            if (isForward) FeedUtil.startActivityForFeed(context, forwardFeed, layoutPosition, refererId)
        }
    }}

    override fun onClick(v: View) {
        // Every click, whatever the view, takes this same path.
        gotoForwardFeedPage()
    }

    private object Strategy {
        internal fun getForwardAuthorString(author: User?): String {
            return if (author == null) ""
            else " @[at=${author.id}]${author.name}[/at] :"
        }

        internal fun getItemCountString(deal: Deal?): String {
            // An itemCount of 0 gives "", which hides the view. A count of 3 gives "3件商品".
            return if (deal == null || deal.itemCount == 0) ""
            else deal.itemCount.toString()+"件商品"
        }
        internal fun getGroupCountString(deal: Deal?): String {
            // A groupCount of 0 gives "". A count of 5 gives "5人已参团".
            return if (deal == null || deal.groupCount==0) ""
            else deal.groupCount.toString()+"人已参团"
        }
        internal fun getPriceString(deal: Deal?): String {
            return if (deal == null ) ""
            else {var priceText=""
                // A price of "9.9" with free shipping gives "¥9.9 包邮". A null price with free
                // shipping gives " 包邮" alone.
                if(deal.price!=null){priceText="¥"+deal.price}
                if(deal.isFreeShipping){priceText+=" 包邮"}
                return priceText
            }
        }
        fun getOldPriceString(deal: Deal?): String {
            return if (deal == null ) ""
            else {var priceText=""
                // An originPrice of "29" gives "原价29", with no currency sign. A null originPrice
                // gives "", which hides the view.
                if(deal.originPrice!=null){priceText="原价"+deal.originPrice}

                return priceText
            }
        }
    }


}
