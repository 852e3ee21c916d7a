/*
 * Shows a deal's notice either collapsed to two lines with a "more" label and cover, or fully
 * expanded. The expanded state is stored on the feed's deal object through clientNoticeIsExpend,
 * so setFeed restores it when the same feed is bound again. A tap on the collapsed header expands
 * it and records that. Tapping an expanded header does nothing, and only setFeed with a deal whose
 * flag is false collapses it again.
 */
package com.milerex.app.ui.feed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.ViewDealNoticeBinding
import com.milerex.model.Feed

class DealHeaderView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0) : FrameLayout(context, attributeSet, style) {

    private val binding: ViewDealNoticeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_deal_notice, this, true)

    /**
     * The feed last passed to setFeed; the click listener, expend and unExpend read and write its
     * deal's flag.
     */
    private var mFeed: Feed? = null


    init {
        binding.root.setOnClickListener {
            val deal = mFeed?.deal
            if(deal != null && !deal.clientNoticeIsExpend) {
                expend()
            }

        }

    }
    fun setFeed(feed: Feed?) {
        mFeed = feed
        // A null feed or deal takes the collapsed path, and unExpend then records nothing because
        // mFeed?.deal is null.
        if(feed?.deal?.clientNoticeIsExpend == true) {
            expend()
        } else {
            unExpend()
        }
        // A null notice is shown as empty text.
        binding.ivDeal.setRichText(getFormatContent(feed?.deal?.notice))
    }

    private fun expend() {
        binding.tvExpendMore.visibility = View.GONE
        binding.vCover.visibility = View.GONE
        // Integer.MAX_VALUE lifts the two-line limit set by unExpend.
        binding.ivDeal.maxLines = Integer.MAX_VALUE
        mFeed?.deal?.clientNoticeIsExpend = true



    }

    private fun unExpend() {
        binding.ivDeal.maxLines = 2
        binding.tvExpendMore.visibility = View.VISIBLE
        binding.vCover.visibility = View.VISIBLE
        mFeed?.deal?.clientNoticeIsExpend = false
    }

    // Strips all trailing line breaks
    private fun getFormatContent(content: String?): String {
        var text = content
        // For "a\n\n" each pass removes one "\n", giving "a"; null content skips the loop and
        // yields "".
        while (text?.endsWith("\n") == true){
            text = text.removeSuffix("\n")
        }
        return text ?: ""
    }


}
