/*
 * Shows categories as a horizontally scrolling row of inflated item views, each with an image and
 * a title, inside one inner LinearLayout. setCategoryArray rebuilds the row from scratch on each
 * call and hides it when there is nothing to show. Tapping an item fires a VIEW intent for the
 * category URI, carrying the Category in a bundle and a referer string, and logs a statistics
 * event when a referer id was given.
 */
package com.milerex.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.manager.StatisticsHelper
import com.milerex.databinding.CommodityDiscoveryCategoryItemBinding
import com.milerex.model.Category
import com.milerex.service.statistics.EventProp

class CommodityCategoryLayout : HorizontalScrollView {

    private val itemViewLayout: LinearLayout

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        itemViewLayout = LinearLayout(context)
        itemViewLayout.orientation = LinearLayout.HORIZONTAL
        itemViewLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(itemViewLayout)
        // Fill-viewport stretches the inner row to at least the visible width when the items are
        // narrower than the screen.
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context) : this(context, null) {}

    fun setCategoryArray(items: ArrayList<Category>?, refererId: String) {
        // Old items are removed first, so repeated calls replace the row rather than append to it.
        itemViewLayout.removeAllViews()
        if (items == null || items.isEmpty()) {
            itemViewLayout.visibility = View.GONE
            return
        }
        itemViewLayout.visibility = View.VISIBLE
        for (category in items) {
            // A null check guards against null entries that can arrive from Java callers despite
            // the Kotlin type.
            if (null == category) {
                continue
            }
            val itemView = generateItemView(category,refererId)
            itemViewLayout.addView(itemView)
        }
    }

    private fun generateItemView(category: Category,refererId : String): View {
        val binding = DataBindingUtil.inflate<CommodityDiscoveryCategoryItemBinding>(LayoutInflater.from(context), R.layout.commodity_discovery_category_item, itemViewLayout, false)
        val imageView = binding.imageView
        imageView.setImageUrl(category.getImageUrl())
        val titleView = binding.titleView
        titleView.text = category.getName()
        binding.setClickHandlers(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://category"))
                val bundle = Bundle()
                var id = ""
                // With refererId "home" and category id 12, the extra becomes "home_class_12";
                // with an empty refererId, no event is logged and an empty string is passed.
                if (!TextUtils.isEmpty(refererId)) {
                    id = refererId+"_class_"+category?.id
                    StatisticsHelper.event("tab_click", EventProp.itemId(id))
                }
                bundle.putParcelable("category", category)
                intent.putExtra("bundlecategory", bundle)
                intent.putExtra("refererId",id)
                view.context.startActivity(intent)
            }
        })
        return binding.getRoot()
    }
}
