/*
 * Shows a commodity entry as a FrameLayout built from an inflated data-binding layout. setContent
 * pushes a url, title and price into that binding's variables.
 */
package com.milerex.app.ui.feed.posttext.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.milerex.R
import com.milerex.databinding.ViewPostTextCommodityBinding

class PostTextCommodityView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0
) : FrameLayout(context, attributeSet, style) {

    /**
     * With attachToRoot set to true, the layout's views are added to this frame during
     * construction.
     */
    private val binding: ViewPostTextCommodityBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_post_text_commodity, this, true)

    /**
     * The values are only assigned to binding variables, so how they display depends on the
     * layout's binding expressions.
     */
    fun setContent(url: String, title: String, price: Float) {
        binding.url = url
        binding.title = title
        binding.price = price
    }

}
