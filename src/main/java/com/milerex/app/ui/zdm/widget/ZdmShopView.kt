/*
 * Shows a ZdmShop through the view_zdm_shop layout and opens that shop with FeedUtil.showShop on a
 * tap. A null shop hides the whole view instead.
 */
package com.milerex.app.ui.zdm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.feed.FeedUtil
import com.milerex.app.ui.zdm.bean.ZdmCommodity
import com.milerex.app.ui.zdm.bean.ZdmShop
import com.milerex.databinding.ViewZdmShopBinding

class ZdmShopView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0) : FrameLayout(context, attributeSet, style) {
    private val binding = DataBindingUtil.inflate<ViewZdmShopBinding>(LayoutInflater.from(context),
            R.layout.view_zdm_shop, this, true)

    fun setContent(content: ZdmShop?, itemType: Int) {
        if (content == null) {
            visibility = View.GONE
            return
        }
        // Visibility is reset here because an earlier call with null may have hidden the view.
        visibility = View.VISIBLE
        binding.content = content
        // Each call replaces the listener, which captures that call's content and itemType.
        binding.root.setOnClickListener {
            // Whether itemType is ITEM_TYPE_TB is passed as the boolean flag. A null pid is sent as an empty
            // string.
            FeedUtil.showShop(context, itemType == ZdmCommodity.ITEM_TYPE_TB, content.shopId.toString(), content.sellerId.toString(),
                    content.pid ?: "", content.jumpUrl)
        }
    }
}
