/*
 * Header of a category screen that shows a category's subcategories either as one grid or as
 * swipeable pages of eight. setCategoryList picks the mode from the subcategory count. Up to eight
 * go straight into a GridViewAdapter. More are split by dividePages into slices, and the inner
 * FragmentStatePagerAdapter turns each slice into one CategoryBannerFragment, with a
 * CirclePageIndicator tracking the pager. Once a non-empty list has been shown, the holder ignores
 * further calls.
 */
package com.milerex.app.ui.viewholder

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.milerex.R
import com.milerex.app.ui.commodity.adapter.GridViewAdapter
import com.milerex.app.ui.commodity.fragment.CategoryBannerFragment
import com.milerex.model.Category
import com.milerex.widget.MyGridView
import com.milerex.widget.viewpagerindicator.CirclePageIndicator
import java.util.Arrays

/**
 * 分类页面顶部banner
 */
class CategoryBannerHolder(context: Context, parent: ViewGroup , private val fm: FragmentManager) : BaseViewHolder(context, parent, R.layout.category_banner_layout), ViewPager.OnPageChangeListener {
    private val myGridView: MyGridView
    private val viewPager: ViewPager
    private val indicator: CirclePageIndicator
    private val textView: TextView
    /**
     * One-shot guard. It is set only after subcategories have been shown, so later binds never
     * redraw the header.
     */
    private var mIsHeadLoad: Boolean = false

    init {
        mIsHeadLoad = false
        myGridView = itemView.findViewById(R.id.category_gridview)
        viewPager = itemView.findViewById(R.id.viewPager)
        indicator = itemView.findViewById(R.id.indicator)
        textView = itemView.findViewById(R.id.category_label)
    }

    private var categoryList: Array<Category>?=null
    private var categoryLists: ArrayList<Array<Category>>? = null
    private var categoryId: Int = 0

    /**
     * A null category returns with nothing changed. A category without subcategories hides every
     * view but leaves the guard false, so a later call can still fill the header.
     */
    fun setCategoryList(category: Category?) {
        if (mIsHeadLoad) {
            return
        }
        if (category == null) {
            return
        }
        // The label is the category name followed by the fixed suffix 分类.
        textView.text = category.name+"分类"
        val categories = category.subCategories
        if (categories != null && categories.isNotEmpty()) {
            categoryId = category.id
            categoryList = categories
            // Exactly eight still fits on one grid; nine or more switches to pages.
            if (categoryList!!.size <= 8) {
                showOnePage()
            } else {
                showMorePages()
            }

            mIsHeadLoad = true
        } else {
            showNothing()
        }
    }

    private fun showNothing() {
        viewPager.visibility = View.GONE
        indicator.visibility = View.GONE
        myGridView.visibility = View.GONE
        textView.visibility = View.GONE
    }


    private fun showOnePage() {
        viewPager.visibility = View.GONE
        indicator.visibility = View.GONE
        myGridView.visibility = View.VISIBLE
        textView.visibility = View.VISIBLE
        // Hands this holder's refererId to the grid adapter.
        val gridViewAdapter = GridViewAdapter(refererId)
        gridViewAdapter.setCategories(categoryList)
        myGridView.adapter = gridViewAdapter
    }

    private fun showMorePages() {
        viewPager.visibility = View.VISIBLE
        indicator.visibility = View.VISIBLE
        myGridView.visibility = View.GONE
        textView.visibility = View.VISIBLE

        val bannerPagerAdapter = CategoryBannerPagerAdapter(fm)
        // categoryLists must be filled before the adapter is attached or its count is read,
        // because getCount dereferences it with !!.
        categoryLists = dividePages(categoryList!!)
        viewPager.adapter = bannerPagerAdapter
        indicator.setViewPager(viewPager, bannerPagerAdapter.count)
    }

    /**
     * Splits the array into consecutive slices of at most eight. With 19 categories the bounds are
     * [0,8), [8,16) and [16,19), which gives three pages; j is clamped so the last slice stops at
     * the end of the array.
     */
    private fun dividePages(categories: Array<Category>): ArrayList<Array<Category>> {
        val newCategoryList = ArrayList<Array<Category>>()
        var i = 0
        var j = 8
        while (i < categories.size) {
            if (j > categories.size) {
                j = categories.size
            }
            val pageList = Arrays.copyOfRange(categories, i, j)
            newCategoryList.add(pageList)
            i += 8
            j += 8
        }
        return newCategoryList
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * getItem creates a new fragment for each page. It passes refererId in the fragment's
     * arguments and the page's slice through setCategoryList.
     */
    private inner class CategoryBannerPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getItem(i: Int): Fragment {
            val bannerFragment = CategoryBannerFragment()
            val b = Bundle()
            b.putString("refererId", refererId)
            bannerFragment.arguments = b
            bannerFragment.setCategoryList(categoryLists?.get(i))
            return bannerFragment
        }

        override fun getCount(): Int {
            // Reads the pages computed in showMorePages, the only place that sets categoryLists.
            return categoryLists!!.size
        }
    }
}
