package com.milerex.widget

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Makes a pager adapter endless: with more than one page it repeats them many times over, and
 * every position maps back onto the real page position % count.
 */
class LooperViewPagerAdapter private constructor(private val adapter: PagerAdapter) : PagerAdapter() {

    private val realCount: Int
        get() = adapter.count

    override fun getCount(): Int = if (realCount > 1) realCount * LOOP_TIMES else realCount

    /**
     * A position in the middle that shows the first real page.
     */
    fun startPosition(): Int = if (realCount > 1) realCount * (LOOP_TIMES / 2) else 0

    fun realPosition(position: Int): Int = if (realCount > 0) position % realCount else 0

    override fun isViewFromObject(view: View, obj: Any): Boolean = adapter.isViewFromObject(view, obj)

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        adapter.instantiateItem(container, realPosition(position))

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        adapter.destroyItem(container, realPosition(position), obj)
    }

    override fun getItemPosition(obj: Any): Int = adapter.getItemPosition(obj)

    override fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
        super.notifyDataSetChanged()
    }

    companion object {
        private const val LOOP_TIMES = 200

        @JvmStatic
        fun wrap(adapter: PagerAdapter): LooperViewPagerAdapter = LooperViewPagerAdapter(adapter)
    }
}
