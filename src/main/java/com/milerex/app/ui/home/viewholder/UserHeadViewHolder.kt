/*
 * Shows a single banner image in a header row and, when tapped, opens the banner's url through
 * LKIntentFactory with the given refererId.
 */
package com.milerex.app.ui.home.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseHeaderViewHolder
import com.milerex.model.Banner
import com.milerex.util.LKIntentFactory
import com.milerex.widget.LKNetworkImageView

/**
 * 描述:我的banner
 *
 */
class UserHeadViewHolder(context: Context, parent: ViewGroup) : BaseHeaderViewHolder(context, parent, R.layout.viewholder_user_banner) {

    fun setBanner(banner: Banner?, refererId: String = "") {
        // A null banner returns early without clearing any earlier image or click handler, so the
        // row keeps whatever it showed before.
        if (banner == null) {
            return
        }
        (findViewById(R.id.image_view) as LKNetworkImageView).setImageUrl(banner.imageUrl)
        findViewById<View>(R.id.image_view).setOnClickListener { LKIntentFactory.startLkActivity(it.context, banner.url,refererId) }
    }


}
