/*
 * Callback for a tap on a banner, giving its url and its position.
 */
package com.milerex.app.ui.viewholder

/**
 * Banner到网页事件
 */
interface BannerClickListener {
    fun onBannerClick(url: String, position: Int)
}
