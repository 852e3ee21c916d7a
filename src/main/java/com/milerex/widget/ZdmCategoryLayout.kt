/*
 * Shows a category's sub-categories as a horizontally scrolling row of bound items, each with an
 * image and a name. Tapping an item opens the category screen. setCategoryArray rebuilds the row
 * on every call and hides it when the list is empty. generateItemView builds one item per entry
 * and carries the referer id into its click handler.
 */
package com.milerex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.zdm.ZdmActivity
import com.milerex.app.ui.zdm.bean.ZdmCategory
import com.milerex.databinding.ZdmDiscoveryCategoryItemBinding

class ZdmCategoryLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        HorizontalScrollView(context, attrs, defStyleAttr) {
    private val itemViewLayout = LinearLayout(context)

    init {
        itemViewLayout.orientation = LinearLayout.HORIZONTAL
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        itemViewLayout.layoutParams = lp
        addView(itemViewLayout)
        // Stretches the inner row to the viewport width when its items are narrower.
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
    }

    fun setCategoryArray(category: ZdmCategory, refererId: String) {
        // Clears the previous items so repeated calls don't stack duplicates.
        itemViewLayout.removeAllViews()
        if (category.categories.isEmpty()) {
            itemViewLayout.visibility = View.GONE
            return
        }
        itemViewLayout.visibility = View.VISIBLE
        // The loop variable shadows the parameter; inside the loop, category is one
        // ZdmCategory.Category.
        for (category in category.categories) {
            val view = generateItemView(category, refererId)
            itemViewLayout.addView(view)
        }
    }

    private fun generateItemView(category: ZdmCategory.Category, refererId: String): View {
        val layoutInflater = LayoutInflater.from(context)
        // The parent is passed only for layout params; setCategoryArray adds the view itself.
        val binding = DataBindingUtil.inflate<ZdmDiscoveryCategoryItemBinding>(layoutInflater, R.layout.zdm_discovery_category_item, itemViewLayout, false)
        val imageView = binding.imageView
        imageView.setImageUrl(category.imageUrl)
        val titleView = binding.titleView
        titleView.text = category.name
        binding.clickHandlers = object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens ZdmActivity with this entry's id and the referer id given to
                // setCategoryArray.
                ZdmActivity.start(v!!.context, category.id, refererId)
            }
        }
        return binding.root
    }
}
