/*
 * Contract for promotion rows that expose their feed and take a keyword.
 */
package com.milerex.app.ui.discount.viewholder

import com.milerex.model.Feed

@Deprecated("")
interface IPromotionViewHolder {
    fun getFeed(): Feed?
    fun setKeyword(keyword: String)
}
