/*
 * Binds one deal history row and routes its taps. create inflates the layout, wires the author
 * avatar to the user screen and attaches the binding. setFeed then stores the Feed and fills in
 * the row. Both click listeners read the feed field at tap time, so a recycled holder opens the
 * Feed bound last.
 */
package com.milerex.app.ui.deal.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.DealHistoryItemBinding
import com.milerex.model.Feed
import com.milerex.util.LKIntentFactory

class DealHistoryItemHolder private constructor(itemView: View) : BaseViewHolder(itemView) {

    private var feed: Feed? = null

    init {
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The feed is null if the row is tapped before any setFeed call.
                LKIntentFactory.startFeedInfoActivity(context, feed, layoutPosition, "my_group_buying")
            }
        })
    }

    override fun getBinding(): DealHistoryItemBinding? {
        return super.getBinding() as DealHistoryItemBinding?
    }

    fun setFeed(feed: Feed) {
        this.feed = feed
        val binding = getBinding()
        if (binding != null) {
            binding.deal = feed.deal
            binding.author = feed.author

            val format = context.getString(R.string.deal_history_desc)
            // A missing deal or state becomes an empty string; for example, joinType 1 puts the
            // coupon label in the second slot.
            val text = format.format(feed.deal?.state ?: "", getDescType(feed.deal?.joinType))
            binding.dealHistoryTvDesc.text = text
        }
    }

    /**
     * Null, or any value other than 0 or 1, falls through to the direct purchase label.
     */
    private fun getDescType(joinType: Int?): String {
        if (joinType == 0) {
            return "暗号"
        } else if (joinType == 1) {
            return "优惠券"
        }
        return "直接购买"

    }

    companion object {

        fun create(context: Context, parent: ViewGroup): DealHistoryItemHolder {
            val binding = DataBindingUtil.inflate<DealHistoryItemBinding>(
                    LayoutInflater.from(context),
                    R.layout.deal_history_item,
                    parent,
                    false)
            val holder = DealHistoryItemHolder(binding.root)
            binding.dealHistoryIvAuthor.setOnClickListener { v -> LKIntentFactory.startUserInfoActivity(v.context, holder.feed?.author, "my_group_buying") }
            holder.setBinding(binding)
            return holder
        }
    }
}
