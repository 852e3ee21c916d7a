/*
 * Shows one clickable ad image in the home feed header and logs an "ad_exposure" event when
 * notified through OnExposedListener. setAd stores the ad in mAd, which both the click handler and
 * onExposed read at the time they run.
 */
package com.milerex.app.ui.home.viewholder

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.app.ui.viewholder.BaseHeaderViewHolder
import com.milerex.app.ui.viewholder.OnExposedListener
import com.milerex.databinding.ViewholderHomeFeedHeadeAdBinding
import com.milerex.model.Ad
import com.milerex.service.statistics.EventProp
import com.milerex.util.LKUtil

class HomeFeedHeadAdViewHolder(context: Context, parent: ViewGroup) : BaseHeaderViewHolder(context, parent, R.layout.viewholder_home_feed_heade_ad), OnExposedListener {

    private var mAd: Ad? = null

    private val binding: ViewholderHomeFeedHeadeAdBinding = DataBindingUtil.bind(itemView)!!


    fun setAd(ad: Ad?) {
        // A null ad, or one equal to the current ad, returns early, so rebinding the same ad keeps
        // the current image and listener.
        if (ad == mAd || ad == null) return
        mAd = ad
        binding.ivAd.setImageUrl(ad.imageUrl)
        binding.ivAd.setOnClickListener {
            LKUtil.startUrl(context, mAd?.url, "home_tab_ad")
            StatisticsHelper.event("tab_click",
                    EventProp.itemId("home_tab_ad"),
                    EventProp.navigateUrl(mAd?.url))
        }
    }

    /**
     * mAd is read at call time, so before any setAd the logged name and url come from a null ad.
     */
    override fun onExposed() {
        StatisticsHelper.event("ad_exposure", EventProp.adName(mAd?.title), EventProp.pageName("home"), EventProp.navigateUrl(mAd?.url))
    }
}
