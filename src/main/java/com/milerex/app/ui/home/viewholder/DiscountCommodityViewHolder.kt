/*
 * Shows one discounted commodity from a feed item and handles taps and exposure reporting for it.
 * Both setItemContent and the two-argument setFeed go through the private setFeed, which stores
 * the feed and pushes the commodity, styled text and topped flag into the binding. onExposed and
 * onClick read that stored feed. Reporting also needs the stat service, which only the
 * two-argument setFeed supplies.
 */
package com.milerex.app.ui.home.viewholder

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.feed.listener.FeedItemClickListener
import com.milerex.app.ui.feed.listener.FeedItemClickStatService
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.app.ui.viewholder.OnExposedListener
import com.milerex.databinding.DiscountCommodityViewHolderBinding
import com.milerex.model.Feed
import com.milerex.model.SelectedContent
import com.milerex.util.LKIntentFactory

class DiscountCommodityViewHolder(context: Context, parent: ViewGroup)
    : BaseViewHolder(context, parent, R.layout.discount_commodity_view_holder), View.OnClickListener, OnExposedListener {

    private var mBinding: DiscountCommodityViewHolderBinding? = null
    private var mFeed: Feed? = null
    private var mSelectedContent: SelectedContent? = null
    private var mFeedClickStatService: FeedItemClickStatService? = null

    init {
        mBinding = DataBindingUtil.bind(this.itemView)

        // The holder is the binding's click handler, so taps declared in the layout reach onClick.
        mBinding?.setClickHandlers(this)

    }

    fun setItemContent(selectedContent: SelectedContent) {
        this@DiscountCommodityViewHolder.mSelectedContent = selectedContent
        setFeed(selectedContent.feed)
    }

    fun setFeed(feed: Feed, itemClickStatService: FeedItemClickStatService) {
        setFeed(feed)
        mFeedClickStatService = itemClickStatService
    }

    override fun onExposed() {
        mFeed ?: return
        mFeedClickStatService?.onFeedShow(mFeed!!)
    }

    private fun setFeed(feed: Feed?) {
        // The feed is stored even when it or its commodity is null, so onExposed can still report
        // it while the binding keeps its old values.
        mFeed = feed
        if (feed == null || feed.commodity == null)
            return

        mBinding?.setCommodity(feed.commodity)

        mBinding?.setCommodityText(getCommodityText(feed.commodity?.showTitle, feed.commodity?.text))
        mBinding?.setIsTopped(feed.isTopped)
    }

    /**
     * Builds "title | text" and colors only the title. For example, title "9.90" and text "Socks"
     * give "9.90 | Socks" with the first four characters colored. If either part is empty, no
     * separator is added.
     */
    private fun getCommodityText(showTitle: String?, text: String?): SpannableString {
        var s = text
        if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(showTitle)) {
            s = " | $s"
        }
        val ss = SpannableString((showTitle ?: "") + (s ?: ""))
        try {
            ss.setSpan(ForegroundColorSpan(resources.getColor(R.color.price_color)), 0, showTitle?.length ?: 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }



        return ss
    }

    override fun onClick(view: View) {
        mFeed?.commodity?.apply {
            // openByAliBcUrl is tried first, and the in-app web page is opened only when it
            // returns false; the click is then reported.
            if (!FeedUtil.openByAliBcUrl(context, commodityUrl)) {
                LKIntentFactory.startLkWebActivity(context, commodityUrl)
            }

            mFeed?.run {
                (mFeedClickStatService as FeedItemClickListener?)?.onFeedClick(this)
            }
        }
    }

}
