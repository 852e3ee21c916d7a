/*
 * Shows one feed's detail page by putting a fragment chosen from the feed's kind into
 * `fl_container`. `viewModel.init` reads the intent and starts the load. The `feed` observer then
 * does the one-time fragment swap, and a detail event is logged straight away from the intent
 * values.
 */
package com.milerex.app.ui.discount

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.base.ToolbarActivity
import com.milerex.app.ui.discount.fragment.PromotionBlogFragment
import com.milerex.app.ui.discount.fragment.PromotionCommodityFragment
import com.milerex.databinding.ActivityPromotionInfoBinding
import com.milerex.model.Feed
import com.milerex.service.statistics.EventProp

class PromotionInfoActivity : ToolbarActivity() {

    private var binding: ActivityPromotionInfoBinding? = null
    private var mIsLoaded = false
    val viewModel: PromotionInfoViewModel by viewModels()
    override fun onBindActivityView(view: View) {
        super.onBindActivityView(view)
        // `binding` stays null until this runs; the `!!` throws if the view was not inflated from
        // a data-binding layout.
        binding = DataBindingUtil.bind(view)!!
    }

    override fun needLogin(): Boolean = false

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        viewModel.init(intent)
        viewModel.feed.observe(this@PromotionInfoActivity, {
            if (it == null) return@observe
            // The guard makes later emissions to this observer leave the chosen fragment in place.
            // A kind matching neither branch leaves the container empty but still sets
            // `mIsLoaded`.
            if (mIsLoaded) return@observe
            // Kind 24 shows the blog page, kind 1 the commodity page
            if (it.kind == Feed.KIND_PROMOTION) supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, PromotionBlogFragment.new_())
                .commitAllowingStateLoss()
            else if (it.kind == Feed.KIND_COMMODITY) supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, PromotionCommodityFragment.new())
                .commitAllowingStateLoss()
            mIsLoaded = true
        })
        // This is logged during creation, before the feed has loaded, so every value comes from
        // the intent.
        StatisticsHelper.event(
            "feed_detail",
            EventProp.feedId(viewModel.feedId),
            EventProp.itemType("优惠爆料"),
            EventProp.theIndex(viewModel.theIndex),
            EventProp.keyword(viewModel.keyword),
            EventProp.refererId(viewModel.refererId)
        )
    }

    /**
     * This layout has to contain `R.id.fl_container`, or the fragment replace above fails.
     */
    override fun getLayoutResource(): Int {
        return R.layout.activity_promotion_info
    }

}
