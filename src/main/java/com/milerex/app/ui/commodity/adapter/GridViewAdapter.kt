/*
 * Backs a GridView with an optional array of categories. setCategories swaps in the array and
 * refreshes the grid, and a null array gives zero cells. Each cell is a CategoryDetailItemHolder,
 * and its view keeps that holder in its tag so the cell can be reused.
 */
package com.milerex.app.ui.commodity.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.milerex.app.ui.viewholder.CategoryDetailItemHolder
import com.milerex.model.Category

/**
 * The sub-category cells of a category banner page. A cell opens its category's detail page.
 */
class GridViewAdapter(private val refererId: String) : BaseAdapter() {
    private var categories: Array<Category>? = null

    fun setCategories(categories: Array<Category>?) {
        this.categories = categories
        notifyDataSetChanged()
    }

    override fun getCount(): Int = categories?.size ?: 0

    override fun getItem(position: Int): Category? = categories?.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view gives its holder back through the tag. Otherwise a new holder receives
        // the referer id once and stores itself in the tag, so later binds only need to set the
        // category.
        val holder = convertView?.tag as? CategoryDetailItemHolder
                ?: CategoryDetailItemHolder(parent.context, parent).also {
                    it.setRefererId(refererId)
                    it.itemView.tag = it
                }
        holder.category = getItem(position)
        return holder.itemView
    }
}
