/*
 * Supplies an icon resource for each page index, plus the page count.
 */
package com.milerex.widget.viewpagerindicator

interface IconPagerAdapter {
    fun getIconResId(index: Int): Int

    fun getCount(): Int
}
