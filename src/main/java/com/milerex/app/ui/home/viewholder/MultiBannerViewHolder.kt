/*
 * Wraps a multi-banner layout in a list view holder, looking up the BannerLayout once at
 * construction and passing each non-null banner array to it.
 */
package com.milerex.app.ui.home.ViewHolder

import android.content.Context
import android.view.ViewGroup

import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.model.Banner
import com.milerex.widget.BannerLayout

class MultiBannerViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.multi_banner_layout) {

    private val bannerLayout: BannerLayout

    init {
        bannerLayout = findViewById(R.id.multi_banner) as BannerLayout
    }

    fun setBanners(banners: Array<Banner>?) {
        // A null array leaves the banners from the previous bind in place.
        if (banners == null) {
            return
        }

        bannerLayout.setBanners(banners)
    }
}
