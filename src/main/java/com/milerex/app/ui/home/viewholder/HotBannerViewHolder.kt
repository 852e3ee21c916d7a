/*
 * Fills bannerLayout with one inflated image view per Banner. Each view gets its banner and this
 * holder as its binding variables. The holder is the click handler for every banner, and onClick
 * opens the url of the Banner stored in the clicked view's tag.
 */
package com.milerex.app.ui.home.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.HotBannerImageViewBinding
import com.milerex.databinding.HotBannerLayoutBinding
import com.milerex.model.Banner
import com.milerex.util.LKIntentFactory

/**
 * Banner View holder
 */
class HotBannerViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.hot_banner_layout), View.OnClickListener {

    /**
     * Nullable here, so if binding fails, setBanners quietly does nothing.
     */
    private var mBinding: HotBannerLayoutBinding? = DataBindingUtil.bind(itemView)

    fun setBanners(banners: ArrayList<Banner>?) {
        // A null list leaves the current banners in place. An empty list passes this check,
        // removes every view and adds none.
        if (banners == null)
            return
        mBinding?.let {
            // Old banners are removed so repeated calls replace the row rather than extend it.
            it.bannerLayout.removeAllViews()
            for (item in banners) {
                val view:View = generateItemView(item,it.bannerLayout)
                it.bannerLayout.addView(view)
            }
        }
    }

    /**
     * 生成条目View
     */
    private fun generateItemView(banner: Banner, parent: ViewGroup):View{
        // attachToParent is false, so the caller's addView is the only place the view joins
        // bannerLayout.
        val bannerImageViewBinding =  HotBannerImageViewBinding.inflate(LayoutInflater.from(context), parent, false)
        bannerImageViewBinding.banner = banner
        bannerImageViewBinding.clickHandler = this
        return bannerImageViewBinding.root
    }

    override fun onClick(view: View) {
        // Nothing in this class sets the tag, so a click on a view whose tag is not a Banner does
        // nothing.
        if (view.tag is Banner) {
            val banner = view.tag as Banner
            LKIntentFactory.startLkWebActivity(view.context, banner.url)
        }
    }
}
