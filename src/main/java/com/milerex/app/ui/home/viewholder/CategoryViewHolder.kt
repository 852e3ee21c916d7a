/*
 * Binds a row of home-screen categories: the constructor attaches data binding to the item view,
 * and setCategories passes the list and refererId to the bound category layout.
 */
package com.milerex.app.ui.home.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milerex.R
import com.milerex.app.ui.viewholder.BaseViewHolder
import com.milerex.databinding.CategoryViewHolderBinding
import com.milerex.model.Category

class CategoryViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(context, parent, R.layout.category_view_holder) {

    private var mBinding: CategoryViewHolderBinding? = null

    init {
        mBinding = DataBindingUtil.bind(this.itemView)
    }


    fun setCategories(categories: ArrayList<Category>?) {
        // A null list returns early, so the layout keeps whatever it showed before.
        if (categories == null) return

        mBinding?.run {
            categoryLayout?.setCategoryArray(categories, refererId)

        }


    }

}
