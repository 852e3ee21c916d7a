/*
 * Shows the detail card for the commodity of a promotion feed. The feed comes from a view model
 * shared at activity level. Once the view exists, each change to that feed rebinds the card and
 * its description. A tap on the card logs a "buy_click" statistics event with the referer, index,
 * item and feed fields, then opens the commodity through FeedUtil.
 */
package com.milerex.app.ui.discount.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.discount.PromotionInfoViewModel
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.databinding.FragmentExposedCommodityDetailBinding
import com.milerex.model.Feed
import com.milerex.service.statistics.EventProp

class PromotionCommodityFragment : BaseFragment() {

    private lateinit var binding: FragmentExposedCommodityDetailBinding
    /**
     * Scoped to the activity, so sibling screens in it read and write the same feed, refererId and
     * index.
     */
    val viewModel by activityViewModels<PromotionInfoViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_exposed_commodity_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is inflated without binding, so it is bound here, and !! throws if the layout
        // has no data binding.
        binding = DataBindingUtil.bind(view)!!

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.feed.observe(viewLifecycleOwner) {
            setFeed(it)
        }
        binding.commodityCard.root.setOnClickListener {
            // With no feed or no commodity the tap does nothing: no event and no navigation.
            val feed = viewModel.feed.value ?: return@setOnClickListener
            val commodity = feed.commodity ?: return@setOnClickListener
            StatisticsHelper.event("buy_click",
                    EventProp.refererId(viewModel.refererId),
                    EventProp.theIndex(viewModel.theIndex),
                    EventProp.itemId(commodity.id),
                    EventProp.itemTitle(commodity.title),
                    EventProp.itemPrice(commodity.price),
                    EventProp.feedId(feed.id))
            FeedUtil.showCommodity(requireContext(), viewModel.feed.value?.commodity)
        }
    }

    private fun setFeed(feed: Feed?) {
        // A null feed leaves the previous content on screen.
        feed ?: return

        binding.setContent(feed)
        binding.tvDesc.setText(feed.commodity?.tag, feed.commodity?.text ?: "")
        // Removes any line limit so the full description shows.
        binding.tvDesc.setMaxLines(Int.MAX_VALUE)
    }

    companion object {
        fun new(): PromotionCommodityFragment {
            return PromotionCommodityFragment()
        }
    }
}
