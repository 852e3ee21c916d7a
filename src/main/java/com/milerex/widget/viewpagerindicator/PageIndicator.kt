package com.milerex.widget.viewpagerindicator

import androidx.viewpager.widget.ViewPager

/**
 * A PageIndicator is responsible to show an visual indicator on the total views
 * number and the current visible view.
 */
interface PageIndicator : ViewPager.OnPageChangeListener {
    /**
     * Bind the indicator to a ViewPager.
     *
     * @param view  the view
     * @param count
     */
    fun setViewPager(view: ViewPager, count: Int)

    /**
     * Bind the indicator to a ViewPager.
     *
     * @param view
     * @param count
     * @param initialPosition
     */
    fun setViewPager(view: ViewPager, count: Int, initialPosition: Int)

    /**
     * Set the current page of both the ViewPager and indicator.
     *
     */
    fun setCurrentItem(item: Int)

    /**
     * Set a page change listener which will receive forwarded events.
     *
     * @param listener the onChangeListener
     */
    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener)

    /**
     * Notify the indicator that the fragment list has changed.
     */
    fun notifyDataSetChanged()
}
