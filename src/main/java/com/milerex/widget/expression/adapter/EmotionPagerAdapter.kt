package com.milerex.widget.expression.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of the emotion panel, one grid each.
 */
class EmotionPagerAdapter(private val gvList: List<GridView>) : PagerAdapter() {

    override fun getCount() = gvList.size

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(gvList[position])
        return gvList[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
