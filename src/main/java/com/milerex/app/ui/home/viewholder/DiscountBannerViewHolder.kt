/*
 * Fills a wrapping flex container with one tappable card per banner and rebuilds the whole set on
 * each setBanners call. Each card's size comes from the screen width so that three fit on a row,
 * and a tap opens the banner's URL through LKIntentFactory.
 */
package com.milerex.app.ui.home.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexboxLayout
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.DiscountBannerViewBinding
import com.milerex.databinding.ViewholderDiscountBannerBinding
import com.milerex.model.Banner
import com.milerex.util.LKIntentFactory
import com.milerex.util.LKUtil

class DiscountBannerViewHolder(context: Context, parent: ViewGroup)
    : BaseViewHolder(context, parent, R.layout.viewholder_discount_banner) {

    private val binding: ViewholderDiscountBannerBinding? = DataBindingUtil.bind(this.itemView)

    fun setBanners(banners: ArrayList<Banner>?) {
        binding?.apply {
            // Old cards are removed first, so a recycled holder never shows banners from its
            // previous position.
            binding.flexBoxLayout.removeAllViews()

            // Null or empty input hides the container.
            if (banners == null || banners.isEmpty()) {
                binding.flexBoxLayout.visibility = View.GONE
                return@apply
            } else {
                binding.flexBoxLayout.visibility = View.VISIBLE
                for (banner in banners) {
                    val view = generateBannerView(banner)
                    binding.flexBoxLayout.addView(view)
                }
            }
        }

    }

    /**
     * With a 1080px-wide screen at 3x density, 30dp is 90px, so width is (1080 - 90) / 3 = 330 and
     * height is 330 / 3 * 4 = 440.
     */
    private fun generateBannerView(banner: Banner): View {
        // three banners per row, 30dp of horizontal padding in total
        val width = (context.resources.displayMetrics.widthPixels - LKUtil.dip2px(context, 30F)) / 3
        val layoutInflater = LayoutInflater.from(context)
        // The card is not attached here, because setBanners adds it.
        val itemBinding = DiscountBannerViewBinding.inflate(layoutInflater, binding!!.flexBoxLayout, false)
        // 3:4 aspect ratio
        val layoutParams = FlexboxLayout.LayoutParams(width, (width * 1.0 / 3 * 4).toInt())

        // The 30dp taken off the width equals three cards' 5dp side margins. At 3x each card then
        // spans 330 + 30 = 360px, and three cards fill 1080px if the container has no padding.
        val dip5 = LKUtil.dip2px(context, 5f)
        layoutParams.setMargins(dip5, dip5, dip5, dip5)

        itemBinding.root.layoutParams = layoutParams
        itemBinding.banner = banner
        itemBinding.root.setOnClickListener {
            LKIntentFactory.startLkActivity(itemView.context, banner.url)
        }
        return itemBinding.root
    }


}
