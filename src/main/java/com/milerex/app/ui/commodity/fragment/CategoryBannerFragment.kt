/*
 * Builds its grid in code: a MyGridView of four columns, whose GridViewAdapter gets the categories
 * set beforehand and the refererId argument.
 */
package com.milerex.app.ui.commodity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.milerex.app.ui.commodity.adapter.GridViewAdapter
import com.milerex.model.Category
import com.milerex.widget.MyGridView

/**
 * One page of a category banner: a grid of up to eight sub-categories.
 */
class CategoryBannerFragment : Fragment() {
    private var categoryList: Array<Category>? = null

    /**
     * The list sits in a plain field, not in the arguments, so it must be set before onCreateView.
     * A fragment the system recreates starts with null and shows an empty grid.
     */
    fun setCategoryList(categories: Array<Category>?) {
        categoryList = categories
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val gridView = MyGridView(requireContext())
        gridView.numColumns = COLUMNS
        // A missing refererId argument becomes an empty string.
        val adapter = GridViewAdapter(arguments?.getString("refererId") ?: "")
        adapter.setCategories(categoryList)
        gridView.adapter = adapter
        return gridView
    }

    companion object {
        private const val COLUMNS = 4
    }
}
