/*
 * Renders a forwarded commodity feed card: it inflates its own layout into the base view, then
 * fills a group label and a deal-state label. setFeed hands the feed to the base class first and
 * updates the group label only when the base accepts it. setDealView shows or hides the deal-state
 * text on its own. binding is assigned only in inflateRootView, so every other method needs that
 * call to have run first.
 */
package com.milerex.app.ui.feed.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.databinding.ViewCommodityForwardBinding
import com.milerex.model.Feed

class FeedCommodityForwardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FeedCommodityBaseView(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewCommodityForwardBinding

    override fun inflateRootView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_commodity_forward, this, true
        )
    }

    override fun setFeed(feed: Feed): Boolean {
        // A false result from the base skips every label update and is returned as is.
        if (super.setFeed(feed)) {
            if (mFeed?.group != null) {
                binding.groupStateTv.visibility = View.VISIBLE
                binding.groupStateTv.text = getGroupName(mFeed!!)
            } else {
                // GONE rather than INVISIBLE, so a feed without a group leaves no blank space.
                binding.groupStateTv.visibility = View.GONE
            }
            return true
        }
        return false
    }

    override fun setDealView(openState: String?, commodityCount: Int?) {
        // isEmpty counts null and "" alike, so both hide the label, and openState is non-null past
        // this check; commodityCount is not used here.
        if (!TextUtils.isEmpty(openState)) {
            binding.dealStateTv.visibility = View.VISIBLE
            binding.dealStateTv.text = getOpenState(openState!!)
        } else {
            binding.dealStateTv.visibility = View.GONE
        }
    }

    override fun getIconVisi(): Boolean {
        return false
    }

    fun setBackground(@ColorRes colorId: Int) {
        binding.commodityContentLay.setBackgroundColor(resources.getColor(colorId))
    }

    private fun getGroupName(feed: Feed):String {
        return "来自小组: ${feed.group?.name}"
    }
    private fun getOpenState(openState : String):String {
        return "团购${openState}"
    }
}
